/*
 * Stand-in for SmartRefreshLayout 1.x's api.RefreshHeader (not the library): the view shown
 * above the content while it is pulled down.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
