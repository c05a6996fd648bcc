package app.quick.adapter;

import com.ixlerex.cardriver.R;

/**
 * The ids of the load-more row's views that SimpleLoadMoreView names.
 */
public final class ViewIds {
    public static final int load_more_loading_view = R.id.load_more_loading_view;
    public static final int load_more_load_fail_view = R.id.load_more_load_fail_view;
    public static final int load_more_load_end_view = R.id.load_more_load_end_view;
}
