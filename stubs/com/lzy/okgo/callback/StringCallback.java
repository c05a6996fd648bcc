/*
 * Stand-in for OkGo 3.x's callback.StringCallback (not the library): a request reports onStart
 * on the calling thread, then onSuccess (2xx, with the body text) or onError (network failure or
 * other status, with a null body), then onFinish, these three on the main thread.
 */
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class StringCallback {

    public void onStart(Request<String, ? extends Request> request) {
    }

    public abstract void onSuccess(Response<String> response);

    public void onError(Response<String> response) {
        if (response.getException() != null) {
            Log.w("OkGo", response.getException());
        }
    }

    public void onFinish() {
    }
}
