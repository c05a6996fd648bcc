package com.ixlerex.cardriver.ordersa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixlerex.cardriver.R;
import com.ixlerex.cardriver.TestSupport;
import com.ixlerex.cardriver.activity.MainActivity;
import com.ixlerex.cardriver.activity.OrderHistoryActivity;
import com.ixlerex.cardriver.activity.options.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Job 7: the order history by payment state, a page at a time, and a paid order's settled fare. */
@RunWith(RobolectricTestRunner.class)
public class OrderHistoryTest {

    @Test
    public void pagesTheHistoryFiltersItByPaymentAndShowsTheSettledFare() {
        Session.logIn();
        MainActivity home = Session.home();
        Session.tap(home.findViewById(R.id.main_tab_accept));
        Session.tap(Session.find(home.findViewById(R.id.accept_title_bar), "历史"));
        OrderHistoryActivity history = Robolectric.buildActivity(OrderHistoryActivity.class, Session.started()).setup().get();
        Session.answered();
        RecyclerView list = history.findViewById(R.id.fragment_order_task_recycleView);
        assertEquals(20, list.getAdapter().getItemCount());
        list.scrollBy(0, 1_000_000);
        Session.answered();
        assertEquals(24, list.getAdapter().getItemCount());

        Session.tap(history.findViewById(R.id.history_type_unPay));
        assertEquals(7, list.getAdapter().getItemCount());
        Session.tap(history.findViewById(R.id.history_type_obsolete));
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(Session.rows(list).contains("|已作废|"));
        Session.tap(history.findViewById(R.id.history_type_payed));
        assertEquals(15, list.getAdapter().getItemCount());

        JSONObject paid = null;
        for (JSONObject c : Backend.consignments(TestSupport.DEMO_PHONE)) {
            if (paid == null && c.getIntValue("PayStatus") == 2) paid = c;
        }
        String fare = paid.getString("SettleMoney");
        String row = Session.texts(list.getChildAt(0));
        assertTrue(row, row.contains("|支付成功|") && row.endsWith("|¥ " + fare + "|"));
        Session.tap(list.getChildAt(0));
        Intent opened = Session.started();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, opened).setup().get();
        Session.answered();
        assertEquals("实际运费", ((TextView) detail.findViewById(R.id.item_tv_name_tv_total_money_pre)).getText().toString());
        assertEquals(fare + " 元", ((TextView) detail.findViewById(R.id.item_tv_name_tv_total_money)).getText().toString());
        String pay = ((TextView) detail.findViewById(R.id.order_detail_info_pay)).getText().toString();
        assertTrue(pay, pay.endsWith("\n实际运费:\t" + fare + "元"));
    }
}
