package com.seldato.commoncores.jnd.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ActionCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.seldato.commoncores.base.BaseActivity;
import com.seldato.commoncores.jnd.recordbean.FeedBackListBean;
import com.seldato.commoncores.widgets.TitleBar;

import java.util.ArrayList;
import java.util.List;
import com.ixlerex.cardriver.R;

/**
 * 投诉与建议列表基类: the user's feedback records, paged pageSize at a time into listData, which the
 * subclass fills in loadData2 and shows with refreshList. The list reloads from page 1 on every
 * resume, so a record just added shows up; the title bar's right text adds one.
 */
public abstract class BaseFeedBackListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    public TitleBar titleBar;
    public SmartRefreshLayout refreshLayout;
    public FeedBackListAdapter adapter;
    /**
     * Holds getHeaderView, shown over the list while listData is empty.
     */
    public ViewGroup emptyView;
    public List<FeedBackListBean.ListData> listData = new ArrayList<>();
    /**
     * True while a page request is running.
     */
    public boolean loadingMore = false;
    public int page = 1;
    public int pageSize = 10;

    @Override
    public int getLayoutResId() {
        return R.layout.common_activity_feedback_list;
    }

    @Override
    public void initViews() {
        super.initViews();
        titleBar = findViewById(R.id.feedback_list_title_bar);
        titleBar.setLeftAllVisibility(true);
        titleBar.setTitle("投诉与建议");
        titleBar.setRightTvText("新增");
        titleBar.setDrawableBackground(getBackgroundRes());
        refreshLayout = findViewById(R.id.feedback_list_smart);
        setupRefreshHeader(refreshLayout);
        RecyclerView recyclerView = findViewById(R.id.feedback_list_recycle);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FeedBackListAdapter(listData);
        recyclerView.setAdapter(adapter);
        emptyView = findViewById(R.id.feedback_list_empty);
        emptyView.addView(getHeaderView());
    }

    @Override
    public void bindEvents() {
        titleBar.setOnClickListener(new ActionCallback() {
            @Override
            public void execute() {
                onBackPressed();
            }

            @Override
            public void onMessage(String message) {
                onRightClick();
            }
        });
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BaseFeedBackListActivity.this.onItemClick(listData.get(position));
            }
        });
    }

    @Override
    public void loadData() {
        page = 1;
        loadData2();
    }

    @Override
    public boolean needsRefreshOnResume() {
        return true;
    }

    /**
     * Ends the refresh or load-more animation and shows listData as it now is, or the empty view.
     */
    public void refreshList() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(listData.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * The view shown while the list is empty.
     */
    public abstract View getHeaderView();

    /**
     * Requests page (pageSize records) and puts them in listData.
     */
    public abstract void loadData2();

    public abstract void onItemClick(@NonNull FeedBackListBean.ListData data);

    /**
     * A drawable resource id for the title bar background.
     */
    public abstract int getBackgroundRes();

    /**
     * The title bar's right text, "新增", was tapped.
     */
    public abstract void onRightClick();

    /**
     * One record per row: title, time, and type with state.
     */
    public static class FeedBackListAdapter extends BaseQuickAdapter<FeedBackListBean.ListData, BaseViewHolder> {

        public FeedBackListAdapter(List<FeedBackListBean.ListData> data) {
            super(R.layout.common_item_feedback_list, data);
        }

        @Override
        public void convert(BaseViewHolder helper, FeedBackListBean.ListData item) {
            helper.setText(R.id.feedback_item_title, item.getTitle());
            helper.setText(R.id.feedback_item_time, item.getOperTimeString());
            helper.setText(R.id.feedback_item_state, item.getType_Str() + " " + item.getState_Str());
        }
    }
}
