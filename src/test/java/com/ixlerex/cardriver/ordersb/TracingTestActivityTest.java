package com.ixlerex.cardriver.ordersb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.ixlerex.cardriver.R;
import com.ixlerex.cardriver.TestSupport;
import com.ixlerex.cardriver.activity.TracingTestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 9: the tracing test screen shows each fix the platform location stand-in reports. */
@RunWith(RobolectricTestRunner.class)
public class TracingTestActivityTest {

    @Test
    public void showsTheDevicesFixWithItsCount() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(38.31);
        fix.setLongitude(116.87);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(fix);

        TracingTestActivity activity = Robolectric.buildActivity(TracingTestActivity.class).setup().get();
        TextView info = activity.findViewById(R.id.location_info);
        TestSupport.waitFor("a fix", () -> info.getText().toString().startsWith("当前第"));

        assertEquals("当前第1次定位\n\n经度:116.87\n纬度:38.31", info.getText().toString());
    }
}
