/*
 * Stand-in for Banner 1.x's loader.ImageLoader (not the library): how a Banner puts one of its
 * images into a page's ImageView.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
