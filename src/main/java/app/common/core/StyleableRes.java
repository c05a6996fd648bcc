package app.common.core;

/**
 * styleable: the app's declare-styleable of TitleBar under the names the widget reads.
 */
public final class StyleableRes {
    public static final int[] common_TitleBar = com.ixlerex.cardriver.R.styleable.common_TitleBar;
    public static final int common_TitleBar_common_left_icon = com.ixlerex.cardriver.R.styleable.common_TitleBar_common_left_icon;
    public static final int common_TitleBar_common_left_tv_color = com.ixlerex.cardriver.R.styleable.common_TitleBar_common_left_tv_color;
    public static final int common_TitleBar_common_left_tv_size = com.ixlerex.cardriver.R.styleable.common_TitleBar_common_left_tv_size;
    public static final int common_TitleBar_common_left_tv_text = com.ixlerex.cardriver.R.styleable.common_TitleBar_common_left_tv_text;
    public static final int common_TitleBar_common_left_tv_visibility = com.ixlerex.cardriver.R.styleable.common_TitleBar_common_left_tv_visibility;
    public static final int common_TitleBar_common_left_visibility = com.ixlerex.cardriver.R.styleable.common_TitleBar_common_left_visibility;
    public static final int common_TitleBar_common_right_icon = com.ixlerex.cardriver.R.styleable.common_TitleBar_common_right_icon;
    public static final int common_TitleBar_common_right_tv_text = com.ixlerex.cardriver.R.styleable.common_TitleBar_common_right_tv_text;
    public static final int common_TitleBar_common_right_tv_text_color = com.ixlerex.cardriver.R.styleable.common_TitleBar_common_right_tv_text_color;
    public static final int common_TitleBar_common_right_tv_visibility = com.ixlerex.cardriver.R.styleable.common_TitleBar_common_right_tv_visibility;
    public static final int common_TitleBar_common_right_visibility = com.ixlerex.cardriver.R.styleable.common_TitleBar_common_right_visibility;
    public static final int common_TitleBar_common_title_height = com.ixlerex.cardriver.R.styleable.common_TitleBar_common_title_height;
    public static final int common_TitleBar_common_title_size = com.ixlerex.cardriver.R.styleable.common_TitleBar_common_title_size;
    public static final int common_TitleBar_common_title_text = com.ixlerex.cardriver.R.styleable.common_TitleBar_common_title_text;
    public static final int common_TitleBar_common_title_text_color = com.ixlerex.cardriver.R.styleable.common_TitleBar_common_title_text_color;
}
