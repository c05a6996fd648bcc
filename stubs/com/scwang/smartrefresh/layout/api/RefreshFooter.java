/*
 * Stand-in for SmartRefreshLayout 1.x's api.RefreshFooter (not the library): the view shown
 * below the content while it is pulled up or loads more.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
}
