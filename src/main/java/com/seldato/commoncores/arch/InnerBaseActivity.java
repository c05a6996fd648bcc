package com.seldato.commoncores.arch;

import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

/**
 * QMUIActivity's parent. SwipeBackgroundView calls convertToTranslucent when the activity below
 * was laid out in another orientation, so the window shows through while swiping back.
 */
public class InnerBaseActivity extends AppCompatActivity {

    /**
     * Makes the window translucent; Activity.setTranslucent exists from API 30, so older versions
     * keep an opaque window.
     */
    public void convertToTranslucent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            setTranslucent(true);
        }
    }
}
