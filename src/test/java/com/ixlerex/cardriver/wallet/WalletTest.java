/*
 * Exercises the wallet screens as the demo driver: the balance and its entry points, recharge,
 * withdrawal, payout accounts, the pay password and the record lists. Each test starts from
 * setUp's fresh, logged-in state. Outcomes are read from screens and toasts, and then from the
 * server account through account(), whose Balance, Recharges, Withdrawals, Banks, Flows and
 * PayPassword fields change as the screens post. The later tests open screens with hand-built
 * intents to reach refusal paths. Several tests first change the account to force a case such as
 * no pay password, no payout account or a zero balance.
 */
package com.ixlerex.cardriver.wallet;

import static com.ixlerex.cardriver.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixlerex.cardriver.R;
import com.ixlerex.cardriver.activity.SettingActivity;
import com.ixlerex.cardriver.pay.AccountBalanceActivity;
import com.ixlerex.cardriver.pay.AccountOutMoneyActivity;
import com.ixlerex.cardriver.pay.AccountSettingActivity;
import com.ixlerex.cardriver.pay.PayActivity;
import com.ixlerex.cardriver.pay.PayPwdSettingActivity;
import com.ixlerex.cardriver.pay.PayRecordListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;
import java.util.List;

import backend.Backend;

/**
 * The wallet's jobs, each from the home screen's Mine tab (its wallet row, or its car-pay row)
 * against the backend stand-in, as the demo driver.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Before
    public void setUp() throws Exception {
        freshStart();
        logIn();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Runs the screen through its whole start-up with the given intent, then calls answered()
        // before callers read any view.
        T opened = Robolectric.buildActivity(screen, intent).setup().get();
        answered();
        return opened;
    }

    /** The wallet, from the Mine tab's wallet row. */
    static AccountBalanceActivity balance() {
        tap(mine(), R.id.mine_ll_wallet);
        return next(AccountBalanceActivity.class);
    }

    static BigDecimal serverBalance() {
        // The balance as the server holds it, for comparing with what the screens show and with
        // what withdrawals leave.
        return account().getBigDecimal("Balance");
    }

    static List<JSONObject> server(String list) {
        // Reads one of the account's arrays as a list of JSONObjects, so tests can check what the
        // screens posted.
        return account().getJSONArray(list).toJavaList(JSONObject.class);
    }

    @Test
    public void balanceShowsTheServersBalanceAndOpensTheWalletScreens() {
        AccountBalanceActivity a = balance();
        // setScale(2) without a rounding mode throws if the balance has more than two decimals.
        // The screen shows exactly two decimals after the yen sign.
        assertEquals("¥ " + serverBalance().setScale(2).toPlainString(), text(a, R.id.account_balance_money_value));
        tap(a, R.id.ll_count_2);
        next(PayActivity.class);
        tap(a, R.id.account_balance_ll_setting);
        assertEquals("账户设置", text(next(AccountSettingActivity.class), R.id.title_bar_title));
        tap(a, R.id.account_balance_ll_water);
        assertEquals("交易记录", text(next(PayRecordListActivity.class), R.id.title_bar_title));
    }

    @Test
    public void rechargeByAlipayShowsTheUnpaidResultAndKeepsTheBalance() {
        BigDecimal before = serverBalance();
        tap(mine(), R.id.mine_ll_car_pay);
        PayActivity p = next(PayActivity.class);
        assertEquals("账户余额:" + before.setScale(2).toPlainString() + "元", text(p, R.id.pay_account_money));
        // 1000 is picked from the presets. Tapping WeChat and then Alipay leaves only Alipay
        // checked, because the two choices exclude each other.
        tap(p, R.id.pay_tv_1000);
        tap(p, R.id.pay_cb_wechat);
        tap(p, R.id.pay_cb_alipay);
        assertFalse(((CheckBox) p.findViewById(R.id.pay_cb_wechat)).isChecked());
        tap(p, R.id.pay_btn_go);
        // The payment's answer arrives asynchronously. Without a paid answer the toast says the
        // payment was cancelled and the balance stays, but the order is still recorded as not
        // successful. compareTo is used below because BigDecimal.equals also compares scale.
        waitFor("the payment's result", () -> "取消了支付".equals(toast()));
        assertEquals(before, serverBalance());
        JSONObject order = server("Recharges").get(0);
        assertEquals(0, new BigDecimal("1000").compareTo(order.getBigDecimal("AmountOfChange")));
        assertFalse(order.getBooleanValue("IsSuccess"));
    }

    @Test
    public void withdrawLowersTheServersBalanceAndRecordsIt() {
        BigDecimal before = serverBalance();
        // The method label shows the first account's card number in brackets. The screen finishes,
        // and the balance drops by exactly 100.50.
        AccountOutMoneyActivity o = withdraw("123456");
        assertEquals("个人银行卡(6222020402001234567)", text(o, R.id.out_type));
        assertEquals("提现申请已提交", toast());
        assertTrue(o.isFinishing());
        assertEquals(before.subtract(new BigDecimal("100.50")), serverBalance());
        assertEquals("6222020402001234567", server("Withdrawals").get(0).getString("CardNumber"));
    }

    /** 100.50 withdrawn from the wallet to the first account, with this pay password. */
    static AccountOutMoneyActivity withdraw(String payPassword) {
        tap(balance(), R.id.ll_count_3);
        AccountOutMoneyActivity o = next(AccountOutMoneyActivity.class);
        tap(o, R.id.out_type);
        // The popup's first row is the account's first payout account.
        tap(((RecyclerView) popup().findViewById(R.id.setting_recycle_list)).getChildAt(0));
        type(o, R.id.out_edt_money, "100.50");
        type(o, R.id.out_money_pwd_edt, payPassword);
        tap(o, R.id.pay_account_setting_btn);
        return o;
    }

    @Test
    public void accountSettingsListAddAndDeleteAccounts() {
        AccountBalanceActivity a = balance();
        tap(a, R.id.account_balance_ll_setting);
        // Kept as a controller so the list can be paused and resumed later to reload after the
        // add.
        ActivityController<AccountSettingActivity> list = Robolectric.buildActivity(AccountSettingActivity.class, started(AccountSettingActivity.class)).setup();
        answered();
        RecyclerView rows = list.get().findViewById(R.id.account_setting_recycle);
        assertEquals(1, rows.getAdapter().getItemCount());

        // The title's right action opens the same activity again, this time as an add form.
        tap(list.get(), R.id.ll_title_right);
        AccountSettingActivity add = next(AccountSettingActivity.class);
        tap(add, R.id.account_setting_type);
        // Picking Alipay stores the new account at the end of Banks with cardModel 2.
        tap(popup().findViewById(R.id.setting_pay_way_aliPay));
        type(add, R.id.account_setting_edt_name, "张建国");
        type(add, R.id.account_setting_edt_aliPay, "zjg@example.com");
        type(add, R.id.account_setting_edt_phone, DEMO_PHONE);
        tap(add, R.id.pay_account_setting_btn);
        assertTrue(add.isFinishing());
        assertEquals(2, server("Banks").size());
        assertEquals(2, server("Banks").get(1).getIntValue("cardModel"));

        // Pausing and resuming reloads the list, which now shows two rows.
        list.pause().resume();
        answered();
        assertEquals(2, rows.getAdapter().getItemCount());
        // A long press opens the delete-or-edit dialog. Its left button deletes the first row,
        // which leaves only the Alipay account.
        rows.getChildAt(0).performLongClick();
        tap(dialogView(list.get(), "settings_account_de", R.id.account_hint_left));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("zjg@example.com", server("Banks").get(0).getString("cardNumber"));
    }

    @Test
    public void payPasswordIsSetFromTheWalletChangedFromTheSettingsAndWithdrawalsTakeTheNewOne() {
        // With PayPassword removed, the withdrawal entry asks for one first, and the dialog's
        // right button opens the set form.
        account().remove("PayPassword");
        AccountBalanceActivity a = balance();
        tap(a, R.id.ll_count_3);
        tap(dialogView(a, "pay_pwd", R.id.account_hint_right));
        PayPwdSettingActivity set = next(PayPwdSettingActivity.class);
        assertEquals("设置支付密码", set.titleBar.getTitleString());
        enterPassword(set, "654321");
        assertEquals("654321", account().getString("PayPassword"));

        tap(mine(), R.id.mine_ll_setting);
        // The settings entry opens the same activity in change mode, which has its own title and
        // button text.
        tap(next(SettingActivity.class), R.id.setting_pay_password);
        PayPwdSettingActivity change = next(PayPwdSettingActivity.class);
        assertEquals("修改支付密码", change.titleBar.getTitleString());
        assertEquals("立即修改", change.commitButton.getText().toString());
        enterPassword(change, "112233");
        assertEquals("112233", account().getString("PayPassword"));

        // The old password is refused after the change, and the same screen then accepts the new
        // one.
        AccountOutMoneyActivity o = withdraw("654321");
        assertEquals("支付密码错误", toast());
        type(o, R.id.out_money_pwd_edt, "112233");
        tap(o, R.id.pay_account_setting_btn);
        assertEquals("提现申请已提交", toast());
    }

    static void enterPassword(PayPwdSettingActivity p, String password) {
        // Requesting a code makes the code text unclickable during the countdown. Both fields then
        // get the same password, and the code is read from Backend, so the form succeeds and
        // finishes.
        tap(p.codeText);
        assertFalse(p.codeText.isClickable());
        p.firstPwdEdit.setText(password);
        p.secondPwdEdit.setText(password);
        p.codeEdit.setText(Backend.smsCode(DEMO_PHONE));
        tap(p.commitButton);
        assertEquals("操作成功", toast());
        assertTrue(p.isFinishing());
    }

    @Test
    public void recordsListTheServersWithdrawalsRechargesAndFlows() {
        // Posting a recharge and a withdrawal straight to the API before the wallet opens gives
        // each record list exactly one row of its kind.
        post("https://api.server.example/MemCapitalAccount/ConfirmRechargeInfo", "PayType", "1", "AmountMoney", "500", "AccountType", "2", "AppType", "0");
        post("https://api.server.example/MemCapitalAccount/ConfirmWithDraw", "payMoney", "200", "payType", "3", "accountType", "2", "payPwd", "123456",
                "bankId", server("Banks").get(0).getString("ID"));
        AccountBalanceActivity a = balance();
        tap(a, R.id.account_balance_ll_charge);
        // Each row shows a title, an amount signed by direction and printed as a double (200
        // becomes -200.0), and a status.
        assertRow(next(PayRecordListActivity.class), 1, "提现至-个人银行卡", "-200.0", "审核中");
        tap(a, R.id.account_balance_ll_count);
        assertRow(next(PayRecordListActivity.class), 1, "支付宝充值", "+500.0", "未支付");
        tap(a, R.id.account_balance_ll_water);
        JSONObject flow = server("Flows").get(0);
        // The flow list's first row is built from the first Flows entry: the payer's name after a
        // prefix and the amount as a double, so 500 would print as +500.0.
        assertRow(next(PayRecordListActivity.class), server("Flows").size(), "来自-" + flow.getString("OutOrganizationName"),
                "+" + flow.getBigDecimal("TranAmount").doubleValue(), "运费收款");
    }

    /**
     * Checks the row count, then the first row's title, amount and status texts.
     */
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
        PayActivity p = open(PayActivity.class, null);
        // A lone dot counts as no amount. The checks then run in turn: amount, then a chosen
        // method, then a refusal for WeChat.
        type(p, R.id.pay_edt_input, ".");
        tap(p, R.id.pay_btn_go);
        assertEquals("请选择或输入充值金额", toast());
        type(p, R.id.pay_edt_input, "300");
        tap(p, R.id.pay_btn_go);
        assertEquals("请选则支付方式", toast());
        tap(p, R.id.pay_cb_wechat);
        tap(p, R.id.pay_btn_go);
        assertEquals("暂不支持微信支付", toast());

        tap(p, R.id.pay_cb_alipay);
        // The payment library's next answer is forced to 9000, and Balance is raised by 300
        // beforehand. The reload after the paid answer must then show the raised amount.
        com.alipay.sdk.app.PayTask.answerNextPayWith("9000");
        account().put("Balance", serverBalance().add(new BigDecimal("300"))); // the platform credits the paid order
        tap(p, R.id.pay_btn_go);
        waitFor("the payment's result", () -> "充值成功".equals(toast()));
        String credited = "账户余额:" + serverBalance().setScale(2).toPlainString() + "元";
        waitFor("the balance reloaded", () -> credited.equals(text(p, R.id.pay_account_money)));
    }

    @Test
    public void withdrawRefusesWhatTheBalanceOrThePayPasswordDoesNotAllow() {
        BigDecimal before = serverBalance();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountOutMoneyActivity.class)
                .putExtra("title", "提现").putExtra("money", before.toPlainString()).putExtra("type", 2);
        AccountOutMoneyActivity o = open(AccountOutMoneyActivity.class, intent);
        // The refusals come in order: no amount, more than the balance, no method, a malformed
        // password and a wrong one. Each input is fixed only far enough to reach the next check.
        type(o, R.id.out_edt_money, ".");
        tap(o, R.id.pay_account_setting_btn);
        assertEquals("请填写要提现的金额", toast());
        type(o, R.id.out_edt_money, before.add(BigDecimal.ONE).toPlainString());
        tap(o, R.id.pay_account_setting_btn);
        assertEquals("提现金额超出可用余额，无法提现", toast());
        // The all button fills in the whole balance, which passes the amount check and stops at
        // the missing method.
        tap(o, R.id.out_money_tv_all);
        tap(o, R.id.pay_account_setting_btn);
        assertEquals("请选择提现方式", toast());
        tap(o, R.id.out_type);
        tap(((RecyclerView) popup().findViewById(R.id.setting_recycle_list)).getChildAt(0));
        // Five digits fail the password's form check. 654321 is well formed, but it is not the
        // account's pay password.
        type(o, R.id.out_money_pwd_edt, "12345");
        tap(o, R.id.pay_account_setting_btn);
        assertEquals("请输入正确的支付密码", toast());
        type(o, R.id.out_money_pwd_edt, "654321");
        tap(o, R.id.pay_account_setting_btn);
        assertEquals("支付密码错误", toast());
        assertFalse(o.isFinishing());
        // No refusal changes the server balance.
        assertEquals(before, serverBalance());
    }

    @Test
    public void withdrawWithoutAnAccountOffersToAddOneAndAnEmptyWalletStops() {
        // With Banks cleared, withdrawal offers to add an account, and the add form shows its type
        // chooser.
        account().getJSONArray("Banks").clear();
        AccountBalanceActivity a = balance();
        tap(a, R.id.ll_count_3);
        tap(dialogView(a, "pay_bank", R.id.account_hint_right));
        AccountSettingActivity add = next(AccountSettingActivity.class);
        assertEquals("添加账户", text(add, R.id.title_bar_title));
        assertEquals(View.VISIBLE, add.findViewById(R.id.account_setting_type).getVisibility());

        // An account is put back and Balance is set to zero, so withdrawal stops at the balance
        // check and starts no screen.
        account().getJSONArray("Banks").add(JSON.parseObject("{\"ID\":\"K1\",\"cardModel\":2,\"cardNumber\":\"z@example.com\"}"));
        account().put("Balance", BigDecimal.ZERO);
        tap(balance(), R.id.ll_count_3);
        assertEquals("余额不足", toast());
        assertNull(started());
    }

    @Test
    public void anAccountIsEditedFromItsRowAndTheFormRefusesBadFields() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountSettingActivity.class)
                .putExtra("title", "账户设置").putExtra("type", 3);
        // Type 3 opens the list. A long press on the first row, followed by the dialog's right
        // button, opens the edit form filled with that account's name.
        AccountSettingActivity list = open(AccountSettingActivity.class, intent);
        ((RecyclerView) list.findViewById(R.id.account_setting_recycle)).getChildAt(0).performLongClick();
        tap(dialogView(list, "settings_account_de", R.id.account_hint_right));
        AccountSettingActivity edit = next(AccountSettingActivity.class);
        assertEquals("张建国", text(edit, R.id.account_setting_edt_name));
        // A one-character name is refused.
        type(edit, R.id.account_setting_edt_name, "张");
        tap(edit, R.id.pay_account_setting_btn);
        assertEquals("请输入正确的姓名", toast());
        type(edit, R.id.account_setting_edt_name, "张建国");
        // The two identity numbers differ only in their last character. The first is refused, so
        // the form checks that character.
        type(edit, R.id.account_setting_edt_bank_idcard, "130903198805061236");
        tap(edit, R.id.pay_account_setting_btn);
        assertEquals("请输入正确的身份证号", toast());
        type(edit, R.id.account_setting_edt_bank_idcard, "130903198805061235");
        type(edit, R.id.account_setting_edt_phone, "13900139000");
        tap(edit, R.id.pay_account_setting_btn);
        assertEquals("修改成功", toast());
        // Editing keeps a single account and updates its phone number on the server.
        assertEquals(1, server("Banks").size());
        assertEquals("13900139000", server("Banks").get(0).getString("phoneNumber"));
    }

    @Test
    public void payPasswordRefusesAMismatchAndAWrongSmsCode() {
        // With flag false, the form opens in set mode.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayPwdSettingActivity.class).putExtra("flag", false);
        PayPwdSettingActivity p = open(PayPwdSettingActivity.class, intent);
        p.firstPwdEdit.setText("654321");
        p.secondPwdEdit.setText("654320");
        p.codeEdit.setText("000000");
        tap(p.commitButton);
        assertEquals("两次输入不一致，请重新输入", toast());
        // A code is requested after the mismatch. The passwords are then made equal, and the typed
        // code is sure to differ from the issued one: 000000, or 111111 if 000000 was issued.
        tap(p.codeText);
        p.secondPwdEdit.setText("654321");
        p.codeEdit.setText(Backend.smsCode(DEMO_PHONE).equals("000000") ? "111111" : "000000");
        tap(p.commitButton);
        assertEquals("验证码错误", toast());
        assertFalse(p.isFinishing());
        // Neither refusal changes the stored pay password, 123456.
        assertEquals("123456", account().getString("PayPassword"));
    }
}

