package app;

/**
 * Holder for the resources that app.* names as app.R; the values are the app's R.
 */
public final class R {
    public static final class style {
        public static final int common_pop_anim_style = com.ixlerex.cardriver.R.style.common_pop_anim_style;
    }
}
