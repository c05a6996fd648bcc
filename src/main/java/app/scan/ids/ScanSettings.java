package app.scan.ids;

import android.content.Context;

/**
 * The screen size the scanner works with, set by ScreenUtils.initScreenSize.
 */
public final class ScanSettings {
    /** Screen width in pixels. */
    public static int screenWidth;

    /**
     * @return the given screen size in pixels, as dp on the context's display
     */
    public static int setScreenSize(Context context, int px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
