/*
 * Stand-in for OkGo 3.x's request.base.Request (not the library): one HTTP request with its tag
 * and parameters. execute() sends it through OkGo's OkHttpClient with OkGo's common headers,
 * retries network failures OkGo's retry count times, and posts the outcome to the main thread.
 */
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ResponseBody;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    protected Object tag;

    public Request(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    /** The okhttp request for this one, less the headers and tag that newCall adds. */
    protected abstract okhttp3.Request.Builder generateRequest();

    /** A call on OkGo's client, carrying the common headers and the tag (for cancelTag). */
    public Call newCall() {
        okhttp3.Request.Builder builder = generateRequest().tag(tag);
        for (Map.Entry<String, String> header : OkGo.getInstance().getCommonHeaders().headersMap.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return OkGo.getInstance().getOkHttpClient().newCall(builder.build());
    }

    public void execute(StringCallback callback) {
        callback.onStart((Request<String, ? extends Request>) (Request) this);
        Call call;
        try {
            call = newCall();
        } catch (IllegalArgumentException e) {
            deliver(callback, null, e);
            return;
        }
        enqueue(call, OkGo.getInstance().getRetryCount(), callback);
    }

    private void enqueue(Call call, int retriesLeft, StringCallback callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call failed, IOException e) {
                if (failed.isCanceled()) {
                    return;
                }
                if (retriesLeft > 0) {
                    enqueue(failed.clone(), retriesLeft - 1, callback);
                } else {
                    deliver(callback, null, e);
                }
            }

            @Override
            public void onResponse(Call done, okhttp3.Response response) {
                String body;
                try (ResponseBody responseBody = response.body()) {
                    body = responseBody == null ? null : responseBody.string();
                } catch (IOException e) {
                    onFailure(done, e);
                    return;
                }
                if (response.isSuccessful()) {
                    deliver(callback, body, null);
                } else {
                    deliver(callback, null, new IOException("HTTP " + response.code() + " " + done.request().url()));
                }
            }
        });
    }

    private static void deliver(StringCallback callback, String body, Throwable error) {
        OkGo.getInstance().getDelivery().post(() -> {
            Response<String> response = new Response<>(body, error);
            if (error == null) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }
}
