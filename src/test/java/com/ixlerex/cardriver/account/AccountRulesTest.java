package com.ixlerex.cardriver.account;

import static com.ixlerex.cardriver.TestSupport.*;
import static com.ixlerex.cardriver.account.SettingsJobsTest.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.ixlerex.cardriver.R;
import com.ixlerex.cardriver.activity.ChangePhoneActivity;
import com.ixlerex.cardriver.activity.ChangePhoneNextActivity;
import com.ixlerex.cardriver.activity.FeedBackAndModifyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** What the account screens refuse, before asking the server and when the server says no. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    @Before
    public void setUp() throws Exception {
        freshStart();
        logIn();
    }

    @Test
    public void changingThePhoneNeedsAnAuthenticatedDriverWhoseIdentityMatches() throws Exception {
        Object audit = account().remove("AuditInfo");
        tap(settings(), R.id.setting_change_phone);
        assertEquals("请先完成司机认证", toast());
        assertNull(started());

        account().put("AuditInfo", audit);
        tap(settings(), R.id.setting_change_phone);
        ChangePhoneActivity check = next(ChangePhoneActivity.class);
        type(check, R.id.change_edt_phone, DEMO_PHONE);
        // A name in Latin letters is refused first while the ID number is still right, so only the
        // name rule can fail here.
        type(check, R.id.change_edt_name, "Zhang");
        type(check, R.id.change_edt_id, account().getString("IDNumber"));
        tap(check, R.id.change_btn_next);
        assertEquals(check.getString(R.string.common_name_error_chinese), toast());
        type(check, R.id.change_edt_name, "张建军");
        // Seventeen characters, one short of an 18-character ID number, so only the ID format rule
        // fails.
        type(check, R.id.change_edt_id, "13090319880506123");
        tap(check, R.id.change_btn_next);
        assertEquals("身份证号不正确", toast());
        type(check, R.id.change_edt_id, account().getString("IDNumber"));
        // Both fields now pass their format rules. The assertion expects 张建军 not to match the
        // account's stored name, so this refusal comes from the comparison with the authentication
        // data.
        tap(check, R.id.change_btn_next);
        assertEquals("姓名或身份证号与认证信息不一致", toast());
        assertFalse(check.isFinishing());
    }

    @Test
    public void aNewNumberNeedsTheCodeSentToIt() {
        tap(settings(), R.id.setting_change_phone);
        ChangePhoneActivity check = next(ChangePhoneActivity.class);
        type(check, R.id.change_edt_phone, DEMO_PHONE);
        type(check, R.id.change_edt_name, account().getString("Name"));
        type(check, R.id.change_edt_id, account().getString("IDNumber"));
        tap(check, R.id.change_btn_next);
        ChangePhoneNextActivity next = next(ChangePhoneNextActivity.class);
        // Ten digits, so the number is refused before any code is requested.
        type(next, R.id.change_edt_phone, "1391111222");
        tap(next, R.id.change_tv_code);
        assertEquals("手机号不正确", toast());
        type(next, R.id.change_edt_phone, "13911112222");
        tap(next, R.id.change_tv_code);
        String sent = Backend.smsCode("13911112222");
        // Types a code that surely differs from the one sent: 123456 unless that was the sent
        // code, otherwise 654321.
        type(next, R.id.change_edt_code, sent.equals("123456") ? "654321" : "123456");
        tap(next, R.id.change_btn_commit);
        assertEquals("验证码错误", toast());
        // The demo number still has its account, so the phone was not moved.
        assertNotNull(account());
        assertFalse(next.isFinishing());
    }

    @Test
    public void aNewPasswordMustDifferFromTheOldAndBeTypedTwiceAlike() {
        tap(settings(), R.id.setting_password);
        FeedBackAndModifyActivity password = next(FeedBackAndModifyActivity.class);
        // One digit short of the seeded password, so only the old-password rule fails.
        type(password, R.id.feedback_edt_old, "a12345");
        type(password, R.id.feedback_edt_new, "b654321");
        type(password, R.id.feedback_edt_new_again, "b654321");
        tap(password, R.id.feedback_btn_confirm);
        assertEquals("旧密码不正确", toast());
        type(password, R.id.feedback_edt_old, "a123456");
        // The old password is now right, and the two new entries differ only in their last digit.
        type(password, R.id.feedback_edt_new_again, "b654320");
        tap(password, R.id.feedback_btn_confirm);
        assertEquals("两次输入新密码不一致", toast());
        // Both new entries equal the old password, so only the last rule remains to fail.
        type(password, R.id.feedback_edt_new, "a123456");
        type(password, R.id.feedback_edt_new_again, "a123456");
        tap(password, R.id.feedback_btn_confirm);
        assertEquals("新密码不能与旧密码相同", toast());
        // After three refusals the server still holds the seed's password.
        assertEquals("a123456", account().getString("Password"));
    }
}
