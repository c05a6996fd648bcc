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

import okhttp3.OkHttpClient;

/**
 * Adapts the OkGo-style client to HttpEngine. Each request reports onStart, then onSuccess or
 * onError, then onFinish.
 */
public class OkGoHttpEngine implements HttpEngine {


    /**
     * Runs initDefaultSsl first so the HttpsURLConnection default is set before any client work.
     * Each instance re-applies the shared settings.
     */
    public OkGoHttpEngine(Application application) {

        //配置默认的证书校验
        initDefaultSsl();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        //配置OKHttp Debug日志输入
        b.k.a.i.a_2 loggingInterceptor = new b.k.a.i.a_2("OkGo");
        loggingInterceptor.h(b.k.a.i.a_2.a_3.BODY);
        loggingInterceptor.g(Level.INFO);
        builder.addInterceptor(loggingInterceptor);

        //超时时间
        builder.readTimeout(60000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(60000L, TimeUnit.MILLISECONDS);
        // All three timeouts are 60000 ms, which is 60 s each.
        builder.connectTimeout(60000L, TimeUnit.MILLISECONDS);

        //https配置
        builder.proxy(Proxy.NO_PROXY);

        //初始化框架
        b.k.a.a_2 okGo = b.k.a.a_2.j();
        // The client is built only after every builder setting above, including Proxy.NO_PROXY,
        // which makes connections go direct and ignore any system proxy. Builder changes made
        // after this line would not reach it.
        okGo.m(application);
        okGo.p(builder.build());

        //设置默认缓存模式
        okGo.o(b.k.a.c.b_2.NO_CACHE);
        //设置重试次数
        okGo.q(0);
    }

    /**
     * requestParams is not read here; HttpManager has already appended it to the URL.
     */
    @Override
    public void get(String url, Object tag, Map<String, Object> params, ResponseCallback responseCallback) {
        b.k.a.k.c.d okGo = b.k.a.a_2.c(url);
        okGo.v(tag);
        ((b.k.a.k.a_2) okGo).e(new b.k.a.d.c_2() {
            @Override
            public void onStart(b.k.a.k.c.d<String, ? extends b.k.a.k.c.d> request) {
                super.onStart(request);
                responseCallback.onStart();
            }

            @Override
            public void onSuccess(b.k.a.j.d<String> response) {
                String body = response.a();
                // A null or empty body is dropped: the caller gets only onStart and onFinish, with
                // neither onSuccess nor onError.
                if (body != null && !TextUtils.isEmpty(body)) {
                    responseCallback.onSuccess(body);
                }
            }

            @Override
            public void onError(b.k.a.j.d<String> response) {
                super.onError(response);
                String body = response.a();
                // reportError replaces a null or empty error body with a fixed message, so onError
                // always receives text.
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
    public void post(String url, Object tag, Map<String, Object> params, ResponseCallback responseCallback) {
        b.k.a.k.c.d okGo = b.k.a.a_2.n(url);
        okGo.v(tag);
        b.k.a.k.c.d request = ((b.k.a.k.b_2) okGo);
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // Every value must be non-null, because toString() is called on each one.
                request.t(entry.getKey(), entry.getValue().toString());
            }
        }
        request.e(new b.k.a.d.c_2() {
            @Override
            public void onStart(b.k.a.k.c.d<String, ? extends b.k.a.k.c.d> request) {
                super.onStart(request);
                responseCallback.onStart();
            }

            @Override
            public void onSuccess(b.k.a.j.d<String> response) {
                String body = response.a();
                if (body != null && !TextUtils.isEmpty(body)) {
                    responseCallback.onSuccess(body);
                }
            }

            @Override
            public void onError(b.k.a.j.d<String> response) {
                super.onError(response);
                String body = response.a();
                reportError(body, responseCallback);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseCallback.onFinish();
            }
        });
    }

    /**
     * requestParams is passed on unchanged; params is not read here.
     */
    @Override
    public void postBody(String url, Object tag, Map<String, Object> params, String requestParams, ResponseCallback responseCallback) {
        b.k.a.k.c.d okGo = b.k.a.a_2.n(url);
        okGo.v(tag);
        b.k.a.k.c.a_2 bodyRequest = (b.k.a.k.b_2) okGo;
        bodyRequest.y(requestParams);
        ((b.k.a.k.b_2) bodyRequest).e(new b.k.a.d.c_2() {
            @Override
            public void onStart(b.k.a.k.c.d<String, ? extends b.k.a.k.c.d> request) {
                super.onStart(request);
                responseCallback.onStart();
            }

            @Override
            public void onSuccess(b.k.a.j.d<String> response) {
                String body = response.a();
                if (body != null && !TextUtils.isEmpty(body)) {
                    responseCallback.onSuccess(body);
                }
            }

            @Override
            public void onError(b.k.a.j.d<String> response) {
                super.onError(response);
                String body = response.a();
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
        b.k.a.k.c.d okGo = b.k.a.a_2.n(url);
        okGo.v(tag);
        b.k.a.k.b_2 post = (b.k.a.k.b_2) okGo;
        // Every upload passes the fixed key "image" with the file, so the server side must accept
        // that name.
        post.x("image", file);
        post.e(new b.k.a.d.c_2() {
            @Override
            public void onStart(b.k.a.k.c.d<String, ? extends b.k.a.k.c.d> request) {
                super.onStart(request);
                responseCallback.onStart();
            }

            @Override
            public void onSuccess(b.k.a.j.d<String> response) {
                String body = response.a();
                if (body != null && !TextUtils.isEmpty(body)) {
                    responseCallback.onSuccess(body);
                }
            }

            @Override
            public void onError(b.k.a.j.d<String> response) {
                super.onError(response);
                String body = response.a();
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
        // Cancels through the shared instance, using the same tag object the requests were given.
        b.k.a.a_2.j().b(tag);
    }

    // 使用系统默认的证书校验作为 HttpsURLConnection 的默认配置
    public final void initDefaultSsl() {
        // A null KeyStore makes the factory use the platform's default trust store. This setting
        // is process-wide for HttpsURLConnection. Any exception is swallowed, which leaves the
        // previous default in place.
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, factory.getTrustManagers(), new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception ignored) {
        }
    }

    public final void reportError(String error, ResponseCallback responseCallback) {
        // TextUtils.isEmpty already covers null, so null and "" both map to the fallback message.
        if (error == null || TextUtils.isEmpty(error)) {
            responseCallback.onError("网络错误");
        } else {
            responseCallback.onError(error);
        }
    }
}
