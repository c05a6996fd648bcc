/*
 * Builds OrderExceptionActivity directly after grabbing a consignment with grab() from
 * OrderOptions2ActivityTest, and checks what its submit sends into the consignment's
 * ConsignAbnormalModelList. setUp resets state, logs in and allows the camera before the activity
 * is built. The tests cover a full report, replacing and removing picture tiles, and the two
 * checks that block a submit; pickPicture, also shared from that test, fills a picture tile.
 */
package com.ixlerex.cardriver.orders;

import static com.ixlerex.cardriver.TestSupport.*;
import static com.ixlerex.cardriver.orders.OrderOptions2ActivityTest.grab;
import static com.ixlerex.cardriver.orders.OrderOptions2ActivityTest.pickPicture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixlerex.cardriver.R;
import com.ixlerex.cardriver.activity.options.OrderExceptionActivity;
import com.ixlerex.cardriver.adapter.ImageAddAdapter;
import com.seldato.commoncores.widgets.TitleBar;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Reporting an exception for the consignment under way, as the detail screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class OrderExceptionActivityTest {
    /**
     * The record grab returns; the tests read the reports sent by the screen back from it.
     */
    JSONObject consignment;
    OrderExceptionActivity activity;

    @Before
    public void setUp() throws Exception {
        freshStart();
        logIn();
        allowCamera();
        consignment = grab();
        activity = Robolectric.buildActivity(OrderExceptionActivity.class).setup().get();
        answered();
    }

    void submit() {
        // Submitting is done by the title bar's right layout, not by a button in the form.
        tap(((TitleBar) activity.findViewById(R.id.order_exception_title_bar)).rightLayout);
    }

    @Test
    public void reportsTypeReasonAndPicture() throws Exception {
        // Type tile 4 is the one reported as 交通异常 below.
        tap(((RecyclerView) activity.findViewById(R.id.order_exception_type)).getChildAt(4));
        type(activity, R.id.order_exception_reason, "高速封路，绕行");
        pickPicture(activity, R.id.order_exception_pic, 0);
        submit();

        JSONObject reported = consignment.getJSONArray("ConsignAbnormalModelList").getJSONObject(0);
        assertEquals("交通异常", reported.getString("AbnormalType"));
        assertEquals("高速封路，绕行", reported.getString("AbnormalDesc"));
        assertEquals(1, reported.getJSONArray("Pictures").size());
        assertEquals("提交成功！", toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTappedPictureIsReplacedAndItsMarkRemovesIt() throws Exception {
        RecyclerView tiles = activity.findViewById(R.id.order_exception_pic);
        List<String> paths = ((ImageAddAdapter) tiles.getAdapter()).imagePaths;
        pickPicture(activity, R.id.order_exception_pic, 0);
        // With one picture, tile 0 holds it and tile 1 is the add tile.
        String first = paths.get(0);
        // Picking again at tile 0 replaces the picture rather than adding one, so the count stays
        // 1 with a new path.
        pickPicture(activity, R.id.order_exception_pic, 0);
        assertEquals(1, paths.size());
        String second = paths.get(0);
        assertNotEquals(first, second);
        // Tile 1 is the add tile, so this pick makes two paths; removing tile 0 by its mark then
        // leaves only the newer picture.
        pickPicture(activity, R.id.order_exception_pic, 1);
        tap(tiles.getChildAt(0).findViewById(R.id.item_image_option));
        assertEquals(1, paths.size());
        assertNotEquals(second, paths.get(0));
    }

    @Test
    public void sendsNothingWithoutReasonOrPicture() throws Exception {
        // The reason is checked before the picture, so an empty form reports the missing reason
        // first.
        submit();
        assertEquals("请填写异常描述", toast());
        type(activity, R.id.order_exception_reason, "车辆故障");
        submit();
        assertEquals("请上传图片", toast());
        // A blocked submit leaves the consignment without any report list at all.
        assertNull(consignment.get("ConsignAbnormalModelList"));
        assertFalse(activity.isFinishing());
    }
}
