/*
 * Carries a longitude, latitude and address to location callbacks. The fields are public and
 * mutable, so update or direct assignment lets one instance be reused across fixes. A failure
 * arrives as (0, 0) with a message in address.
 */
package app.location;

public class LocationResult {
    //    经度
    public double longitude;
    //    纬度
    public double latitude;
    public String address;

    public void update(double lng, double lat, String address) {
        this.longitude = lng;
        this.latitude = lat;
        this.address = address;
    }

    public LocationResult() {
    }

    public LocationResult(double longitude, double latitude, String address) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.address = address;
    }

    @Override
    public String toString() {
        return "LocationResult{" +
                "longitude=" + longitude +
                ", latitude=" + latitude +
                ", address='" + address + '\'' +
                '}';
    }
}
