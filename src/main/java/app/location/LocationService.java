/*
 * Gives the app one entry point for location. getInstance keeps a single static LocationService,
 * and requestLocation or requestLocationWithSpan checks the context and permissions before
 * startLocating runs a LocationFetcher. Results flow from the fetcher's callback to the most
 * recently supplied LocationResultHandler. Each start stops the previous fetcher. scanSpan
 * persists between calls, so a plain requestLocation reuses the last span that was set.
 */
package app.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import app.util.EmptyPlaceholder;
import app.util.ToastUtils2;

public class LocationService {
    public interface LocationResultHandler {
        void onResult(LocationResult result);
    }

    public LocationResultHandler mLocationHandler;

    /**
     * Used only on the null-context path. Real fixes come from the fetcher's own result object.
     */
    public LocationResult mLocationResult;

    public static LocationService xLocationService = null;

    public LocationService(Context context) {
        Context app = context.getApplicationContext();
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        mLocationResult = new LocationResult();
    }

    public static LocationService getInstance(Context context) {
        // Created on first call. Later calls ignore their context argument and return the same
        // object.
        if (xLocationService == null) {
            synchronized (EmptyPlaceholder.class) {
                xLocationService = new LocationService(context.getApplicationContext());
            }
        }
        return xLocationService;
    }

    @SuppressLint("MissingPermission")
    public void requestLocation(Context context, LocationResultHandler callback) {
        // The handler is replaced on each request; startLocating stops the earlier fetcher.
        mLocationHandler = callback;
        // With no context, the handler gets the shared result set to (0, 0) with an error message.
        if (context == null) {
            mLocationResult.update(0, 0, "context cannot be null");
            mLocationHandler.onResult(mLocationResult);
            return;
        }
        // Either fine or coarse permission is enough. With neither, only a toast is shown and the
        // handler is never called.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context.getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ToastUtils2.show(context.getApplicationContext(), "请开启位置权限,然后刷新重试");
            return;
        }

        startLocating(context);
    }

    /**
     * Interval in milliseconds for the next fetcher. A value of 1000 or less, including 0, makes
     * the callback stop after one fix.
     */
    public int scanSpan = 0;

    private LocationFetcher mFetcher;

    /**
     * @param scanSpan 定位时间间隔  毫秒
     * @see LocationFetcher#withScanSpan(int)
     */
    @SuppressLint("MissingPermission")
    public void requestLocationWithSpan(Context context, int scanSpan, LocationResultHandler callback) {
        mLocationHandler = callback;
        if (context == null) {
            mLocationResult.update(0, 0, "context cannot be null");
            mLocationHandler.onResult(mLocationResult);
            return;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context.getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ToastUtils2.show(context.getApplicationContext(), "请开启位置权限,然后刷新重试");
            return;
        }

        // Stored before starting, so that startLocating and its callback read the new span.
        this.scanSpan = scanSpan;
        startLocating(context);
    }

    public final void startLocating(Context context) {
        // Stops the earlier fetcher so that two clients do not report into the same handler.
        if (mFetcher != null) {
            mFetcher.stop();
        }
        LocationFetcher fetcher = LocationFetcher.withScanSpan(scanSpan);
        mFetcher = fetcher;
        fetcher.requestLocation(context, new LocationCallback() {
            @Override
            public void onLocation(LocationResult result) {
                // A span of 1000 ms or less is one-shot, so the fetcher stops after its first
                // result; larger spans keep reporting until the next request replaces the fetcher.
                if (scanSpan <= 1000) {
                    //如果定位时间间隔不超过1000的话 就在内部关闭定位
                    fetcher.stop();
                }
                // The handler is read when each fix arrives, so fixes go to whichever handler the
                // latest request set.
                if (mLocationHandler != null) {
                    mLocationHandler.onResult(result);
                }
            }
        });
    }


}
