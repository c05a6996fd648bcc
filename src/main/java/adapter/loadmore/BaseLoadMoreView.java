/*
 * Base for a load-more footer: a subclass supplies a layout and three view ids, and the mutable
 * loadMoreStatus decides which of those views convert turns on. A new status reaches the holder
 * only when convert runs after setLoadMoreStatus, or after the public field is assigned directly.
 * A zero end-view id makes the end view optional: it is never touched, and isLoadEndMoreGone
 * reports true.
 */
package adapter.loadmore;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class BaseLoadMoreView {
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;
    /**
     * Starts at STATUS_DEFAULT; any value outside 1..4 makes convert leave every view as it was.
     */
    public int loadMoreStatus = STATUS_DEFAULT;
    public boolean loadMoreEndGone = false;

    @LayoutRes
    public abstract int getLayoutId();

    @IdRes
    public abstract int getLoadingViewId();

    @IdRes
    public abstract int getLoadFailViewId();

    /**
     * if return 0,the loadMoreView will be not visible
     */
    @IdRes
    public abstract int getLoadEndViewId();

    /**
     * Passes true to exactly one of the three setters for LOADING, FAIL and END, and false to all
     * three for DEFAULT; for example, STATUS_FAIL gives loading false, fail true and end false.
     */
    public void convert(BaseViewHolder holder) {
        switch (loadMoreStatus) {
            case STATUS_LOADING:
                setLoadingVisible(holder, true);
                setLoadFailVisible(holder, false);
                setLoadEndVisible(holder, false);
                break;
            case STATUS_FAIL:
                setLoadingVisible(holder, false);
                setLoadFailVisible(holder, true);
                setLoadEndVisible(holder, false);
                break;
            case STATUS_END:
                setLoadingVisible(holder, false);
                setLoadFailVisible(holder, false);
                setLoadEndVisible(holder, true);
                break;
            case STATUS_DEFAULT:
                setLoadingVisible(holder, false);
                setLoadFailVisible(holder, false);
                setLoadEndVisible(holder, false);
                break;
            default:
                break;
        }
    }

    public int getLoadMoreStatus() {
        return loadMoreStatus;
    }

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.loadMoreStatus = loadMoreStatus;
    }

    public final void setLoadingVisible(BaseViewHolder holder, boolean visible) {
        holder.setGone(getLoadingViewId(), visible);
    }

    public final void setLoadFailVisible(BaseViewHolder holder, boolean visible) {
        holder.setGone(getLoadFailViewId(), visible);
    }


    public final void setLoadEndVisible(BaseViewHolder holder, boolean visible) {
        final int id = getLoadEndViewId();
        // Id 0 means there is no end view, so the holder is never asked about it.
        if (id != 0) {
            holder.setGone(id, visible);
        }
    }

    /**
     * @return True if there is no end view or the end view is set to be gone, otherwise false.
     */
    public final boolean isLoadEndMoreGone() {
        if (getLoadEndViewId() == 0) {
            return true;
        }
        // Consulted only when an end view exists; it defaults to false.
        return loadMoreEndGone;
    }

}
