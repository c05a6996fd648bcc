/*
 * Copies the screen size from a context's display metrics into ScanSettings, setting screenWidth
 * directly and then passing the width and then the height to setScreenSize.
 */
package app.qrcode;

import android.content.Context;
import android.util.DisplayMetrics;

import app.scan.ids.ScanSettings;

/**
 * 这个工具类 用来计算 屏幕 的尺寸 以及 分辨率啥的。。。
 */
public class ScreenUtils {

    /**
     * 进行屏幕信息的更新
     *
     * @param context activity
     */
    public static void initScreenSize(Context context) {
        // A null context leaves ScanSettings unchanged.
        if (context == null) {
            return;
        }

        // Sizes are read in physical pixels from the resources' display metrics.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        // 屏幕密度
        float density = metrics.density;
        // 屏幕密度DPI
        int densityDpi = metrics.densityDpi;

        // 1-->屏幕宽度
        ScanSettings.screenWidth = metrics.widthPixels;
        // 2-->屏幕高度
        int screenHeight = metrics.heightPixels;
        // 3-->屏幕宽度
        ScanSettings.setScreenSize(context, metrics.widthPixels);
        // 3-->屏幕高度
        ScanSettings.setScreenSize(context, metrics.heightPixels);
    }

}
