/*
 * Covers the app's start-up paths. These are the privacy dialog on first launch, automatic login
 * with a stored token, login by password and by SMS code, registration and password reset, the
 * home tabs, the dialog raised by an expired token, push broadcasts, and the help and agreement
 * pages. Most tests begin at the launcher SplashActivity through start() and follow each started
 * screen with next(), so the order of taps mirrors a user's. Backend is read and changed directly
 * to look up SMS codes, check stored passwords and invalidate tokens, while SpUtils shows what the
 * app stored.
 */
package com.ixlerex.cardriver.start;

import static com.ixlerex.cardriver.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixlerex.cardriver.R;
import com.ixlerex.cardriver.activity.ForgetPassWordActivity;
import com.ixlerex.cardriver.activity.LoginActivity;
import com.ixlerex.cardriver.activity.MainActivity;
import com.ixlerex.cardriver.activity.RegisterActivity;
import com.ixlerex.cardriver.activity.SettingActivity;
import com.ixlerex.cardriver.activity.SplashActivity;
import com.ixlerex.cardriver.activity.WebViewActivity;
import com.lzy.okgo.OkGo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.account.AccountCache;
import app.util.SpUtils;
import backend.Backend;

/**
 * The start's jobs, each from the manifest's launcher (SplashActivity, under the manifest's
 * CarApplication) against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * Set after freshStart in setUp, so each test holds the application of its own run.
     */
    Application app;

    @Before
    public void setUp() throws Exception {
        freshStart();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Login messages use a custom toast view, so the text is read from that view's own TextView.
     */
    static String loginToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.dialog_toast_tv)).getText().toString();
    }

    @Test
    public void firstStartAsksForThePrivacyAgreementLaterStartsDoNot() {
        SplashActivity first = start();
        // Exit finishes the splash without storing agreement, so the next start shows the dialog
        // again.
        dialogView(first, "privacy", R.id.privacy_tv_exit).performClick();
        assertTrue(first.isFinishing());

        SplashActivity second = start();
        dialogView(second, "privacy", R.id.privacy_tv_register_protocol).performClick();
        // The register protocol link in the dialog opens the web page with type 1.
        assertEquals(1, next(WebViewActivity.class).getIntent().getIntExtra("type", 0));
        dialogView(second, "privacy", R.id.privacy_tv_agree).performClick();
        // Agreeing stores privacyStrategy as false. Reading it with a default of true shows that
        // the key was actually written. Later tests set it to false up front to skip the dialog.
        assertFalse(SpUtils.getBoolean("privacyStrategy", true));
        next(LoginActivity.class);

        // With the flag stored, a third start shows no dialog and goes straight to login.
        assertNull(dialogView(start(), "privacy", R.id.privacy_tv_agree));
        next(LoginActivity.class);
    }

    @Test
    public void aStoredTokenLogsInAutomaticallyARefusedOneLeadsToLogin() throws Exception {
        logIn();
        start();
        MainActivity main = next(MainActivity.class);
        assertTrue(main.getIntent().getBooleanExtra("isAutoLogin", false));
        assertEquals(DEMO_PHONE, AccountCache.getAccountInfo().getData().getMobileNo());

        // Once Backend refuses the stored token, the same start lands on login instead.
        Backend.invalidateTokens(DEMO_PHONE);
        start();
        next(LoginActivity.class);
    }

    @Test
    public void logInWithPhoneAndPassword() {
        SpUtils.putBoolean("privacyStrategy", false);
        start();
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.edt_input_phone, DEMO_PHONE);
        type(login, R.id.edt_input_password, "wrong12");
        tap(login, R.id.btn_login);
        // A wrong password is refused with the login toast, and the screen stays open for a retry
        // with the right one.
        assertEquals("密码错误", loginToast());

        type(login, R.id.edt_input_password, DEMO_PASSWORD);
        tap(login, R.id.btn_login);
        MainActivity main = next(MainActivity.class);
        assertFalse(main.getIntent().getBooleanExtra("isAutoLogin", true));
        String token = SpUtils.getString("token");
        assertEquals(DEMO_PHONE, SpUtils.getString("phone"));
        // After login the phone is kept but the stored password is empty. OkGo's common
        // authorization header carries the new token, prefixed with "token ".
        assertEquals("", SpUtils.getString("password"));
        assertEquals("token " + token, OkGo.getInstance().getCommonHeaders().headersMap.get("authorization"));
        // The account info is loaded after home opens, so the test waits for it.
        waitFor("the account", () -> AccountCache.getAccountInfo() != null);
    }

    @Test
    public void logInWithAnSmsCode() {
        SpUtils.putBoolean("privacyStrategy", false);
        start();
        LoginActivity login = next(LoginActivity.class);
        tap(login, R.id.tv_login_by_sms);
        TextView getCode = login.findViewById(R.id.tv_sms_code_get);
        type(login, R.id.edt_input_phone, DEMO_PHONE);
        getCode.performClick();
        // Requesting a code disables the button at once. After three seconds of main-looper time,
        // the button shows the countdown suffix.
        assertFalse(getCode.isEnabled());
        waitFor("the code", () -> Backend.smsCode(DEMO_PHONE) != null);
        // idleFor moves the main looper's clock forward, so the scheduled countdown steps run
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(getCode.getText().toString().endsWith("s后重新获取"));

        // In SMS mode the code goes into the same password field. Logging in with it also leaves
        // the stored password empty.
        type(login, R.id.edt_input_password, Backend.smsCode(DEMO_PHONE));
        tap(login, R.id.btn_login);
        next(MainActivity.class);
        assertEquals("", SpUtils.getString("password"));
    }

    @Test
    public void aNewDriverRegistersResetsAForgottenPasswordAndFindsOrders() {
        // A number that is not an existing account, so registration can create it.
        String phone = "13900139000";
        SpUtils.putBoolean("privacyStrategy", false);
        start();
        LoginActivity login = next(LoginActivity.class);
        tap(login, R.id.tv_register);
        RegisterActivity register = next(RegisterActivity.class);
        tap(register, R.id.register_protocol_detail);
        assertEquals(1, next(WebViewActivity.class).getIntent().getIntExtra("type", 0));
        tap(register, R.id.privacy_protocol_detail);
        assertEquals(5, next(WebViewActivity.class).getIntent().getIntExtra("type", 0));
        type(register, R.id.register_edt_phone, phone);
        tap(register, R.id.tv_sms_code_get);
        waitFor("the code", () -> Backend.smsCode(phone) != null);
        type(register, R.id.edt_sms_code, Backend.smsCode(phone));
        type(register, R.id.edt_input_password, "b123456");
        type(register, R.id.edt_input_password_again, "b123456");
        // The switch reveals the password, which swaps in HideReturnsTransformationMethod.
        tap(register, R.id.register_iv_password_switch);
        assertTrue(((EditText) register.findViewById(R.id.edt_input_password)).getTransformationMethod()
                instanceof HideReturnsTransformationMethod);
        ((CheckBox) register.findViewById(R.id.register_checkbox)).setChecked(true);
        tap(register, R.id.btn_register);
        // The screen finishes once Backend accepts the registration, and the password is then read
        // back from the new account.
        waitFor("the registration", register::isFinishing);
        assertEquals("b123456", Backend.account(phone).getString("Password"));

        // The login screen is still open under register, so the reset starts from it.
        tap(login, R.id.tv_password_forgot);
        ForgetPassWordActivity forgot = next(ForgetPassWordActivity.class);
        type(forgot, R.id.edt_phone, phone);
        tap(forgot, R.id.tv_sms_code_get);
        waitFor("the code", () -> Backend.smsCode(phone) != null);
        type(forgot, R.id.edt_sms_code, Backend.smsCode(phone));
        type(forgot, R.id.edt_input_password, "c123456");
        type(forgot, R.id.edt_input_password_again, "c123456");
        tap(forgot, R.id.forgot_btn_confirm);
        waitFor("the reset", forgot::isFinishing);
        assertEquals("c123456", Backend.account(phone).getString("Password"));

        // the new driver logs in and finds the seed's order sources
        locate(38.30, 116.83);
        type(login, R.id.edt_input_phone, phone);
        type(login, R.id.edt_input_password, "c123456");
        tap(login, R.id.btn_login);
        RecyclerView orders = next(MainActivity.class).findViewById(R.id.common_recycle);
        answered();
        // answered() comes before counting, so the list holds the sources loaded for this position
        // and the new driver sees five.
        assertEquals(5, orders.getAdapter().getItemCount());
    }

    @Test
    public void registrationRefusesATakenNumberAndUnequalPasswords() {
        SpUtils.putBoolean("privacyStrategy", false);
        start();
        next(LoginActivity.class).findViewById(R.id.tv_register).performClick();
        RegisterActivity register = next(RegisterActivity.class);
        type(register, R.id.register_edt_phone, DEMO_PHONE);
        TextView getCode = register.findViewById(R.id.tv_sms_code_get);
        getCode.performClick();
        // The refusal re-enables the code button, which is the signal that the toast has arrived.
        waitFor("the refusal", getCode::isEnabled);
        assertEquals("该手机号已注册", toast());

        // Any code will do here, because the unequal passwords are refused and the screen stays
        // open.
        type(register, R.id.edt_sms_code, "123456");
        type(register, R.id.edt_input_password, "b123456");
        type(register, R.id.edt_input_password_again, "b123457");
        ((CheckBox) register.findViewById(R.id.register_checkbox)).setChecked(true);
        tap(register, R.id.btn_register);
        assertEquals("两次密码不一致", toast());
        assertFalse(register.isFinishing());
    }

    @Test
    public void theHomeScreenHostsTheTabs() throws Exception {
        logIn();
        start();
        MainActivity main = next(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.main_pager);
        // Four pages, so the Mine tab at index 3 is the last one.
        assertEquals(4, pager.getAdapter().getCount());
        tap(main, R.id.main_tab_mine);
        assertEquals(3, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.main_tab_mine).isSelected());
        // The expected count is the number of Messages entries whose IsRead is false. The wait
        // also needs it to be above zero, so a count of zero on both sides cannot pass.
        int unread = account().getJSONArray("Messages").stream()
                .mapToInt(m -> ((com.alibaba.fastjson.JSONObject) m).getBooleanValue("IsRead") ? 0 : 1).sum();
        waitFor("the unread count", () -> main.getUnreadCount() == unread && unread > 0);
    }

    @Test
    public void anExpiredTokenBringsUpTheAccountDialogAfterASecondScreenClosesAndLeadsToLogin() throws Exception {
        logIn();
        // Launching from the package's launch intent starts the splash as the launcher would. With
        // a token stored, it starts home.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, started(MainActivity.class)).setup();
        splash.pause().stop().destroy();
        MainActivity main = home.get();
        tap(main, R.id.main_tab_mine);
        tap(main, R.id.mine_ll_setting);
        // The lifecycle is stepped by hand in the order Android uses when one screen covers
        // another and then closes. Home pauses, settings is set up, home stops, settings pauses,
        // home restarts and resumes, and settings stops and is destroyed.
        home.pause();
        ActivityController<SettingActivity> setting = Robolectric.buildActivity(SettingActivity.class, started(SettingActivity.class)).setup();
        home.stop();
        setting.pause();
        home.restart().resume();
        setting.stop().destroy();
        // Tokens are refused only after settings has closed. Twenty seconds of main-looper time
        // then let home's scheduled work run into the refusal.
        Backend.invalidateTokens(DEMO_PHONE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        waitFor("the dialog", () -> dialogView(main, "account", R.id.account_hint_title) != null);
        assertEquals("账号提示", ((TextView) dialogView(main, "account", R.id.account_hint_title)).getText().toString());
        // The dialog's right button leads to login.
        dialogView(main, "account", R.id.account_hint_right).performClick();
        next(LoginActivity.class);
    }

    @Test
    public void aPlainTextMessageIsDroppedAndAnOpenedNotificationStartsTheApp() {
        // A plain-text push message is sent to the app's package. The idle lets it be handled
        // before the next broadcast.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.MESSAGE", "明天8点装货"));
        shadowOf(Looper.getMainLooper()).idle();
        // Opening a notification starts the splash with a driver extra.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.getPackageName()));
        SplashActivity splash = next(SplashActivity.class);
        assertTrue(splash.getIntent().hasExtra("driver"));
    }

    @Test
    public void webPagesShowTheHelpCentreTextOrTheAgreement() {
        SplashActivity splash = start();
        // The privacy link opens type 5, titled as the privacy policy. Its content arrives through
        // loadDataWithBaseURL, so the test waits for that call.
        dialogView(splash, "privacy", R.id.privacy_tv_privacy_protocol).performClick();
        WebViewActivity page = next(WebViewActivity.class);
        assertEquals(5, page.getIntent().getIntExtra("type", 0));
        assertEquals("用户隐私政策", text(page, R.id.title_bar_title));
        WebView web = page.findViewById(R.id.descriptionView);
        waitFor("the page", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("用户隐私政策"));

        // Type 66 takes another path: the page loads the agreement template URL directly.
        WebViewActivity contract = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(app, WebViewActivity.class).putExtra("type", 66)).setup().get();
        WebView contractView = contract.findViewById(R.id.descriptionView);
        assertTrue(shadowOf(contractView).getLastLoadedUrl().contains("/Agreement/AgreementTemplateView?type=1"));
    }

    @Test
    public void aPageWithoutHelpTextSaysSo() {
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(app, WebViewActivity.class).putExtra("type", 7)).setup().get();
        // Type 7 gets no help text back, so the page shows its no-data view.
        waitFor("the answer", () -> page.findViewById(R.id.webview_tv_no_data).getVisibility() == View.VISIBLE);
    }
}
