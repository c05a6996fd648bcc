/*
 * Receives a request's lifecycle: start, body text or error, finish.
 */
package app.http;

public interface ResponseCallback {
    void onStart();

    void onSuccess(String response);

    void onError(String error);

    void onFinish();
}
