/*
 * Provides static helpers that load images into an ImageView through Glide. Each helper returns
 * without loading when the context or the view is null, and most also return when the image source
 * is null or 0. All requests are made with the application context, so they follow the
 * application's lifetime instead of a single screen's. The helpers differ only in source type and
 * in the RequestOptions they apply: none, centre crop, centre crop with an error image, or circle
 * crop.
 */
package app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoaderUtils {

    public static void loadResId(Context context, int resId, ImageView imageView) {
        // Resource id 0 is never a valid resource, so it is treated as meaning no image.
        if (context == null || resId == 0 || imageView == null) return;
        Glide.with(context.getApplicationContext())
                .load(resId)
                .into(imageView);
    }

    public static void loadObject(Context context, Object url, ImageView imageView) {
        // The Object parameter lets callers pass any model Glide accepts, such as a URL string, a
        // resource id or a file; the empty options change nothing.
        if (context == null || url == null || imageView == null) return;
        RequestOptions options = new RequestOptions();
        Glide.with(context.getApplicationContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadUrl(Context context, String url, ImageView imageView) {
        if (context == null || url == null || imageView == null) return;
        RequestOptions options = new RequestOptions();
        Glide.with(context.getApplicationContext()).load(url).apply(options).into(imageView);
    }

    public static void loadUrlCentered(Context context, String url, ImageView imageView) {
        if (context == null || url == null || imageView == null) return;
        RequestOptions options = new RequestOptions();
        // centerCrop scales the image to fill the view and crops whatever extends past its edges.
        Glide.with(context.getApplicationContext()).load(url).apply(options.centerCrop()).into(imageView);
    }

    public static void loadUrlWithError(Context context, String url, ImageView imageView, int errorRes) {
        if (context == null || url == null || imageView == null) return;
        RequestOptions options = new RequestOptions();
        // errorRes is shown if the load fails; it is not checked for 0 here.
        Glide.with(context.getApplicationContext()).load(url).apply(options.centerCrop().error(errorRes)).into(imageView);
    }

    public static void loadResIdCentered(Context context, int resId, ImageView imageView) {
        if (context == null || resId == 0 || imageView == null) return;
        RequestOptions options = new RequestOptions();
        // This helper applies circleCrop, not centre crop, to the resource.
        Glide.with(context.getApplicationContext()).load(resId).apply(options.circleCrop()).into(imageView);
    }

    public static void loadUrlWithPlaceholder(Context context, int errorRes,
                                              String url, ImageView imageView) {
        // Here errorRes is required instead of url. errorRes serves as both the placeholder while
        // loading and the error image, and the url is passed to Glide without a null check.
        if (context == null || errorRes == 0 || imageView == null) return;
        RequestOptions options = new RequestOptions();
        Glide.with(context.getApplicationContext())
                .load(url)
                .apply(options.circleCrop()
                        .placeholder(errorRes)
                        .error(errorRes))
                .into(imageView);
    }
}
