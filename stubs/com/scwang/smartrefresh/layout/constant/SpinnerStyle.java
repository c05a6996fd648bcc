/*
 * Stand-in for SmartRefreshLayout 1.x's constant.SpinnerStyle (not the library): Translate moves
 * the header down with the content; FixedBehind keeps it still behind the content.
 */
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate, FixedBehind
}
