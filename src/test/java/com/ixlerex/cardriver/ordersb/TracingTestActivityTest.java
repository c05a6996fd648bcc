package com.ixlerex.cardriver.ordersb;

import static com.ixlerex.cardriver.TestSupport.*;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.ixlerex.cardriver.R;
import com.ixlerex.cardriver.activity.TracingTestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 9: the tracing test screen shows each fix the platform location stand-in reports. */
@RunWith(RobolectricTestRunner.class)
public class TracingTestActivityTest {

    @Test
    public void showsTheDevicesFixWithItsCount() throws Exception {
        freshStart();
        locate(38.31, 116.87);

        TracingTestActivity activity = Robolectric.buildActivity(TracingTestActivity.class).setup().get();
        TextView info = activity.findViewById(R.id.location_info);
        waitFor("a fix", () -> info.getText().toString().startsWith("当前第"));

        assertEquals("当前第1次定位\n\n经度:116.87\n纬度:38.31", info.getText().toString());
    }
}
