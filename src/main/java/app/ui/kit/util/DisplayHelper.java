package app.ui.kit.util;

import android.content.Context;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class DisplayHelper {

    /**
     * dp to pixels for this context's screen density.
     */
    public static int dpToPx(Context context, int dp) {
        return QMUIDisplayHelper.dp2px(context, dp);
    }
}
