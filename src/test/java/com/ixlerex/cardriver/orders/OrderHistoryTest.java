/*
 * Drives the demo driver's order history through the screens and checks it against the server's
 * own records. The test opens the history from the accept tab's title bar and pages through it. It
 * then switches the payment filters, taking the counts from the seeded 24 orders (15 paid, 7
 * unpaid, 2 void). Last, it opens the first paid row and matches the fare it shows against the
 * paid consignment's SettleMoney.
 */
package com.ixlerex.cardriver.orders;

import static com.ixlerex.cardriver.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixlerex.cardriver.R;
import com.ixlerex.cardriver.activity.MainActivity;
import com.ixlerex.cardriver.activity.OrderHistoryActivity;
import com.ixlerex.cardriver.activity.options.OrderDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The order history by payment state, a page at a time, and a paid order's settled fare. */
@RunWith(RobolectricTestRunner.class)
public class OrderHistoryTest {

    @Before
    public void setUp() throws Exception {
        freshStart();
        logIn();
        // This grants location permission and gives the device a GPS fix before the home screen
        // starts.
        locate(38.30, 116.83);
    }

    @Test
    public void pagesTheHistoryFiltersItByPaymentAndShowsTheSettledFare() {
        MainActivity home = home();
        tap(home.findViewById(R.id.main_tab_accept));
        tap(home.findViewById(R.id.accept_title_bar), "历史");
        OrderHistoryActivity history = next(OrderHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.fragment_order_task_recycleView);
        // The server's pages hold 20 rows by default, so only the first page shows at first.
        assertEquals(20, list.getAdapter().getItemCount());
        // The scroll goes far past the end so that the list asks for its next page. That page
        // holds the last 4 of the 24 orders.
        list.scrollBy(0, 1_000_000);
        answered();
        assertEquals(24, list.getAdapter().getItemCount());

        tap(history.findViewById(R.id.history_type_unPay));
        assertEquals(7, list.getAdapter().getItemCount());
        tap(history.findViewById(R.id.history_type_obsolete));
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains("|已作废|"));
        tap(history.findViewById(R.id.history_type_payed));
        assertEquals(15, list.getAdapter().getItemCount());

        JSONObject paid = null;
        // consignments() lists orders newest first, which is also the order the server pages the
        // history in.
        for (JSONObject c : Backend.consignments(DEMO_PHONE)) {
            if (paid == null && c.getIntValue("PayStatus") == 2) paid = c;
        }
        String fare = paid.getString("SettleMoney");
        String row = texts(list.getChildAt(0));
        // texts() ends every text with "|", so the row's last text must be "¥ " followed by the
        // fare.
        assertTrue(row, row.contains("|支付成功|") && row.endsWith("|¥ " + fare + "|"));
        tap(list.getChildAt(0));
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        assertEquals("实际运费", text(detail, R.id.item_tv_name_tv_total_money_pre));
        assertEquals(fare + " 元", text(detail, R.id.item_tv_name_tv_total_money));
        String pay = text(detail, R.id.order_detail_info_pay);
        assertTrue(pay, pay.endsWith("\n实际运费:\t" + fare + "元"));
    }
}
