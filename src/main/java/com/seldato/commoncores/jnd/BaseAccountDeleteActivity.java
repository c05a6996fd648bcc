/*
 * Builds an account-deletion notice screen whose account name, platform name, colors and actions
 * come from subclasses through abstract methods. initViews fills the fixed warning texts,
 * inserting the bound account name and platform name, and styles the next button with the
 * subclass's background. bindEvents wires the title bar's back action and sends next-button clicks
 * to onNextClicked. buildProtocolSpannable builds the agreement line, in which only the bracketed
 * agreement title does anything when tapped, calling openUserAgreement.
 */
package com.seldato.commoncores.jnd;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.callback.ActionCallback;

import com.seldato.commoncores.base.BaseActivity;
import com.seldato.commoncores.widgets.TitleBar;
import com.ixlerex.cardriver.R;

/**
 * 注销账号页面基类
 */
public abstract class BaseAccountDeleteActivity extends BaseActivity {

    public TitleBar titleBar;
    public TextView nextButton;

    /**
     * initViews looks up all its views in this layout, so every id it uses must exist there.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.common_account_delete;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        super.initViews();

        this.titleBar = findViewById(R.id.account_delete_titleBar);
        TextView phoneView = findViewById(R.id.account_delete_phone);
        TextView phoneHintView = findViewById(R.id.account_delete_phone_hint);
        TextView hint1View = findViewById(R.id.account_delete_tv_hint_1);
        TextView hint2View = findViewById(R.id.account_delete_tv_hint_2);
        TextView hint3View = findViewById(R.id.account_delete_tv_hint_3);
        TextView hintEndView = findViewById(R.id.account_delete_tv_hint_end);
        this.nextButton = findViewById(R.id.account_delete_next);
        TextView protocolView = findViewById(R.id.account_delete_protocol);

        titleBar.setLeftAllVisibility(true);
        titleBar.setTitle("注销账号");

        // The returned name is inserted verbatim; a null return would show as the text "null".
        phoneView.setText("将" + getBoundAccountName() + "所绑定的账号注销");
        phoneHintView.setText("注意，注销账号以后以下信息将被清空且无法找回，请谨慎操作");
        hint1View.setText(getPlatformName() + "下的多项功能/服务将无法使用");
        hint2View.setText("身份信息、账户信息及相关权益信息");
        hint3View.setText("订单交易记录");
        hintEndView.setText("请确保所有交易已完结且无纠纷，账户删除后的历史订单可能产生的权益等视作自动放弃");


        nextButton.setTextColor(Color.WHITE);
        // getNextButtonBackground must return a drawable resource id, resolved against this
        // activity.
        nextButton.setBackground(ContextCompat.getDrawable(this, getNextButtonBackground()));
        nextButton.setText("下一步");


        protocolView.setText(buildProtocolSpannable());
        // A transparent highlight stops LinkMovementMethod from painting a colored box over a span
        // while it is pressed.
        protocolView.setHighlightColor(Color.TRANSPARENT);
        // Without this movement method the ClickableSpans would be drawn but would never receive
        // taps.
        protocolView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void bindEvents() {
        titleBar.setOnClickListener(new ActionCallback() {
            @Override
            public void execute() {
                BaseAccountDeleteActivity.this.onBackPressed();
                animateBack();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextClicked();
            }
        });
    }

    @Override
    public void loadData() {
    }


    public abstract String getPlatformName();

    public abstract String getBoundAccountName();


    /**
     * Must be a drawable resource id, used as the next button's background.
     */
    public abstract int getNextButtonBackground();

    /**
     * Must be a color resource id; it tints the agreement title in buildProtocolSpannable.
     */
    public abstract int getHighlightColor();


    public abstract void onNextClicked();


    public abstract void openUserAgreement();


    /**
     * Span ranges come from the two string lengths: the lead-in has 15 characters and the title 8,
     * so the lead-in spans 0 to 15 and the title spans 15 to 23 of the 23-character text.
     */
    public final SpannableString buildProtocolSpannable() {
        String protocolBack = "点击【下一步】即代表你已经同意";
        String protocol = "《用户注销协议》";
        SpannableString spannableString = new SpannableString(protocolBack + protocol);

        // The lead-in is a ClickableSpan with an empty onClick, so taps on it are absorbed without
        // effect; the gray ForegroundColorSpan added afterwards gives it its color.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                // 不响应点击
            }
        }, 0, protocolBack.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Tapping the title hands off to the subclass.
                openUserAgreement();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, protocolBack.length(), protocolBack.length() + protocol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Gray covers only the lead-in; the title gets the subclass's highlight color below.
        spannableString.setSpan(new ForegroundColorSpan(
                        ContextCompat.getColor(this, R.color.common_color_666)), 0, protocolBack.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, getHighlightColor())),
                protocolBack.length(), protocolBack.length() + protocol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }
}
