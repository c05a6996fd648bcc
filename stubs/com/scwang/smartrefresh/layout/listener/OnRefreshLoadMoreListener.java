/*
 * Stand-in for SmartRefreshLayout 1.x's listener.OnRefreshLoadMoreListener (not the library).
 */
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
