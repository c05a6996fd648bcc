/*
 * Base screen for confirming account deletion with a six-character verification code. Subclasses
 * supply the account, app name, colours, button background and the send-code and delete actions,
 * and this class fills a fixed layout with notice text and wires the buttons. initViews must run
 * before bindEvents, because the listeners are attached to views that initViews looks up. Tapping
 * confirm checks the code field and, if it passes, opens a CommonDialog built around
 * ConfirmDialog. That dialog's buttons reach back through the stored confirmDialog field to close
 * it, and its confirm button then passes the code to onConfirmDelete.
 */
package com.seldato.commoncores.jnd;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.callback.ActionCallback;
import app.callback.PopupDelegate;
import app.util.ToastUtils2;

import com.seldato.commoncores.base.BaseActivity;
import com.seldato.commoncores.utils.CommonDialog;
import com.seldato.commoncores.widgets.TitleBar;
import com.ixlerex.cardriver.R;

public abstract class BaseDeleteComfirmActivity extends BaseActivity {

    public TitleBar titleBar;
    public TextView confirmButton;
    public EditText codeInput;
    public TextView sendCodeButton;
    /**
     * Set only by showConfirmDialog, so it stays null until the first valid confirm tap; the
     * dialog's listeners read it through getConfirmDialog to dismiss the dialog.
     */
    public CommonDialog confirmDialog;

    /**
     * Nothing is loaded here; the screen is built entirely from the subclass hooks called in
     * initViews.
     */
    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.common_account_delete_confirm;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        super.initViews();
        titleBar = findViewById(R.id.account_delete_titleBar);
        TextView phoneTextView = findViewById(R.id.account_delete_phone);
        TextView tvHintPhone = findViewById(R.id.account_delete_phone_hint);
        TextView reasonContent1 = findViewById(R.id.account_delete_tv_hint_1);
        TextView reasonContent2 = findViewById(R.id.account_delete_tv_hint_2);
        TextView reasonContent3 = findViewById(R.id.account_delete_tv_hint_3);
        TextView reasonContentEnd = findViewById(R.id.account_delete_tv_hint_end);
        TextView confirmTextView = findViewById(R.id.account_delete_confirm_hint);
        confirmButton = findViewById(R.id.account_delete_confirm);
        codeInput = findViewById(R.id.account_delete_edt_code);
        sendCodeButton = findViewById(R.id.account_delete_tv_code);

        titleBar.setLeftAllVisibility(true);
        titleBar.setTitle("确定注销账号");

        phoneTextView.setText("我们将给" + getAccount() + "发送验证码来验证你的账户");
        tvHintPhone.setText("注意，注销账号以后以下信息将被清空且无法找回，请谨慎操作");
        reasonContent1.setText(getAppName() + "下的多项功能/服务将无法使用");
        reasonContent2.setText("身份信息、账户信息及相关权益信息");
        reasonContent3.setText("订单交易记录");
        reasonContentEnd.setText("请确保所有交易已完结且无纠纷，账户删除后的历史订单可能产生的权益等视作自动放弃");

        // The subclass highlight colour is reused for the account span in both hint texts and for
        // the dialog's right button, so all of them match.
        sendCodeButton.setTextColor(ContextCompat.getColor(this, getHighlightColorRes()));
        confirmButton.setBackground(ContextCompat.getDrawable(this, getButtonBackgroundRes()));
        confirmButton.setText("确定注销");
        confirmButton.setTextColor(Color.WHITE);

        // Replaces the plain text set earlier with a copy whose account part is coloured.
        phoneTextView.setText(buildPhoneHintSpannable());
        phoneTextView.setHighlightColor(Color.TRANSPARENT);
        phoneTextView.setMovementMethod(LinkMovementMethod.getInstance());

        confirmTextView.setText(buildNoticeSpannable());
        confirmTextView.setHighlightColor(Color.TRANSPARENT);
        confirmTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @Override
    public void bindEvents() {
        // Back tap runs the activity's back handling first, then the static helper calls
        // animateBack.
        titleBar.setOnClickListener(new ActionCallback() {
            @Override
            public void execute() {
                BaseDeleteComfirmActivity.this.onBackPressed();
                triggerBackAction(BaseDeleteComfirmActivity.this);
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The static helper only calls showConfirmDialog, and all validation of the code
                // happens there.
                triggerShowConfirmDialog(BaseDeleteComfirmActivity.this);
            }
        });
        sendCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sending the code is left wholly to the subclass; this class keeps no timer or
                // state for it.
                onSendCodeClicked();
            }
        });
    }

    /**
     * Colours the notice in three spans: a grey label, the highlighted account and a grey
     * remainder. With the five-character label, an eleven-character account runs from offset 5 to
     * 16 and the tail from 16 to 16 + 86. The fixed lengths must match the literal text exactly,
     * because an end offset past the string length makes setSpan throw.
     */
    public final SpannableString buildNoticeSpannable() {
        String notice = "你的账号:"+ getAccount() +"\n" +
                "成功提交申请后,30个自然日无任何操作则自动注销;\n" +
                "若在30个自然日内对该账号再次进行任何一项操作(包括但不限于登录、查看信息、派单、接单等)则视为你放弃此次注销账号申请";
        SpannableString spannableString = new SpannableString(notice);
        int colorStart = 0;
        int colorEnd = 5;
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.common_color_999)), colorStart, colorEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int colorStart2 = colorEnd;
        // getAccount must not return null here, since length() is called on its result; an empty
        // account gives a zero-width highlight span.
        int colorEnd2 = colorStart2 + getAccount().length();
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, getHighlightColorRes())), colorStart2, colorEnd2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 86 is the length of the text that follows the account
        int colorStart3 = colorEnd2;
        int colorEnd3 = colorStart3 + 86;
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.common_color_999)), colorStart3, colorEnd3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * Uses the same three-span scheme for the send-code hint. The four-character prefix is grey
     * from 0 to 4, so an 11-character account is highlighted from 4 to 15 and the 12-character
     * tail is grey from 15 to 27, which is the full string length.
     */
    public final SpannableString buildPhoneHintSpannable() {
        // The account is read once so that the text and the span offsets use the same value.
        String phone = getAccount();
        String messageStr = "我们将给"+phone + "发送验证码来验证你的账户";

        SpannableString spannableString = new SpannableString(messageStr);
        int colorStart1 = 0;
        int colorEnd1 = 4;
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.common_color_999)), colorStart1, colorEnd1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int colorStart2 = colorEnd1;
        int colorEnd2 = colorStart2 + phone.length();
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, getHighlightColorRes())), colorStart2, colorEnd2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 12 is the length of the text that follows the phone number
        int colorStart3 = colorEnd2;
        int colorEnd3 = colorStart3 + 12;
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.common_color_999)), colorStart3, colorEnd3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * Checks the typed code before asking for confirmation. Empty input shows one toast, and any
     * length other than six, such as a five-digit entry, shows another; both return without a
     * dialog. Only a six-character code is captured into ConfirmDialog, so later edits to the
     * field do not change what onConfirmDelete receives.
     */
    public final void showConfirmDialog () {
        String string = codeInput.getText().toString();
        if (TextUtils.isEmpty(string)) {
            ToastUtils2.show("请输入验证码");
            return;
        }
        if (string.length() != 6) {
            ToastUtils2.show("验证码错误,请重新输入");
            return;
        }
        // Stored in the field so the dialog's own listeners can find and dismiss it. Each valid
        // tap creates and shows a new instance and replaces the reference.
        confirmDialog = new CommonDialog(true, new ConfirmDialog(this, string));
        this.confirmDialog.show(getSupportFragmentManager(), "accountDelete");
    }

    /**
     * Subclass hooks: colour and drawable resource ids, display texts, and the two actions for
     * sending the code and for deleting with the entered code.
     */
    public abstract int getButtonBackgroundRes();
    public abstract int getHighlightColorRes();
    public abstract String getAppName();
    public abstract String getAccount();
    public abstract void onSendCodeClicked();
    public abstract void onConfirmDelete(String code);

    public static void triggerBackAction(BaseDeleteComfirmActivity activity) {
        activity.animateBack();
    }

    public static void triggerShowConfirmDialog(BaseDeleteComfirmActivity activity) {
        activity.showConfirmDialog();
    }

    /**
     * The send-code button, as subclasses name it.
     */
    public TextView getTvCode() {
        return sendCodeButton;
    }

    /**
     * Gives the static nested listeners access to the dialog currently stored on the activity.
     */
    public static CommonDialog getConfirmDialog(BaseDeleteComfirmActivity activity) {
        return activity.confirmDialog;
    }

    /**
     * Content delegate for the confirmation CommonDialog: it inflates the centred dialog layout,
     * labels the buttons and attaches the listeners, and keeps the verified code and the owning
     * activity for those listeners.
     */
    public static class ConfirmDialog implements PopupDelegate
    {

        public final String content;

        public final BaseDeleteComfirmActivity activity;

        public ConfirmDialog(final BaseDeleteComfirmActivity activity, final String content) {
            this.content = content;
            this.activity = activity;
        }

        @Override
        public int getLayoutId() {
            return R.layout.common_layout_dialog;
        }

        @Override
        public int getGravity() {
            return Gravity.CENTER;
        }

        @Override
        public void onViewCreated(final View view) {
            final TextView tv_title = view.findViewById(R.id.account_hint_title);
            final TextView tv_content = view.findViewById(R.id.account_hint_content);
            final TextView tv_left = view.findViewById(R.id.account_hint_left);
            final TextView tv_right = view.findViewById(R.id.account_hint_right);
            // The right button uses the subclass highlight colour, matching the send-code button
            // and the account span.
            final int color = ContextCompat.getColor(this.activity, this.activity.getHighlightColorRes());
            tv_right.setTextColor(color);
            tv_left.setText("\u53d6\u6d88");
            tv_right.setText("\u786e\u5b9a");
            tv_title.setText("\u8b66\u544a");
            tv_content.setText("\u70b9\u51fb\u786e\u5b9a\u4ee3\u8868\u4f60\u5df2\u660e\u786e\u6ce8\u9500\u8d26\u6237\u7684\u5404\u79cd\u4e8b\u5b9c\uff0c\u4f60\u786e\u5b9a\u8981\u6ce8\u9500\u8d26\u6237\u5417\uff1f");
            tv_content.setGravity(Gravity.LEFT);
            tv_left.setOnClickListener(new CancelClickListener(this));
            tv_right.setOnClickListener(new ConfirmClickListener(this));
        }

        @Override
        public void dismiss() {
        }

        public static class CancelClickListener implements View.OnClickListener
        {

            public final ConfirmDialog dialog;

            public CancelClickListener(final ConfirmDialog dialog) {
                this.dialog = dialog;
            }

            @Override
            public void onClick(final View v) {
                // Dismisses through the activity's stored field rather than through this delegate,
                // whose own dismiss() has an empty body.
                BaseDeleteComfirmActivity.getConfirmDialog(this.dialog.activity).dismiss();
            }
        }

        public static class ConfirmClickListener implements View.OnClickListener
        {

            public final ConfirmDialog dialog;

            public ConfirmClickListener(final ConfirmDialog dialog) {
                this.dialog = dialog;
            }

            @Override
            public void onClick(final View v) {
                // Dismisses before calling onConfirmDelete, so the dialog is closed whatever the
                // subclass does next; the code passed is the one captured when the dialog opened.
                BaseDeleteComfirmActivity.getConfirmDialog(this.dialog.activity).dismiss();
                this.dialog.activity.onConfirmDelete(this.dialog.content);
            }
        }
    }
}
