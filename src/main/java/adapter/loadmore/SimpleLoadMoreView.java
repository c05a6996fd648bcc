package adapter.loadmore;

import app.resid.ResourceIds;
import com.ixlerex.cardriver.R;

/**
 * Its layout comes from ResourceIds and its view ids from R.id, and the end view is skipped if
 * that id is 0.
 */
public final class SimpleLoadMoreView extends BaseLoadMoreView {

    @Override
    public int getLayoutId() {
        return ResourceIds.brvah_quick_view_load_more;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
