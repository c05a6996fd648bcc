package app.init;

/**
 * drawable: the app's drawables under the names the shared screens and widgets use.
 */
public final class MessageIcons {
    public static final int common_divider_line = com.ixlerex.cardriver.R.drawable.common_divider_line;
    public static final int common_iv_back_white = com.ixlerex.cardriver.R.drawable.common_iv_back_white;
    public static final int common_rating_normal = com.ixlerex.cardriver.R.drawable.common_rating_normal;
    public static final int common_rating_select = com.ixlerex.cardriver.R.drawable.common_rating_select;
    public static final int common_shape_bg_city = com.ixlerex.cardriver.R.drawable.common_shape_bg_city;
    public static final int common_shape_bg_city_checked = com.ixlerex.cardriver.R.drawable.common_shape_bg_city_checked;
    public static final int common_shape_btn_gray = com.ixlerex.cardriver.R.drawable.common_shape_btn_gray;
    public static final int common_shape_radius_select = com.ixlerex.cardriver.R.drawable.common_shape_radius_select;
    public static final int common_status_bg_carrier = com.ixlerex.cardriver.R.drawable.common_status_bg_carrier;
    public static final int common_status_bg_default = com.ixlerex.cardriver.R.drawable.common_status_bg_default;
    public static final int common_status_bg_driver = com.ixlerex.cardriver.R.drawable.common_status_bg_driver;
    public static final int common_status_bg_owner = com.ixlerex.cardriver.R.drawable.common_status_bg_owner;
}
