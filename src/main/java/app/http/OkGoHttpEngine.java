/*
 * Implements HttpEngine on top of OkGo. The constructor configures one OkHttp client with body
 * logging, 60-second timeouts and no proxy, and installs it with global OkGo settings: no cache
 * and no retries. Because OkGo is initialised there, the engine must be built before any request
 * runs. Each request method builds an OkGo request tagged with the caller's tag and maps OkGo's
 * StringCallback events onto ResponseCallback. Errors pass through reportError, and cancel goes by
 * tag through OkGo.
 */
package app.http;

import android.app.Application;
import android.text.TextUtils;

import java.io.File;
import java.net.Proxy;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.BodyRequest;
import com.lzy.okgo.request.base.Request;

import okhttp3.OkHttpClient;

public class OkGoHttpEngine implements HttpEngine {


    public OkGoHttpEngine(Application application) {

        //配置默认的证书校验
        initDefaultSsl();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        //配置OKHttp Debug日志输入
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        // BODY logs full headers and bodies of every request and response under the tag "OkGo" at
        // INFO level.
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.setColorLevel(Level.INFO);
        builder.addInterceptor(loggingInterceptor);

        //超时时间
        builder.readTimeout(60000L, TimeUnit.MILLISECONDS);
        // All three timeouts are 60000 ms, that is 60 seconds each.
        builder.writeTimeout(60000L, TimeUnit.MILLISECONDS);
        builder.connectTimeout(60000L, TimeUnit.MILLISECONDS);

        //https配置
        builder.proxy(Proxy.NO_PROXY);

        //初始化框架
        OkGo okGo = OkGo.getInstance();
        // The built client replaces OkGo's default, so these settings cover every OkGo request in
        // the process, including HttpManager's downloads.
        okGo.init(application);
        okGo.setOkHttpClient(builder.build());

        //设置默认缓存模式
        okGo.setCacheMode(CacheMode.NO_CACHE);
        //设置重试次数
        okGo.setRetryCount(0);
    }

    @Override
    public void get(String url, Object tag, Map<String, Object> params, ResponseCallback responseCallback) {
        // The params map is not read here; HttpManager.get has already put the pairs into the URL.
        Request okGo = OkGo.get(url);
        okGo.tag(tag);
        ((GetRequest) okGo).execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // Forwarded after OkGo's own start handling; for a JsonCallback this runs its
                // arrayMode() hook.
                responseCallback.onStart();
            }

            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                // A null or blank body on success skips onSuccess, leaving the caller with only
                // onFinish.
                if (body != null && !TextUtils.isEmpty(body)) {
                    responseCallback.onSuccess(body);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                String body = response.body();
                // The error body may be null, in which case reportError substitutes a fixed
                // message.
                reportError(body, responseCallback);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after either success or error, so callers can release state here.
                responseCallback.onFinish();
            }
        });
    }

    @Override
    public void post(String url, Object tag, Map<String, Object> params, ResponseCallback responseCallback) {
        Request okGo = OkGo.post(url);
        okGo.tag(tag);
        Request request = ((PostRequest) okGo);
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // Values are sent as their toString form in form fields.
                request.params(entry.getKey(), entry.getValue().toString());
            }
        }
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                responseCallback.onStart();
            }

            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                if (body != null && !TextUtils.isEmpty(body)) {
                    responseCallback.onSuccess(body);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                String body = response.body();
                reportError(body, responseCallback);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseCallback.onFinish();
            }
        });
    }

    @Override
    public void postBody(String url, Object tag, Map<String, Object> params, String requestParams, ResponseCallback responseCallback) {
        Request okGo = OkGo.post(url);
        okGo.tag(tag);
        BodyRequest bodyRequest = (PostRequest) okGo;
        // The requestParams string becomes the JSON request body; the params map is not read.
        bodyRequest.upJson(requestParams);
        ((PostRequest) bodyRequest).execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                responseCallback.onStart();
            }

            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                if (body != null && !TextUtils.isEmpty(body)) {
                    responseCallback.onSuccess(body);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                String body = response.body();
                reportError(body, responseCallback);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseCallback.onFinish();
            }
        });
    }


    @Override
    public void upload(String url, Object tag, File file, ResponseCallback responseCallback) {
        Request okGo = OkGo.post(url);
        okGo.tag(tag);
        PostRequest post = (PostRequest) okGo;
        // The file is sent as a multipart part named "image".
        post.params("image", file);
        post.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                responseCallback.onStart();
            }

            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                if (body != null && !TextUtils.isEmpty(body)) {
                    responseCallback.onSuccess(body);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                String body = response.body();
                reportError(body, responseCallback);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseCallback.onFinish();
            }
        });
    }

    @Override
    public void cancel(Object tag) {
        // Cancels queued and running OkGo requests whose tag equals this one.
        OkGo.getInstance().cancelTag(tag);
    }

    // 使用系统默认的证书校验作为 HttpsURLConnection 的默认配置
    public final void initDefaultSsl() {
        try {
            // Initialising with a null KeyStore loads the platform's default trust store. Any
            // failure is swallowed, leaving the previous HttpsURLConnection default in place.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, factory.getTrustManagers(), new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception ignored) {
        }
    }

    /**
     * A null or empty body becomes a fixed generic network-error message; otherwise the body text
     * itself is passed to onError.
     */
    public final void reportError(String error, ResponseCallback responseCallback) {
        if (error == null || TextUtils.isEmpty(error)) {
            responseCallback.onError("网络错误");
        } else {
            responseCallback.onError(error);
        }
    }
}
