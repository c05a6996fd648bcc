/*
 * Stand-in for SmartRefreshLayout 1.x's constant.RefreshState (not the library): where a
 * layout's pull, refresh or load stands.
 */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, Refreshing, PullUpToLoad, ReleaseToLoad, Loading
}
