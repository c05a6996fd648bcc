/*
 * Stand-in for SmartRefreshLayout 1.x's api.RefreshLayout (not the library): the layout as its
 * listeners and default creators see it.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Colour resources: [0] the background, [1] the text of the default header and footer. */
    RefreshLayout setPrimaryColorsId(int... primaryColorIds);
}
