package com.ixlerex.cardriver.ordersb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixlerex.cardriver.R;
import com.ixlerex.cardriver.activity.options.OrderExceptionActivity;
import com.ixlerex.cardriver.adapter.ImageAddAdapter;
import com.seldato.commoncores.widgets.TitleBar;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 5: reporting an exception for the consignment under way, as the detail screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class OrderExceptionActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    JSONObject consignment;
    OrderExceptionActivity activity;

    @Before
    public void setUp() {
        Driver.start();
        consignment = Driver.grab();
        activity = Robolectric.buildActivity(OrderExceptionActivity.class).setup().get();
        Driver.answered();
    }

    void submit() {
        Driver.click(((TitleBar) activity.findViewById(R.id.order_exception_title_bar)).rightLayout);
        Driver.answered();
    }

    @Test
    public void reportsTypeReasonAndPicture() throws Exception {
        Driver.click(((RecyclerView) activity.findViewById(R.id.order_exception_type)).getChildAt(4));
        ((EditText) activity.findViewById(R.id.order_exception_reason)).setText("高速封路，绕行");
        Driver.pickPicture(activity, activity.findViewById(R.id.order_exception_pic), 0, folder.getRoot());
        submit();

        JSONObject reported = consignment.getJSONArray("ConsignAbnormalModelList").getJSONObject(0);
        assertEquals("交通异常", reported.getString("AbnormalType"));
        assertEquals("高速封路，绕行", reported.getString("AbnormalDesc"));
        assertEquals(1, reported.getJSONArray("Pictures").size());
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTappedPictureIsReplacedAndItsMarkRemovesIt() throws Exception {
        RecyclerView tiles = activity.findViewById(R.id.order_exception_pic);
        List<String> paths = ((ImageAddAdapter) tiles.getAdapter()).imagePaths;
        Driver.pickPicture(activity, tiles, 0, folder.getRoot());
        String first = paths.get(0);
        Driver.pickPicture(activity, tiles, 0, folder.getRoot());
        assertEquals(1, paths.size());
        String second = paths.get(0);
        assertNotEquals(first, second);
        Driver.pickPicture(activity, tiles, 1, folder.getRoot());
        Driver.click(tiles.getChildAt(0).findViewById(R.id.item_image_option));
        assertEquals(1, paths.size());
        assertNotEquals(second, paths.get(0));
    }

    @Test
    public void sendsNothingWithoutReasonOrPicture() throws Exception {
        submit();
        assertEquals("请填写异常描述", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.order_exception_reason)).setText("车辆故障");
        submit();
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        assertNull(consignment.get("ConsignAbnormalModelList"));
        assertFalse(activity.isFinishing());
    }
}
