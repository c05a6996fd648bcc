/*
 * Wraps the Baidu LocationClient. A caller supplies a context and callback through
 * requestLocation, which configures a high-accuracy bd09ll request and starts the client. Each fix
 * arrives in BdLocationListener, which zeroes failed fixes and reports them through the callback.
 * The scan interval is a static field set by withScanSpan, so it is shared by every instance, and
 * the last value set is used by the next startLocation.
 */
package app.location;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * app 定位类
 */
public class LocationFetcher {
    public Context context;
    public LocationCallback callback;
    public LocationResult result;
    public LocationClient client;
    /**
     * Static, so setting it through withScanSpan affects every fetcher that starts afterwards.
     */
    public static int scanSpan;

    /**
     * @param scanSpan 定位时间间隔  毫秒
     */
    public static LocationFetcher withScanSpan(int scanSpan) {
        // Stores the interval globally, then returns a fresh fetcher from a new holder. Each call
        // gives a different instance.
        LocationFetcher.scanSpan = scanSpan;
        LocationFetcherHolder holder = new LocationFetcherHolder();
        return holder.fetcher;
    }

    public static class LocationFetcherHolder {
        public LocationFetcher fetcher = new LocationFetcher();
    }

    public LocationFetcher() {
    }


    public final void startLocation() {
        // Without a context the client cannot be built, so the callback gets a zero result that
        // carries the message instead.
        if (context == null) {
            if (callback != null) {
                callback.onLocation(new LocationResult(0, 0, "context can not be null"));
            }
            return;
        }
        // Built once per fetcher from the application context and reused on later starts.
        if (client == null) {
            client = new LocationClient(context.getApplicationContext());
        }
        LocationClientOption option = new LocationClientOption();
        //设置定位模式，分别为高精度定位模式
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(scanSpan);
        option.setIsNeedAddress(false);
        option.setIsNeedLocationDescribe(true);//开启此属性，获得详细地址
        option.setNeedDeviceDirect(false);
        option.setLocationNotify(false);
        option.setIgnoreKillProcess(false);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(false);
        option.SetIgnoreCacheException(false);
        option.setOpenGps(true);
        option.setIsNeedAltitude(false);
        client.setLocOption(option);

        // An inner class, so the listener reads this fetcher's callback and result fields.
        BdLocationListener listener = new BdLocationListener();
        client.registerLocationListener(listener);
        client.start();

    }


    public class BdLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            double lat = bdLocation.getLatitude();//坐标
            double lng = bdLocation.getLongitude();//坐标
            String addr = bdLocation.getLocationDescribe();
            float coordSystem = bdLocation.getRadius();
            String type = bdLocation.getCoorType();
            int errCode = bdLocation.getLocType();
            // Only a GPS, network or offline fix carries a position. Any other type is a failure,
            // which goes to the callback as (0, 0) with the message in the address field.
            if (errCode != BDLocation.TypeGpsLocation && errCode != BDLocation.TypeNetWorkLocation
                    && errCode != BDLocation.TypeOffLineLocation) {
                lat = 0;
                lng = 0;
                addr = "location failed: " + errCode;
            }

            if (callback != null) {
                // One LocationResult is reused. The first fix creates it and later fixes overwrite
                // its fields, so a receiver that keeps the object sees it change on the next fix.
                if (result == null) {
                    result = new LocationResult(lng, lat, addr);
                } else {
                    result.longitude = lng;
                    result.latitude = lat;
                    result.address = addr;
                }
                callback.onLocation(result);
            }
        }
    }


    public void requestLocation(Context context, LocationCallback callback) {
        // Keeps the application context rather than the one passed in. A null context throws here,
        // before startLocation's own null check is reached.
        this.context = context.getApplicationContext();
        this.callback = callback;
        startLocation();
    }


    public void stop() {
        // Does nothing if startLocation never built a client.
        if (client != null) {
            client.stop();
        }
    }

}
