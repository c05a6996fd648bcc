package app.common.core.util;

import android.content.Context;

import app.ui.kit.util.DisplayHelper;

public class DensityUtils {

    /**
     * dp to pixels; the same conversion as DisplayHelper.dpToPx.
     */
    public static int toPixels(Context context, int dp) {
        return DisplayHelper.dpToPx(context, dp);
    }
}
