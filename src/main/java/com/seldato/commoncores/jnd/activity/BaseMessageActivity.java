package com.seldato.commoncores.jnd.activity;

import android.view.View;
import android.widget.TextView;

import app.callback.ActionCallback;

import com.seldato.commoncores.base.BaseActivity;
import com.seldato.commoncores.widgets.TitleBar;
import com.ixlerex.cardriver.R;

/**
 * 消息中心基类: one row per message category, types 1 to 4 (系统消息, 货主消息, 承运消息, 司机消息),
 * each with an unread badge. A tap hands the row's type and title to onMessageTypeClick.
 */
public abstract class BaseMessageActivity extends BaseActivity {

    public static final String[] TYPE_TITLES = {"系统消息", "货主消息", "承运消息", "司机消息"};
    public static final int[] ROW_IDS = {R.id.message_ll_system, R.id.message_ll_owner,
            R.id.message_ll_carrier, R.id.message_ll_driver};
    public static final int[] BADGE_IDS = {R.id.message_badge_system, R.id.message_badge_owner,
            R.id.message_badge_carrier, R.id.message_badge_driver};

    public TitleBar titleBar;

    @Override
    public int getLayoutResId() {
        return R.layout.common_activity_message;
    }

    @Override
    public void initViews() {
        super.initViews();
        titleBar = findViewById(R.id.message_title_bar);
        titleBar.setLeftAllVisibility(true);
        titleBar.setTitle("消息中心");
        titleBar.setDrawableBackground(getBgResId());
    }

    @Override
    public void bindEvents() {
        titleBar.setOnClickListener(new ActionCallback() {
            @Override
            public void execute() {
                onBackPressed();
            }
        });
        for (int i = 0; i < ROW_IDS.length; i++) {
            final int type = i + 1;
            findViewById(ROW_IDS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMessageTypeClick(type, TYPE_TITLES[type - 1]);
                }
            });
        }
    }

    @Override
    public void loadData() {
    }

    /**
     * Shows each unread count on its category's badge; a count of 0 or less hides the badge.
     */
    public void updateBadges(int system, int deliver, int waybill, int driver) {
        int[] counts = {system, deliver, waybill, driver};
        for (int i = 0; i < BADGE_IDS.length; i++) {
            TextView badge = findViewById(BADGE_IDS[i]);
            badge.setText(String.valueOf(counts[i]));
            badge.setVisibility(counts[i] > 0 ? View.VISIBLE : View.GONE);
        }
    }

    public abstract int getMessageType();

    /**
     * A drawable resource id for the title bar background.
     */
    public abstract int getBgResId();

    /**
     * type is 1 to 4 in the order of TYPE_TITLES, and title the matching label.
     */
    public abstract void onMessageTypeClick(int type, String title);
}
