/*
 * Provides a reusable screen for setting a six-digit payment password confirmed by an SMS code,
 * leaving the server calls and the styling to subclasses. initViews looks up the widgets in the
 * shared layout and styles them through the abstract getters, and bindEvents then wires the title
 * bar, the code link and the commit button. Tapping the code link calls requestSmsCode, and
 * startCountDown can then lock that link for sixty seconds. The commit button checks all three
 * inputs in a fixed order and passes the password and code to submitPassword only when every check
 * succeeds.
 */
package com.seldato.commoncores.jnd.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.init.StringRes;
import app.callback.CountDownListener;
import app.util.CountDownTimerHelper;
import app.util.ToastUtils2;
import app.callback.ActionCallback;

import com.seldato.commoncores.base.BaseActivity;
import com.seldato.commoncores.widgets.TitleBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.ixlerex.cardriver.R;

/**
 * Subclasses supply the title, title background, button text and colour, and the two server
 * actions.
 */
public abstract class BasePayPwdSettingActivity extends BaseActivity {

    public TitleBar titleBar;
    public EditText firstPwdEdit;
    public EditText secondPwdEdit;
    public EditText codeEdit;
    /**
     * Acts as the button for requesting an SMS code; its clickable flag is the lock that
     * startCountDown checks and the countdown toggles.
     */
    public TextView codeText;
    public QMUIRoundButton commitButton;
    /**
     * Replaced by a new helper each time startCountDown gets past its guard; stopCountDown acts on
     * the most recent one.
     */
    public CountDownTimerHelper countDownTimer;

    /**
     * These static helpers let the anonymous listeners reach the fields and animateBack through an
     * explicit instance.
     */
    public static void backAction(BasePayPwdSettingActivity that) {
        that.animateBack();
    }

    public static EditText getFirstPwdEdit(BasePayPwdSettingActivity that) {
        return that.firstPwdEdit;
    }

    public static EditText getSecondPwdEdit(BasePayPwdSettingActivity that) {
        return that.secondPwdEdit;
    }

    public static EditText getCodeEdit(BasePayPwdSettingActivity that) {
        return that.codeEdit;
    }

    public static TextView getCodeText(BasePayPwdSettingActivity that) {
        return that.codeText;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.common_pay_pwd_setting;
    }

    @Override
    public void initViews() {
        super.initViews();
        titleBar = findViewById(R.id.pay_pwd_title_bar);
        firstPwdEdit = findViewById(R.id.pay_pwd_edt_1);
        secondPwdEdit = findViewById(R.id.pay_pwd_edt_2);
        codeEdit = findViewById(R.id.pay_pwd_edt_code);
        codeText = findViewById(R.id.pay_tv_code);
        commitButton = findViewById(R.id.pay_pwd_btn_commit);
        titleBar.setLeftAllVisibility(true);
        titleBar.setTitle(getTitleText());
        commitButton.setText(getCommitText());
        // getCommitColor is a colour resource id that ContextCompat resolves here; the same id
        // recolours the code link when the countdown ends.
        commitButton.setBackgroundColor(ContextCompat.getColor(this, getCommitColor()));
        titleBar.setDrawableBackground(getTitleBackground());
    }

    /**
     * Does nothing here; subclasses may override it to fetch data.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void bindEvents() {
        titleBar.setOnClickListener(new ActionCallback() {
            @Override
            public void execute() {
                onBackPressed();
                // Runs the normal back handling first and then the custom back animation.
                backAction(BasePayPwdSettingActivity.this);
            }
        });

        codeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestSmsCode();
            }
        });

        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each value is trimmed, so surrounding spaces are not counted; for example "12345
                // " becomes five characters and fails the six-digit check.
                String pwd = getFirstPwdEdit(BasePayPwdSettingActivity.this).getText().toString().trim();
                String pwd2 = getSecondPwdEdit(BasePayPwdSettingActivity.this).getText().toString().trim();
                String code = getCodeEdit(BasePayPwdSettingActivity.this).getText().toString().trim();
                // The checks run in a fixed order, and the first one that fails shows its toast
                // and stops the submit. Only the length is checked, so any six characters pass.
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils2.showToast("请输入支付密码");
                    return;
                }
                if (pwd.length() != 6) {
                    ToastUtils2.showToast("请输入6位数支付密码");
                    return;
                }
                if (TextUtils.isEmpty(pwd2)) {
                    ToastUtils2.showToast("请再次输入支付密码");
                    return;
                }
                if (pwd2.length() != 6) {
                    ToastUtils2.showToast("请输入6位数支付密码");
                    return;
                }
                // Both entries are compared only after each has passed the length check, so the
                // mismatch message appears only for two six-character entries.
                if (!pwd.equals(pwd2)) {
                    ToastUtils2.showToast("两次输入不一致，请重新输入");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils2.showToast("请输入验证码");
                    return;
                }
                if (code.length() != 6) {
                    ToastUtils2.showToast("请输入6位数验证码");
                    return;
                }
                // Only the first password is passed on, because the equality check has already
                // matched it to the second.
                submitPassword(pwd, code);
            }
        });
    }

    /**
     * 获取短信验证码
     */
    public abstract void requestSmsCode();

    public void startCountDown() {
        // A link that is not clickable means a countdown is already running, so a repeated call
        // returns here instead of starting a second timer.
        if (!codeText.isClickable()) {
            return;
        }
        // Runs for 60,000 ms in 1,000 ms ticks; onSecondTick gets the seconds left, shown as for
        // example "42s后重新获取" (retry after 42 seconds).
        countDownTimer = new CountDownTimerHelper(60 * 1000, 1000, new CountDownListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSecondTick(int seconds) {
                getCodeText(BasePayPwdSettingActivity.this).setText(seconds + "s后重新获取");
            }

            @Override
            public void onStart(long millisecond, long second) {
                // Disables the link and greys it out for the whole countdown.
                getCodeText(BasePayPwdSettingActivity.this).setText(StringRes.common_get_sms_30_later);
                getCodeText(BasePayPwdSettingActivity.this).setClickable(false);
                getCodeText(BasePayPwdSettingActivity.this).setTextColor(ContextCompat.getColor(BasePayPwdSettingActivity.this, R.color.common_color_999));
            }

            @Override
            public void onFinish() {
                // Restores the link's text, clickability and commit colour, which reopens the
                // guard in startCountDown.
                getCodeText(BasePayPwdSettingActivity.this).setText(StringRes.common_get_sms_again);
                getCodeText(BasePayPwdSettingActivity.this).setClickable(true);
                getCodeText(BasePayPwdSettingActivity.this).setTextColor(ContextCompat.getColor(BasePayPwdSettingActivity.this, getCommitColor()));
            }
        });
        countDownTimer.start();
    }

    public void stopCountDown() {
        // onFinish is called directly so the link is restored at once, and cancel stops any
        // further ticks.
        countDownTimer.onFinish();
        countDownTimer.cancel();
    }

    public abstract int getTitleBackground();

    /**
     * 提交支付密码
     */
    public abstract void submitPassword(String pwd, String code);

    public abstract String getCommitText();

    public abstract int getCommitColor();

    /**
     * 获取title的值
     */
    public abstract String getTitleText();

}
