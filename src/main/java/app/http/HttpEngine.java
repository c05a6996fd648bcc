/*
 * Defines the transport that HttpManager delegates to: GET, form POST, JSON-body POST and file
 * upload, each reporting through a ResponseCallback, plus cancellation of requests by a shared tag
 * object.
 */
package app.http;

import java.io.File;
import java.util.Map;

public interface HttpEngine {

    void get(String url, Object tag, Map<String, Object> requestParams, ResponseCallback responseCallback);

    void post(String url, Object tag, Map<String, Object> requestParams, ResponseCallback responseCallback);

    void postBody(String url, Object tag, Map<String, Object> requestParams, String params, ResponseCallback responseCallback);

    void upload(String server, Object tag, File imagePath, ResponseCallback responseCallback);

    void cancel(Object tag);
}
