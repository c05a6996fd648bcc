/*
 * Drives the home screen's first order source through its detail screen, the call to its contact
 * and the grab. It also checks that a driver or vehicle that has not passed authentication is
 * refused at every entry point to that source. Each test starts from the fresh, logged-in state
 * that setUp builds, with a position set. Outcomes are read from the screens and from Backend's
 * consignment list for DEMO_PHONE.
 */
package com.ixlerex.cardriver.orders;

import static com.ixlerex.cardriver.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixlerex.cardriver.R;
import com.ixlerex.cardriver.activity.MainActivity;
import com.ixlerex.cardriver.activity.options.OrderDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** An order source's detail, its contact's phone, and grabbing it. */
@RunWith(RobolectricTestRunner.class)
public class OrderSourceTest {

    @Before
    public void setUp() throws Exception {
        freshStart();
        logIn();
        // The position is set before home() opens any screen, so it is in place before any list
        // loads.
        locate(38.30, 116.83);
    }

    @Test
    public void showsTheSourceCallsItsContactAndGrabsIt() {
        MainActivity home = home();
        RecyclerView list = home.findViewById(R.id.common_recycle);
        tap(list.getChildAt(0));
        Intent opened = started(OrderDetailActivity.class);
        // The detail screen is built from the exact intent that the list tap started, so it gets
        // whatever extras the row put into it.
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, opened).setup().get();
        answered();
        String info = text(detail, R.id.order_detail_info_all);
        // startsWith leaves the rest of the info text free, and passing the text as the message
        // shows all of it if the check fails.
        assertTrue(info, info.startsWith("货物:\t钢材\t\t捆装\t\t60.0吨"));
        assertEquals("7200.00元 ", text(detail, R.id.item_tv_name_tv_total_money));

        tap(detail.findViewById(R.id.order_detail_bottom_tel));
        inDialog("拨打");
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:03173001001", dial.getDataString());

        // Grabbing finishes the detail screen and adds the source to the driver's consignments,
        // where the first entry must be order S1001 with TransportStatus 70.
        tap(detail.getWindow().getDecorView(), "抢单");
        assertTrue(detail.isFinishing());
        JSONObject grabbed = Backend.consignments(DEMO_PHONE).get(0);
        assertEquals("S1001", grabbed.getString("OrderId"));
        assertEquals(70, grabbed.getIntValue("TransportStatus"));

        // Feeding RESULT_OK back to home for the detail's intent makes home show the grabbed task.
        // Its first row is then matched against the route and the grabbed consignment's status
        // text.
        shadowOf(home).receiveResult(opened, Activity.RESULT_OK, null);
        answered();
        RecyclerView tasks = home.findViewById(R.id.fragment_order_task_recycleView);
        assertTrue(texts(tasks).startsWith("河北省/沧州市|→|天津市/天津市|" + grabbed.getString("TransportStatus_str")));
    }

    @Test
    public void refusesTheSourceToADriverOrVehicleNotAuthenticated() {
        JSONObject account = account();
        // Both checks are failed on the shared account object before home opens. The driver check
        // is asserted first, and raising AuditStatus to 1 later leaves only the vehicle check
        // failing.
        account.getJSONObject("AuditInfo").put("AuditStatus", 0);
        account.getJSONArray("Vehicles").getJSONObject(0).put("AppStatus", 0);
        // The count is kept so the last line can show that no refused path added a consignment.
        int consignments = Backend.consignments(DEMO_PHONE).size();
        MainActivity home = home();
        RecyclerView list = home.findViewById(R.id.common_recycle);
        tap(list.getChildAt(0));
        assertEquals("您还未通过司机认证", toast());

        account.getJSONObject("AuditInfo").put("AuditStatus", 1);
        tap(home.findViewById(R.id.find_tv_receive));
        tap(home.findViewById(R.id.find_tv_source));
        tap(list.getChildAt(0));
        assertEquals("您的车辆还未通过认证", toast());
        // The row's accept button is refused with the same vehicle message as the row itself.
        // Neither path starts a screen.
        tap(list.getChildAt(0).findViewById(R.id.item_btn_accept));
        assertEquals("您的车辆还未通过认证", toast());
        assertNull(started());
        assertEquals(consignments, Backend.consignments(DEMO_PHONE).size());
    }
}
