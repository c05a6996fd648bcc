/*
 * Checks the home screen's task tab after setUp grabs the first listed order source with its row
 * button, which creates a consignment for the demo phone. The fields home, tasks and task are
 * filled in setUp and shared by both tests: the home screen, its task list and the first
 * consignment the backend lists for the demo phone. Both tests start the task from a different
 * place and check that OrderOptions2Activity is opened with the consignment's id while the
 * record's TransportStatus is still 2.
 */
package com.ixlerex.cardriver.orders;

import static com.ixlerex.cardriver.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.ixlerex.cardriver.R;
import com.ixlerex.cardriver.activity.MainActivity;
import com.ixlerex.cardriver.activity.options.OrderDetailActivity;
import com.ixlerex.cardriver.activity.options.OrderOptions2Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The task tab lists the driver's tasks; the current one is started at the loading point. */
@RunWith(RobolectricTestRunner.class)
public class AcceptedTasksTest {

    MainActivity home;
    RecyclerView tasks;
    JSONObject task;

    @Before
    public void setUp() throws Exception {
        freshStart();
        logIn();
        locate(38.30, 116.83);
        home = home();
        // grabs the first order source with its row's button; the home screen turns to its task tab
        tap(((RecyclerView) home.findViewById(R.id.common_recycle)).getChildAt(0).findViewById(R.id.item_btn_accept));
        tasks = home.findViewById(R.id.fragment_order_task_recycleView);
        // Read after the grab, since the grab is what creates this consignment.
        task = Backend.consignments(DEMO_PHONE).get(0);
    }

    @Test
    public void listsTheTasksAndStartsTheCurrentOneAtTheLoadingPoint() {
        // The consignment comes from order source S1001, the first row of the find list.
        assertEquals("S1001", task.getString("OrderId"));
        // Page index 1 of the main pager is the task tab the grab switches to.
        assertEquals(1, ((ViewPager) home.findViewById(R.id.main_pager)).getCurrentItem());
        String rows = texts(tasks);
        // Row texts are joined with "|", so the first row starts with start region, arrow, end
        // region and the status text of the backend record.
        assertTrue(rows, rows.startsWith("河北省/沧州市|→|天津市/天津市|" + task.getString("TransportStatus_str") + "|"));
        assertTrue(rows, rows.contains("¥ 3840.00|装车|"));
        // Another row carries the reupload button of a consignment whose receipt was sent back.
        assertTrue(rows, rows.contains("|重新上传|"));

        tap(tasks.getChildAt(0));
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        tap(detail.getWindow().getDecorView(), "到装货点");
        Intent options = started(OrderOptions2Activity.class);
        assertEquals(task.getString("ConsignmentId"), options.getStringExtra("custom_id"));
        // Opening the options screen does not by itself move the consignment on.
        assertEquals(2, task.getIntValue("TransportStatus"));
    }

    @Test
    public void theRowButtonStartsTheCurrentTaskOrReuploadsAReturnedReceipt() {
        tap(tasks.getChildAt(1), "重新上传");
        Intent reupload = started(OrderOptions2Activity.class);
        // Row 1 is the sent-back receipt; its button opens the options screen with type 1000
        // instead of 5.
        assertEquals(1000, reupload.getIntExtra("type", 0));

        tap(tasks.getChildAt(0), "装车");
        // The row's start button is checked by extras alone, so no target class is given.
        Intent start = started();
        assertEquals(5, start.getIntExtra("type", 0));
        assertEquals(task.getString("ConsignmentId"), start.getStringExtra("custom_id"));
        assertEquals(2, task.getIntValue("TransportStatus"));
    }
}
