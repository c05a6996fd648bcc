package com.seldato.commoncores.jnd.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ActionCallback;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.seldato.commoncores.base.BaseActivity;
import com.seldato.commoncores.widgets.TitleBar;
import com.ixlerex.cardriver.R;

/**
 * 消息列表基类: the messages of one category (extra "type"), titled by extra "title", paged. Pull
 * to refresh reloads page 1 and loading more asks for the next page; both go through loadData,
 * which the subclass overrides to fetch page.
 */
public abstract class BaseMessageListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    public TitleBar titleBar;
    public SmartRefreshLayout refreshLayout;
    /**
     * The page to load, starting at 1.
     */
    public int page = 1;

    @Override
    public int getLayoutResId() {
        return R.layout.common_activity_message_list;
    }

    @Override
    public void initViews() {
        super.initViews();
        titleBar = findViewById(R.id.message_list_title_bar);
        titleBar.setLeftAllVisibility(true);
        titleBar.setTitle(getIntent().getStringExtra("title"));
        titleBar.setDrawableBackground(getBgResId());
        refreshLayout = findViewById(R.id.message_list_smart);
        setupRefreshHeader(refreshLayout);
        RecyclerView recyclerView = findViewById(R.id.message_list_recycle);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        initRecyclerView(recyclerView);
    }

    @Override
    public void bindEvents() {
        titleBar.setOnClickListener(new ActionCallback() {
            @Override
            public void execute() {
                onBackPressed();
            }
        });
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    /**
     * Subclasses load page here, after calling super.
     */
    @Override
    public void loadData() {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        page++;
        loadData();
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * The category, 1 to 4, from the intent's "type" extra.
     */
    public int getMessageType() {
        return getIntent().getIntExtra("type", 0);
    }

    /**
     * A drawable resource id for the title bar background.
     */
    public abstract int getBgResId();

    /**
     * Gets the list, already given a vertical layout manager, to set its adapter on.
     */
    public abstract void initRecyclerView(RecyclerView view);
}
