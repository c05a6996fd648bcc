/*
 * Receives each LocationResult a LocationFetcher produces, whether a fix or a failure.
 */
package app.location;

public interface LocationCallback {
    void onLocation(LocationResult result);


}
