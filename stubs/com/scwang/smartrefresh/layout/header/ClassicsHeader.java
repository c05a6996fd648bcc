/*
 * Stand-in for SmartRefreshLayout 1.x's header.ClassicsHeader (not the library): a spinner, a
 * line of text for the pull state and, when enabled, the time of the last refresh.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    private final ProgressBar progress;
    private final TextView title;
    private final TextView lastTime;
    private final SimpleDateFormat format = new SimpleDateFormat("上次更新 MM-dd HH:mm", Locale.CHINA);
    private SpinnerStyle spinnerStyle = SpinnerStyle.Translate;

    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) (60 * getResources().getDisplayMetrics().density));
        // Unlike the library's ClassicsHeader, this stub draws no arrow; only the spinner and the
        // texts are shown.
        progress = new ProgressBar(context);
        progress.setVisibility(GONE);
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        title = new TextView(context);
        title.setText("下拉可以刷新");
        lastTime = new TextView(context);
        lastTime.setText(format.format(new Date()));
        // The last-update line starts hidden here, unlike the library's ClassicsHeader, which
        // shows it by default. Call setEnableLastTime(true) to show it.
        lastTime.setVisibility(GONE);
        texts.addView(title);
        texts.addView(lastTime);
        addView(texts, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public ClassicsHeader setSpinnerStyle(SpinnerStyle style) {
        spinnerStyle = style;
        return this;
    }

    public ClassicsHeader setAccentColor(int color) {
        title.setTextColor(color);
        lastTime.setTextColor(color);
        progress.setIndeterminateTintList(ColorStateList.valueOf(color));
        return this;
    }

    public ClassicsHeader setEnableLastTime(boolean enable) {
        lastTime.setVisibility(enable ? VISIBLE : GONE);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            setAccentColor(colors[1]);
        }
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        progress.setVisibility(newState == RefreshState.Refreshing ? VISIBLE : GONE);
        if (newState == RefreshState.ReleaseToRefresh) {
            title.setText("释放立即刷新");
        } else if (newState == RefreshState.Refreshing) {
            title.setText("正在刷新...");
        } else if (oldState == RefreshState.Refreshing) {
            title.setText("刷新完成");
            // The refresh time is kept only in this view's text. The library's header also saves
            // it, so the time survives a newly created header.
            lastTime.setText(format.format(new Date()));
        } else if (newState == RefreshState.PullDownToRefresh) {
            title.setText("下拉可以刷新");
        }
    }
}
