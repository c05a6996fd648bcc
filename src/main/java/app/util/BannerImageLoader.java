/*
 * Adapts the banner library's image loader to ImageLoaderUtils.loadObject, so any model Glide
 * accepts can be used as a banner path.
 */
package app.util;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ImageLoaderUtils.loadObject(context, path, imageView);

    }
}
