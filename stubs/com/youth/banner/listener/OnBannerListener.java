/*
 * Stand-in for Banner 1.x's listener.OnBannerListener (not the library): a tap on a page.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
