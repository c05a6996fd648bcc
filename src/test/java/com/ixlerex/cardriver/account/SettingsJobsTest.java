/*
 * Drives the settings screen of a logged-in demo account under Robolectric and checks both what
 * the screens show and what the Backend test double records. Each test starts from freshStart and
 * logIn, reaches SettingActivity through the Mine tab with settings(), then taps through the
 * screens it opens. The shared checks backAtLogin and callsCustomerService close the phone change,
 * log out and account deletion flows, each of which must end on the login screen with the stored
 * token emptied.
 */
package com.ixlerex.cardriver.account;

import static com.ixlerex.cardriver.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.ixlerex.cardriver.R;
import com.ixlerex.cardriver.activity.AboutUsActivity;
import com.ixlerex.cardriver.activity.AccountDeleteActivity;
import com.ixlerex.cardriver.activity.AccountDeleteConfirmActivity;
import com.ixlerex.cardriver.activity.ChangePhoneActivity;
import com.ixlerex.cardriver.activity.ChangePhoneNextActivity;
import com.ixlerex.cardriver.activity.FeedBackAndModifyActivity;
import com.ixlerex.cardriver.activity.LoginActivity;
import com.ixlerex.cardriver.activity.SettingActivity;
import com.ixlerex.cardriver.activity.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.SpUtils;
import backend.Backend;

/** The settings screen and what it opens: phone, password, web pages, about us, account deletion, log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * freshStart runs before logIn, so each test logs in against freshly reset state and no test
     * sees another's changes.
     */
    @Before
    public void setUp() throws Exception {
        freshStart();
        logIn();
    }

    /**
     * Reaches SettingActivity the way a user does, through the Mine tab's setting row, so the real
     * click handler and intent are exercised rather than an activity built directly.
     */
    static SettingActivity settings() {
        tap(mine(), R.id.mine_ll_setting);
        return next(SettingActivity.class);
    }

    /** The login screen, opened alone in a new task, and the stored login forgotten. */
    static void backAtLogin() {
        Intent login = started(LoginActivity.class);
        // Both flags together make the login screen replace the whole back stack, so back cannot
        // return to a screen of the logged-out account.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertEquals("", SpUtils.getString("token"));
    }

    /**
     * Shared by both phone-change screens: the title bar's right button first asks in a dialog,
     * and only the dialog's button starts the dial intent with the 400 service number from
     * resources.
     */
    static void callsCustomerService(Activity screen) {
        tap(screen, R.id.ll_title_right);
        inDialog("拨打");
        // The class is given as null because the dial intent targets no activity of the app.
        Intent dial = started(null);
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + screen.getString(R.string.common_server_phone_number_400), dial.getDataString());
    }

    @Test
    public void thePhoneNumberIsChangedAfterCheckingIdentityAndAnSmsCode() {
        SettingActivity settings = settings();
        tap(settings, R.id.setting_change_phone);
        ChangePhoneActivity check = next(ChangePhoneActivity.class);
        callsCustomerService(check);
        type(check, R.id.change_edt_phone, DEMO_PHONE);
        type(check, R.id.change_edt_name, account().getString("Name"));
        type(check, R.id.change_edt_id, account().getString("IDNumber"));
        tap(check, R.id.change_btn_next);
        // The identity check screen finishes once the next step opens, so back from the second
        // step does not return to it.
        assertTrue(check.isFinishing());

        ChangePhoneNextActivity next = next(ChangePhoneNextActivity.class);
        callsCustomerService(next);
        String newPhone = "13911112222";
        type(next, R.id.change_edt_phone, newPhone);
        tap(next, R.id.change_tv_code);
        assertEquals("验证码发送成功", toast());
        // The code is read from the backend for the new number, so the commit goes through with
        // the code that was actually sent.
        type(next, R.id.change_edt_code, Backend.smsCode(newPhone));
        tap(next, R.id.change_btn_commit);

        // Changing the phone ends the session: the demo account no longer resolves, while the
        // backend holds the account under the new number.
        backAtLogin();
        assertNull(account());
        assertEquals(newPhone, Backend.account(newPhone).getString("MobileNo"));
    }

    @Test
    public void settingsOpenEachScreenAndLogOut() {
        SettingActivity settings = settings();
        tap(settings, R.id.setting_password);
        // Password and feedback share one screen, told apart by the type extra: 1 for the
        // password, 2 for feedback.
        assertEquals(1, started(FeedBackAndModifyActivity.class).getIntExtra("type", 0));
        tap(settings, R.id.setting_feedback);
        assertEquals(2, started(FeedBackAndModifyActivity.class).getIntExtra("type", 0));
        int[] pages = {R.id.setting_project, R.id.setting_law, R.id.setting_company};
        for (int i = 0; i < pages.length; i++) {
            tap(settings, pages[i]);
            // The three web pages use types i + 2 in array order, so project gets 2, law 3 and
            // company 4.
            assertEquals(i + 2, started(WebViewActivity.class).getIntExtra("type", 0));
        }

        tap(settings, R.id.setting_login_out);
        // Log out goes through a confirmation dialog; without tapping its button the session
        // stays.
        inDialog("确定");
        backAtLogin();
        // The settings screen finishes as well as the new login task clearing the stack.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aboutUsShowsTheVersionAndCallsCustomerService() {
        tap(settings(), R.id.setting_about_us);
        AboutUsActivity about = next(AboutUsActivity.class);
        assertEquals("版本号:1.0.0", text(about, R.id.about_us_version));
        tap(about, R.id.about_us_server_phone);
        // About us dials a different resource number than the 400 number used on the phone-change
        // screens.
        assertEquals("tel:" + about.getString(R.string.common_server_phone_number), started(null).getDataString());
    }

    @Test
    public void theAccountIsDeletedWithAnSmsCodeAfterConfirming() {
        tap(settings(), R.id.setting_account_delete);
        AccountDeleteActivity notice = next(AccountDeleteActivity.class);
        // The notice shows the demo account's phone with its middle digits masked.
        assertEquals("将138****8000所绑定的账号注销", text(notice, R.id.account_delete_phone));
        tap(notice, R.id.account_delete_next);
        AccountDeleteConfirmActivity confirm = next(AccountDeleteConfirmActivity.class);
        tap(confirm, R.id.account_delete_tv_code);
        // The code button is disabled right after a send, so a second tap cannot request another
        // code at once.
        assertTrue(!confirm.findViewById(R.id.account_delete_tv_code).isEnabled());
        type(confirm, R.id.account_delete_edt_code, Backend.smsCode(DEMO_PHONE));
        tap(confirm, R.id.account_delete_confirm);
        // The last confirmation sits in a dialog found by the name accountDelete; its right-hand
        // button submits the deletion.
        tap(dialogView(confirm, "accountDelete", R.id.account_hint_right));

        assertEquals("提交申请成功", toast());
        backAtLogin();
        assertNull(account());
    }
}
