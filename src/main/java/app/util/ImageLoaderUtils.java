package app.util;

import android.content.Context;
import android.widget.ImageView;

/**
 * Each loader returns silently on a null context or view, or on a null URL or zero resource id.
 * Every request uses the application context.
 */
public class ImageLoaderUtils {

    public static void loadResId(Context context, int url, ImageView imageView) {
        if (context == null || url == 0 || imageView == null) return;
        b.c.a.b_2.t(context.getApplicationContext())
                .r(url)
                .u0(imageView);
    }

    public static void loadObject(Context context, Object url, ImageView imageView) {
        if (context == null || url == null || imageView == null) return;
        b.c.a.r.h options = new b.c.a.r.h();
        b.c.a.b_2.t(context.getApplicationContext())
                .s(url)
                .a(options)
                .u0(imageView);
    }

    public static void loadUrl(Context context, String url, ImageView imageView) {
        if (context == null || url == null || imageView == null) return;
        b.c.a.r.h options = new b.c.a.r.h();
        b.c.a.b_2.t(context.getApplicationContext()).t(url).a(options).u0(imageView);
    }

    public static void loadUrlCentered(Context context, String url, ImageView imageView) {
        if (context == null || url == null || imageView == null) return;
        b.c.a.r.h options = new b.c.a.r.h();
        b.c.a.b_2.t(context.getApplicationContext()).t(url).a(options.d()).u0(imageView);
    }

    public static void loadUrlWithSize(Context context, String url, ImageView imageView, int size) {
        if (context == null || url == null || imageView == null) return;
        b.c.a.r.h options = new b.c.a.r.h();
        b.c.a.b_2.t(context.getApplicationContext()).t(url).a(options.d().j(size)).u0(imageView);
    }

    public static void loadResIdCentered(Context context, int resId, ImageView imageView) {
        if (context == null || resId == 0 || imageView == null) return;
        b.c.a.r.h options = new b.c.a.r.h();
        b.c.a.b_2.t(context.getApplicationContext()).r(resId).a(options.e()).u0(imageView);
    }

    public static void loadUrlWithPlaceholder(Context context, int errorRes,
                                              String url, ImageView imageView) {
        // The URL is not checked here. Only a zero errorRes skips loading, so a null URL still
        // starts a request.
        if (context == null || errorRes == 0 || imageView == null) return;
        b.c.a.r.h options = new b.c.a.r.h();
        b.c.a.b_2.t(context.getApplicationContext())
                .t(url)
                .a(options.e()
                        .U(errorRes)
                        .j(errorRes))
                .u0(imageView);
    }
}
