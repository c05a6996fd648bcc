package app.ui.kit.util;

import com.qmuiteam.qmui.util.QMUIColorHelper;

public class ColorHelper {

    /**
     * color with its alpha replaced by alpha (0 transparent .. 1 opaque).
     */
    public static int setColorAlpha(int color, float alpha) {
        return QMUIColorHelper.setColorAlpha(color, alpha);
    }
}
