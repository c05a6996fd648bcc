/*
 * A ViewPager whose touch interception catches IllegalArgumentException and
 * ArrayIndexOutOfBoundsException thrown by the superclass.
 */
package com.seldato.commoncores.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class PhotoViewPager extends ViewPager {

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // On either exception, interception reports false, so the event is left to the child views
        // instead of the exception propagating.
        try {
            return super.onInterceptTouchEvent(ev);
        }catch (IllegalArgumentException exception){return false;}catch (ArrayIndexOutOfBoundsException exception){
            return false;
        }
    }
}
