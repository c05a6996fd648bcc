package com.ixlerex.cardriver.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixlerex.cardriver.R;
import com.ixlerex.cardriver.TestSupport;
import com.ixlerex.cardriver.activity.MainActivity;
import com.ixlerex.cardriver.application.CarApplication;
import com.ixlerex.cardriver.pay.AccountBalanceActivity;
import com.ixlerex.cardriver.pay.AccountOutMoneyActivity;
import com.ixlerex.cardriver.pay.AccountSettingActivity;
import com.ixlerex.cardriver.pay.PayActivity;
import com.ixlerex.cardriver.pay.PayPwdSettingActivity;
import com.ixlerex.cardriver.pay.PayRecordListActivity;
import com.lzy.okgo.OkGo;
import com.seldato.commoncores.utils.CommonDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;

import app.util.SpUtils;
import backend.Backend;
import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The wallet's jobs, each from the home screen's Mine tab (its wallet row, or its car-pay row)
 * against the backend stand-in, as the demo driver.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    static final String PHONE = TestSupport.DEMO_PHONE;
    static String token;

    /** A call to the server that the driver's app doesn't make here; answers the server's Message. */
    static String serverCall(String path, String... form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        Request.Builder call = new Request.Builder().url("https://api.server.example/" + path).post(body.build());
        if (token != null) call.header("authorization", "token " + token);
        JSONObject answer = JSON.parseObject(new OkHttpClient().newCall(call.build()).execute().body().string());
        assertTrue(answer.getString("Message"), answer.getBooleanValue("Success"));
        return answer.getString("Message");
    }

    /** The demo driver logged in, as LoginActivity stores the login and sets up the client. */
    @Before
    public void logIn() throws Exception {
        TestSupport.freshBackend();
        CarApplication.Companion.disableTokenCheck();
        token = null;
        token = serverCall("account/login", "Mobile", PHONE, "Password", TestSupport.DEMO_PASSWORD, "LoginType", "2");
        SpUtils.putString("phone", PHONE);
        SpUtils.putString("token", token);
        CarApplication.Companion.initHttpClient(token);
    }

    @After
    public void stop() {
        Backend.stop();
    }

    /** Waits until the app's calls have come back and their answers have run. */
    static void settle() {
        Dispatcher d = OkGo.getInstance().getOkHttpClient().dispatcher();
        TestSupport.waitFor("the server's answers", () -> d.runningCallsCount() + d.queuedCallsCount() == 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        settle();
        return c;
    }

    /** Opens the screen that {@code from} just started, with the intent it built. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return open(screen, next).get();
    }

    /** The home screen as the login opens it, on its Mine tab. */
    static MainActivity mine() {
        MainActivity home = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("isAutoLogin", false)).get();
        home.findViewById(R.id.main_tab_mine).performClick();
        settle();
        return home;
    }

    /** The wallet, from the Mine tab's wallet row. */
    static AccountBalanceActivity balance() {
        MainActivity home = mine();
        home.findViewById(R.id.mine_ll_wallet).performClick();
        return follow(home, AccountBalanceActivity.class);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static View dialogButton(AppCompatActivity a, String tag, int id) {
        return ((CommonDialog) a.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().findViewById(id);
    }

    static View popup(int id) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        PopupWindow p = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p.getContentView().findViewById(id);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static BigDecimal serverBalance() {
        return Backend.account(PHONE).getBigDecimal("Balance");
    }

    static List<JSONObject> server(String list) {
        return Backend.account(PHONE).getJSONArray(list).toJavaList(JSONObject.class);
    }

    @Test
    public void balanceShowsTheServersBalanceAndOpensTheWalletScreens() {
        AccountBalanceActivity a = balance();
        assertEquals("¥ " + serverBalance().setScale(2).toPlainString(), text(a, R.id.account_balance_money_value));
        a.findViewById(R.id.ll_count_2).performClick();
        follow(a, PayActivity.class);
        a.findViewById(R.id.account_balance_ll_setting).performClick();
        assertEquals("账户设置", text(follow(a, AccountSettingActivity.class), R.id.title_bar_title));
        a.findViewById(R.id.account_balance_ll_water).performClick();
        assertEquals("交易记录", text(follow(a, PayRecordListActivity.class), R.id.title_bar_title));
    }

    @Test
    public void rechargeByAlipayShowsTheUnpaidResultAndKeepsTheBalance() {
        BigDecimal before = serverBalance();
        MainActivity home = mine();
        home.findViewById(R.id.mine_ll_car_pay).performClick();
        PayActivity p = follow(home, PayActivity.class);
        assertEquals("账户余额:" + before.setScale(2).toPlainString() + "元", text(p, R.id.pay_account_money));
        p.findViewById(R.id.pay_tv_1000).performClick();
        p.findViewById(R.id.pay_cb_wechat).performClick();
        p.findViewById(R.id.pay_cb_alipay).performClick();
        assertFalse(((CheckBox) p.findViewById(R.id.pay_cb_wechat)).isChecked());
        p.findViewById(R.id.pay_btn_go).performClick();
        TestSupport.waitFor("the payment's result", () -> "取消了支付".equals(toast()));
        assertEquals(before, serverBalance());
        JSONObject order = server("Recharges").get(0);
        assertEquals(0, new BigDecimal("1000").compareTo(order.getBigDecimal("AmountOfChange")));
        assertFalse(order.getBooleanValue("IsSuccess"));
    }

    @Test
    public void withdrawLowersTheServersBalanceAndRecordsIt() {
        BigDecimal before = serverBalance();
        AccountBalanceActivity a = balance();
        a.findViewById(R.id.ll_count_3).performClick();
        settle();
        AccountOutMoneyActivity o = follow(a, AccountOutMoneyActivity.class);
        o.findViewById(R.id.out_type).performClick();
        ((RecyclerView) popup(R.id.setting_recycle_list)).getChildAt(0).performClick();
        assertEquals("个人银行卡(6222020402001234567)", text(o, R.id.out_type));
        type(o, R.id.out_edt_money, "100.50");
        type(o, R.id.out_money_pwd_edt, "123456");
        o.findViewById(R.id.pay_account_setting_btn).performClick();
        settle();
        assertEquals("提现申请已提交", toast());
        assertTrue(o.isFinishing());
        assertEquals(before.subtract(new BigDecimal("100.50")), serverBalance());
        assertEquals("6222020402001234567", server("Withdrawals").get(0).getString("CardNumber"));
    }

    @Test
    public void accountSettingsListAddAndDeleteAccounts() {
        AccountBalanceActivity a = balance();
        a.findViewById(R.id.account_balance_ll_setting).performClick();
        Intent listIntent = shadowOf(a).getNextStartedActivity();
        ActivityController<AccountSettingActivity> list = open(AccountSettingActivity.class, listIntent);
        RecyclerView rows = list.get().findViewById(R.id.account_setting_recycle);
        assertEquals(1, rows.getAdapter().getItemCount());

        list.get().findViewById(R.id.ll_title_right).performClick();
        AccountSettingActivity add = follow(list.get(), AccountSettingActivity.class);
        add.findViewById(R.id.account_setting_type).performClick();
        popup(R.id.setting_pay_way_aliPay).performClick();
        type(add, R.id.account_setting_edt_name, "张建国");
        type(add, R.id.account_setting_edt_aliPay, "zjg@example.com");
        type(add, R.id.account_setting_edt_phone, PHONE);
        add.findViewById(R.id.pay_account_setting_btn).performClick();
        settle();
        assertTrue(add.isFinishing());
        assertEquals(2, server("Banks").size());
        assertEquals(2, server("Banks").get(1).getIntValue("cardModel"));

        list.pause().resume();
        settle();
        assertEquals(2, rows.getAdapter().getItemCount());
        rows.getChildAt(0).performLongClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        dialogButton(list.get(), "settings_account_de", R.id.account_hint_left).performClick();
        settle();
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("zjg@example.com", server("Banks").get(0).getString("cardNumber"));
    }

    @Test
    public void payPasswordIsSetAndChangedWithAnSmsCode() {
        Backend.account(PHONE).remove("PayPassword");
        AccountBalanceActivity a = balance();
        a.findViewById(R.id.ll_count_3).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        dialogButton(a, "pay_pwd", R.id.account_hint_right).performClick();
        PayPwdSettingActivity set = follow(a, PayPwdSettingActivity.class);
        assertEquals("设置支付密码", set.titleBar.getTitleString());
        enterPassword(set, "654321");
        assertEquals("654321", Backend.account(PHONE).getString("PayPassword"));

        new app.pay.ui.PayAccountDialogs().showPayPwdDialog(a, true, null);
        PayPwdSettingActivity change = follow(a, PayPwdSettingActivity.class);
        assertEquals("修改支付密码", change.titleBar.getTitleString());
        assertEquals("立即修改", change.commitButton.getText().toString());
        enterPassword(change, "112233");
        assertEquals("112233", Backend.account(PHONE).getString("PayPassword"));
    }

    static void enterPassword(PayPwdSettingActivity p, String password) {
        p.codeText.performClick();
        settle();
        assertFalse(p.codeText.isClickable());
        p.firstPwdEdit.setText(password);
        p.secondPwdEdit.setText(password);
        p.codeEdit.setText(Backend.smsCode(PHONE));
        p.commitButton.performClick();
        settle();
        assertEquals("操作成功", toast());
        assertTrue(p.isFinishing());
    }

    @Test
    public void recordsListTheServersWithdrawalsRechargesAndFlows() throws Exception {
        serverCall("MemCapitalAccount/ConfirmRechargeInfo", "PayType", "1", "AmountMoney", "500", "AccountType", "2", "AppType", "0");
        serverCall("MemCapitalAccount/ConfirmWithDraw", "payMoney", "200", "payType", "3", "accountType", "2", "payPwd", "123456",
                "bankId", server("Banks").get(0).getString("ID"));
        AccountBalanceActivity a = balance();
        a.findViewById(R.id.account_balance_ll_charge).performClick();
        assertRow(follow(a, PayRecordListActivity.class), 1, "提现至-个人银行卡", "-200.0", "审核中");
        a.findViewById(R.id.account_balance_ll_count).performClick();
        assertRow(follow(a, PayRecordListActivity.class), 1, "支付宝充值", "+500.0", "未支付");
        a.findViewById(R.id.account_balance_ll_water).performClick();
        JSONObject flow = server("Flows").get(0);
        assertRow(follow(a, PayRecordListActivity.class), server("Flows").size(), "来自-" + flow.getString("OutOrganizationName"),
                "+" + flow.getBigDecimal("TranAmount").doubleValue(), "运费收款");
    }

    static void assertRow(PayRecordListActivity list, int rows, String title, String money, String status) {
        RecyclerView recycle = list.findViewById(R.id.pay_record_recycle);
        assertEquals(rows, recycle.getAdapter().getItemCount());
        View row = recycle.getChildAt(0);
        assertEquals(title, ((TextView) row.findViewById(R.id.record_title)).getText().toString());
        assertEquals(money, ((TextView) row.findViewById(R.id.record_money)).getText().toString());
        assertEquals(status, ((TextView) row.findViewById(R.id.record_status)).getText().toString());
    }

    // ---- the rules and error paths the jobs rest on

    @Test
    public void rechargeNeedsOneMethodRefusesWechatAndReloadsAfterAPaidAnswer() {
        PayActivity p = open(PayActivity.class, null).get();
        type(p, R.id.pay_edt_input, "300");
        p.findViewById(R.id.pay_btn_go).performClick();
        assertEquals("请选则支付方式", toast());
        p.findViewById(R.id.pay_cb_wechat).performClick();
        p.findViewById(R.id.pay_btn_go).performClick();
        settle();
        assertEquals("暂不支持微信支付", toast());

        p.findViewById(R.id.pay_cb_alipay).performClick();
        com.alipay.sdk.app.PayTask.answerNextPayWith("9000");
        Backend.account(PHONE).put("Balance", serverBalance().add(new BigDecimal("300"))); // the platform credits the paid order
        p.findViewById(R.id.pay_btn_go).performClick();
        TestSupport.waitFor("the payment's result", () -> "充值成功".equals(toast()));
        String credited = "账户余额:" + serverBalance().setScale(2).toPlainString() + "元";
        TestSupport.waitFor("the balance reloaded", () -> credited.equals(text(p, R.id.pay_account_money)));
    }

    @Test
    public void withdrawRefusesWhatTheBalanceOrThePayPasswordDoesNotAllow() {
        BigDecimal before = serverBalance();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountOutMoneyActivity.class)
                .putExtra("title", "提现").putExtra("money", before.toPlainString()).putExtra("type", 2);
        AccountOutMoneyActivity o = open(AccountOutMoneyActivity.class, intent).get();
        type(o, R.id.out_edt_money, before.add(BigDecimal.ONE).toPlainString());
        o.findViewById(R.id.pay_account_setting_btn).performClick();
        assertEquals("提现金额超出可用余额，无法提现", toast());
        o.findViewById(R.id.out_money_tv_all).performClick();
        o.findViewById(R.id.pay_account_setting_btn).performClick();
        assertEquals("请选择提现方式", toast());
        o.findViewById(R.id.out_type).performClick();
        ((RecyclerView) popup(R.id.setting_recycle_list)).getChildAt(0).performClick();
        type(o, R.id.out_money_pwd_edt, "12345");
        o.findViewById(R.id.pay_account_setting_btn).performClick();
        assertEquals("请输入正确的支付密码", toast());
        type(o, R.id.out_money_pwd_edt, "654321");
        o.findViewById(R.id.pay_account_setting_btn).performClick();
        settle();
        assertEquals("支付密码错误", toast());
        assertFalse(o.isFinishing());
        assertEquals(before, serverBalance());
    }

    @Test
    public void withdrawWithoutAnAccountOffersToAddOneAndAnEmptyWalletStops() {
        Backend.account(PHONE).getJSONArray("Banks").clear();
        AccountBalanceActivity a = balance();
        a.findViewById(R.id.ll_count_3).performClick();
        settle();
        dialogButton(a, "pay_bank", R.id.account_hint_right).performClick();
        AccountSettingActivity add = follow(a, AccountSettingActivity.class);
        assertEquals("添加账户", text(add, R.id.title_bar_title));
        assertEquals(View.VISIBLE, add.findViewById(R.id.account_setting_type).getVisibility());

        Backend.account(PHONE).getJSONArray("Banks").add(JSON.parseObject("{\"ID\":\"K1\",\"cardModel\":2,\"cardNumber\":\"z@example.com\"}"));
        Backend.account(PHONE).put("Balance", BigDecimal.ZERO);
        AccountBalanceActivity empty = balance();
        empty.findViewById(R.id.ll_count_3).performClick();
        settle();
        assertEquals("余额不足", toast());
        assertEquals(null, shadowOf(empty).getNextStartedActivity());
    }

    @Test
    public void anAccountIsEditedFromItsRowAndTheFormRefusesBadFields() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountSettingActivity.class)
                .putExtra("title", "账户设置").putExtra("type", 3);
        AccountSettingActivity list = open(AccountSettingActivity.class, intent).get();
        ((RecyclerView) list.findViewById(R.id.account_setting_recycle)).getChildAt(0).performLongClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        dialogButton(list, "settings_account_de", R.id.account_hint_right).performClick();
        AccountSettingActivity edit = follow(list, AccountSettingActivity.class);
        assertEquals("张建国", text(edit, R.id.account_setting_edt_name));
        type(edit, R.id.account_setting_edt_name, "张");
        edit.findViewById(R.id.pay_account_setting_btn).performClick();
        assertEquals("请输入正确的姓名", toast());
        type(edit, R.id.account_setting_edt_name, "张建国");
        type(edit, R.id.account_setting_edt_bank_idcard, "130903198805061236");
        edit.findViewById(R.id.pay_account_setting_btn).performClick();
        assertEquals("请输入正确的身份证号", toast());
        type(edit, R.id.account_setting_edt_bank_idcard, "130903198805061235");
        type(edit, R.id.account_setting_edt_phone, "13900139000");
        edit.findViewById(R.id.pay_account_setting_btn).performClick();
        settle();
        assertEquals("修改成功", toast());
        assertEquals(1, server("Banks").size());
        assertEquals("13900139000", server("Banks").get(0).getString("phoneNumber"));
    }

    @Test
    public void payPasswordRefusesAMismatchAndAWrongSmsCode() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayPwdSettingActivity.class).putExtra("flag", false);
        PayPwdSettingActivity p = open(PayPwdSettingActivity.class, intent).get();
        p.firstPwdEdit.setText("654321");
        p.secondPwdEdit.setText("654320");
        p.codeEdit.setText("000000");
        p.commitButton.performClick();
        assertEquals("两次输入不一致，请重新输入", toast());
        p.codeText.performClick();
        settle();
        p.secondPwdEdit.setText("654321");
        p.codeEdit.setText(Backend.smsCode(PHONE).equals("000000") ? "111111" : "000000");
        p.commitButton.performClick();
        settle();
        assertEquals("验证码错误", toast());
        assertFalse(p.isFinishing());
        assertEquals("123456", Backend.account(PHONE).getString("PayPassword"));
    }
}

