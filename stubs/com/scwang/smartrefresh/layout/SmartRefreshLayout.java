/*
 * Stand-in for SmartRefreshLayout 1.x's SmartRefreshLayout (not the library): a ViewGroup around
 * one content view (its first child in the layout file). Pulling the content down past the
 * header's height and letting go refreshes; pulling it up at its end, or scrolling a RecyclerView
 * content to its end, loads more. Each calls its listener and holds the state until
 * finishRefresh / finishLoadMore.
 */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    private final int touchSlop;
    private View content;
    private RefreshHeader header;
    private RefreshFooter footer;
    private int[] primaryColors;
    private RefreshState state = RefreshState.None;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    /**
     * Load more is on from the start here; in the library it starts off, and setting a load-more
     * listener turns it on unless it was set by hand.
     */
    private boolean enableLoadMore = true;
    private boolean enableOverScrollDrag;
    private boolean enablePureScrollMode;
    /** How far the content is pulled: down when positive, up when negative. */
    private int spinner;
    private float touchY;
    private boolean dragging;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The first child is always taken as the content here, and header or footer views placed
        // in the layout file are not recognised; the library uses such children in place of the
        // default header and footer.
        content = getChildAt(0);
        if (header == null) {
            header = headerCreator != null ? headerCreator.createRefreshHeader(getContext(), this) : new ClassicsHeader(getContext());
            addInternal(header, 0);
        }
        if (footer == null) {
            footer = footerCreator != null ? footerCreator.createRefreshFooter(getContext(), this) : new ClassicsFooter(getContext());
            addInternal(footer, -1);
        }
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && state == RefreshState.None && canLoadMore() && loadMoreListener != null
                            && !recyclerView.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    private void addInternal(RefreshInternal internal, int index) {
        addView(internal.getView(), index, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (primaryColors != null) {
            internal.setPrimaryColors(primaryColors);
        }
    }

    /** Replaces the header; the layout's primary colours are not applied to it. */
    public SmartRefreshLayout setRefreshHeader(RefreshHeader refreshHeader) {
        if (header != null) {
            removeView(header.getView());
        }
        header = refreshHeader;
        addView(refreshHeader.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... primaryColorIds) {
        primaryColors = new int[primaryColorIds.length];
        for (int i = 0; i < primaryColorIds.length; i++) {
            primaryColors[i] = ContextCompat.getColor(getContext(), primaryColorIds[i]);
        }
        for (RefreshInternal internal : new RefreshInternal[]{header, footer}) {
            if (internal != null) {
                internal.setPrimaryColors(primaryColors);
            }
        }
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /** Lets the content be dragged and spring back where no refresh or load is enabled. */
    public SmartRefreshLayout setEnableOverScrollDrag(boolean enabled) {
        enableOverScrollDrag = enabled;
        return this;
    }

    /** Turns refresh and load more off and leaves only the over-scroll drag. */
    public SmartRefreshLayout setEnablePureScrollMode(boolean enabled) {
        enablePureScrollMode = enabled;
        return this;
    }

    public RefreshState getState() {
        return state;
    }

    public SmartRefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) {
            // This returns to None and slides back over 250 ms at once; the library first calls
            // the header's onFinish and keeps its finished look for the time that call returns
            // before resetting.
            setState(RefreshState.None);
            animateSpinner(0);
        }
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            // This likewise returns at once, without the footer's onFinish call that the library
            // makes first.
            setState(RefreshState.None);
            animateSpinner(0);
        }
        return this;
    }

    private boolean canRefresh() {
        return enableRefresh && !enablePureScrollMode;
    }

    private boolean canLoadMore() {
        return enableLoadMore && !enablePureScrollMode;
    }

    private boolean canOverScroll() {
        return enableOverScrollDrag || enablePureScrollMode;
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        if (old != newState) {
            state = newState;
            header.onStateChanged(this, old, newState);
            footer.onStateChanged(this, old, newState);
        }
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        animateSpinner(-footer.getView().getMeasuredHeight());
        loadMoreListener.onLoadMore(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerWidth = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == content) {
                child.measure(innerWidth, MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
            } else {
                child.measure(innerWidth, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int y = top;
            if (header != null && child == header.getView() && header.getSpinnerStyle() == SpinnerStyle.Translate) {
                y = top - child.getMeasuredHeight();
            } else if (footer != null && child == footer.getView()) {
                y = b - t - getPaddingBottom();
            }
            child.layout(left, y, left + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
        applySpinner(spinner);
    }

    private void applySpinner(int value) {
        spinner = value;
        if (content == null) {
            return;
        }
        content.setTranslationY(value);
        View headerView = header.getView();
        headerView.setVisibility(value > 0 ? VISIBLE : INVISIBLE);
        headerView.setTranslationY(header.getSpinnerStyle() == SpinnerStyle.Translate ? value : 0);
        footer.getView().setVisibility(value < 0 ? VISIBLE : INVISIBLE);
        footer.getView().setTranslationY(value);
    }

    private void animateSpinner(int target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(spinner, target).setDuration(250);
        animator.addUpdateListener(animation -> applySpinner((Integer) animation.getAnimatedValue()));
        animator.start();
    }

    /** A pull can start where the content cannot scroll further that way and nothing is running. */
    private boolean canStartDrag(float dy) {
        if (content == null || Math.abs(dy) <= touchSlop
                || state == RefreshState.Refreshing || state == RefreshState.Loading) {
            return false;
        }
        if (dy > 0) {
            return !content.canScrollVertically(-1) && (canRefresh() || canOverScroll());
        }
        return !content.canScrollVertically(1) && (canLoadMore() || canOverScroll());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && canStartDrag(event.getY() - touchY)) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = event.getY() - touchY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = dragging || canStartDrag(dy);
                if (dragging) {
                    // The content follows half the finger's travel, with no damping and no upper
                    // limit; the library damps the pull beyond the header's height and caps it at
                    // a multiple of that height.
                    moveSpinner((int) (dy / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private void moveSpinner(int value) {
        if ((value > 0 && !canRefresh() || value < 0 && !canLoadMore()) && !canOverScroll()) {
            value = 0;
        }
        applySpinner(value);
        if (value > 0 && canRefresh()) {
            setState(value >= header.getView().getMeasuredHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else if (value < 0 && canLoadMore()) {
            setState(-value >= footer.getView().getMeasuredHeight() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        } else {
            setState(RefreshState.None);
        }
    }

    private void release() {
        if (state == RefreshState.ReleaseToRefresh) {
            setState(RefreshState.Refreshing);
            animateSpinner(header.getView().getMeasuredHeight());
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            } else {
                finishRefresh();
            }
        } else if (state == RefreshState.ReleaseToLoad && loadMoreListener != null) {
            startLoadMore();
        } else {
            setState(RefreshState.None);
            animateSpinner(0);
        }
    }
}
