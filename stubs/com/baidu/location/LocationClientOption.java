/*
 * Stand-in for the Baidu location SDK's LocationClientOption (not the library): the options
 * LocationFetcher sets. Only the coordinate type and the scan span change what the stand-in
 * LocationClient reports; the device-side options (mode, GPS, address, POI, altitude, direction,
 * notify, process and cache handling) have nothing to act on here and are accepted as given.
 */
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode {Hight_Accuracy}

    String coorType = "gcj02";
    int scanSpan;

    public void setCoorType(String type) {
        coorType = type;
    }

    /** Below 1000 ms the client reports once; from 1000 ms on, every span until stopped. */
    public void setScanSpan(int span) {
        scanSpan = span;
    }

    public void setLocationMode(LocationMode mode) {
    }

    public void setIsNeedAddress(boolean need) {
    }

    public void setIsNeedLocationDescribe(boolean need) {
    }

    public void setNeedDeviceDirect(boolean need) {
    }

    public void setLocationNotify(boolean notify) {
    }

    public void setIgnoreKillProcess(boolean ignore) {
    }

    public void setIsNeedLocationPoiList(boolean need) {
    }

    public void SetIgnoreCacheException(boolean ignore) {
    }

    public void setOpenGps(boolean open) {
    }

    public void setIsNeedAltitude(boolean need) {
    }
}
