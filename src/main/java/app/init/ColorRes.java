package app.init;

/**
 * color: the app's colour resources under the names the shared screens use.
 */
public final class ColorRes {
    public static final int common_blue = com.ixlerex.cardriver.R.color.common_blue;
    public static final int common_color_333 = com.ixlerex.cardriver.R.color.common_color_333;
    public static final int common_color_666 = com.ixlerex.cardriver.R.color.common_color_666;
    public static final int common_color_999 = com.ixlerex.cardriver.R.color.common_color_999;
    public static final int common_green = com.ixlerex.cardriver.R.color.common_green;
    public static final int common_red = com.ixlerex.cardriver.R.color.common_red;
    public static final int common_red_owner = com.ixlerex.cardriver.R.color.common_red_owner;
    public static final int common_transparent = com.ixlerex.cardriver.R.color.common_transparent;
    public static final int common_white = com.ixlerex.cardriver.R.color.common_white;
}
