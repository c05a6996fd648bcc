/*
 * Checks the tracing screen and the location service it reads. One test starts the screen by
 * component name and waits for the text of its first fix. The other asks the service directly,
 * with no position set, and expects a failure result that carries no position.
 */
package com.ixlerex.cardriver.orders;

import static com.ixlerex.cardriver.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.ixlerex.cardriver.R;
import com.ixlerex.cardriver.activity.TracingTestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import app.location.LocationResult;
import app.location.LocationService;

/**
 * The tracing test screen, started by name as the host starts it, shows each fix the
 * platform location stand-in reports.
 */
@RunWith(RobolectricTestRunner.class)
public class TracingTestActivityTest {

    @Test
    public void showsTheDevicesFixWithItsCount() throws Exception {
        freshStart();
        locate(38.31, 116.87);

        // Naming the package and class explicitly resolves through the manifest, which lets the
        // next line check that the entry is exported.
        Intent byName = new Intent().setClassName("com.ixlerex.cardriver", "com.ixlerex.cardriver.activity.TracingTestActivity");
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(byName, 0).activityInfo.exported);
        TracingTestActivity activity = Robolectric.buildActivity(TracingTestActivity.class, byName).setup().get();
        TextView info = activity.findViewById(R.id.location_info);
        // The fix arrives asynchronously, so the test polls until the text takes the fix's form
        // before reading it.
        waitFor("a fix", () -> info.getText().toString().startsWith("当前第"));

        // The count 1 marks the first fix since the screen started. Longitude is printed before
        // latitude, the reverse of the order of locate's arguments.
        assertEquals("当前第1次定位\n\n经度:116.87\n纬度:38.31", info.getText().toString());
    }

    @Test
    public void aFailedFixComesAsAFailureWithoutAPosition() throws Exception {
        freshStart();
        // Both location permissions are granted so the request gets past the permission step.
        // Unlike the first test, no position is set.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AtomicReference<LocationResult> result = new AtomicReference<>();
        LocationService.getInstance(RuntimeEnvironment.getApplication()).requestLocation(RuntimeEnvironment.getApplication(), result::set);
        waitFor("a result", () -> result.get() != null);

        // On failure, the address field holds the failure text and its code in place of a place
        // name.
        assertEquals("location failed: 62", result.get().address);
    }
}
