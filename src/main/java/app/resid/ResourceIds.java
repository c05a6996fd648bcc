/*
 * Holds the single layout id that SimpleLoadMoreView.getLayoutId returns.
 */
package app.resid;

public final class ResourceIds {
    public static final int brvah_quick_view_load_more = 2131492919;
}
