package com.ixlerex.cardriver.ordersa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixlerex.cardriver.R;
import com.ixlerex.cardriver.TestSupport;
import com.ixlerex.cardriver.activity.MainActivity;
import com.ixlerex.cardriver.activity.options.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Job 2: an order source's detail, its contact's phone, and grabbing it. */
@RunWith(RobolectricTestRunner.class)
public class OrderSourceTest {

    @Test
    public void showsTheSourceCallsItsContactAndGrabsIt() {
        Session.logIn();
        MainActivity home = Session.home();
        RecyclerView list = home.findViewById(R.id.common_recycle);
        Session.tap(list.getChildAt(0));
        Intent opened = Session.started();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, opened).setup().get();
        Session.answered();
        String info = ((TextView) detail.findViewById(R.id.order_detail_info_all)).getText().toString();
        assertTrue(info, info.startsWith("货物:\t钢材\t\t捆装\t\t60.0吨"));
        assertEquals("7200.00元 ", ((TextView) detail.findViewById(R.id.item_tv_name_tv_total_money)).getText().toString());

        Session.tap(detail.findViewById(R.id.order_detail_bottom_tel));
        Session.tap(Session.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拨打"));
        Intent dial = Session.started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:03173001001", dial.getDataString());

        Session.tap(Session.find(detail.getWindow().getDecorView(), "抢单"));
        assertTrue(detail.isFinishing());
        JSONObject grabbed = Backend.consignments(TestSupport.DEMO_PHONE).get(0);
        assertEquals("S1001", grabbed.getString("OrderId"));
        assertEquals(70, grabbed.getIntValue("TransportStatus"));

        shadowOf(home).receiveResult(opened, Activity.RESULT_OK, null);
        Session.answered();
        RecyclerView tasks = home.findViewById(R.id.fragment_order_task_recycleView);
        assertTrue(Session.rows(tasks).startsWith("河北省/沧州市|→|天津市/天津市|" + grabbed.getString("TransportStatus_str")));
    }

    @Test
    public void refusesTheSourceToADriverOrVehicleNotAuthenticated() {
        Session.logIn();
        JSONObject account = Backend.account(TestSupport.DEMO_PHONE);
        account.getJSONObject("AuditInfo").put("AuditStatus", 0);
        account.getJSONArray("Vehicles").getJSONObject(0).put("AppStatus", 0);
        int consignments = Backend.consignments(TestSupport.DEMO_PHONE).size();
        MainActivity home = Session.home();
        RecyclerView list = home.findViewById(R.id.common_recycle);
        Session.tap(list.getChildAt(0));
        assertEquals("您还未通过司机认证", ShadowToast.getTextOfLatestToast());

        account.getJSONObject("AuditInfo").put("AuditStatus", 1);
        Session.tap(home.findViewById(R.id.find_tv_receive));
        Session.tap(home.findViewById(R.id.find_tv_source));
        Session.tap(list.getChildAt(0));
        assertEquals("您的车辆还未通过认证", ShadowToast.getTextOfLatestToast());
        Session.tap(list.getChildAt(0).findViewById(R.id.item_btn_accept));
        assertEquals("您的车辆还未通过认证", ShadowToast.getTextOfLatestToast());
        assertNull(Session.started());
        assertEquals(consignments, Backend.consignments(TestSupport.DEMO_PHONE).size());
    }
}
