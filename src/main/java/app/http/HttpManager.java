/*
 * Fronts the HTTP layer as a process-wide entry point: requests pass a readiness check, get their
 * parameters appended to the URL, and are handed to whichever HttpEngine was installed through
 * setEngine. That engine is stored statically, so every instance shares it. With no engine or an
 * empty URL, a request is dropped without any callback. Downloads bypass the engine and go
 * straight through OkDownload, and DownloadAdapter turns OkDownload's events into DownloadCallback
 * calls.
 */
package app.http;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Map;

public class HttpManager {

    public static HttpManager instance;
    /**
     * Null until setEngine runs; each request method and cancel checks it before use.
     */
    public static HttpEngine engine;

    public static HttpManager getInstance() {

        // Locks on the class on every call, so concurrent first calls through getInstance create
        // only one instance.
        synchronized (HttpManager.class) {
            if (instance == null) {
                instance = new HttpManager();
            }
        }
        return instance;
    }

    public static void setEngine(HttpEngine engine) {
        HttpManager.engine = engine;
    }


    public HttpManager() {

    }

    public final String appendParams(String url, Map<String, Object> requestParams) {
        if (requestParams == null || requestParams.isEmpty()) {
            return url;
        }
        StringBuilder urlBuilder = new StringBuilder(url);
        if (!urlBuilder.toString().contains("?")) {
            urlBuilder.append("?");
        }

        if (urlBuilder.toString().endsWith("?")) {
            for (Map.Entry<String, Object> entry : requestParams.entrySet()) {
                // Right after "?" the first pair is added directly; every later pair is preceded
                // by "&".
                if (!urlBuilder.toString().endsWith("?")) {
                    urlBuilder.append("&");
                }
                urlBuilder.append(entry.getKey());
                urlBuilder.append("=");
                urlBuilder.append(entry.getValue());
            }
        } else {
            for (Map.Entry<String, Object> entry : requestParams.entrySet()) {
                if (!urlBuilder.toString().endsWith("?")) {
                    urlBuilder.append("&");
                }
                urlBuilder.append(entry.getKey());
                urlBuilder.append("=");
                urlBuilder.append(entry.getValue());
            }
        }
        return urlBuilder.toString();
    }

    public final void logRequest(String url) {
    	
    }

    //真正的引擎取消方法
    public void cancel(Object tag) {
        if (engine != null) {
            engine.cancel(tag);
        }
    }

    /**
     * Returning false makes every request method return before the engine or the callback is
     * touched.
     */
    public final boolean isReady(String url) {
        if (url == null || TextUtils.isEmpty(url)) {
            return false;
        }
        if (engine == null) {
            return false;
        }
        return true;
    }

    public final void ensureInitialized() {
    	
    }

    public void downloadFile(String host, int resource, String target_path,String target_file_name,String suffix,DownloadCallback callback) {
        DownloadTask download = OkDownload.request(host + resource + suffix, OkGo.get(host + resource + suffix));
        download.folder(target_path);
        download.fileName(target_file_name);
        // The task is saved before the listener is attached and the transfer begins. The
        // listener's tag is this manager instance.
        download.save();
        download.register(new DownloadAdapter(this,callback));
        download.start();
    }

    public void get(String url, Object tag, Map<String, Object> requestParams, ResponseCallback responseCallback) {
        ensureInitialized();
        if (!isReady(url)) return;
        // The map still goes to the engine, though OkGoHttpEngine.get reads only the URL.
        String urlFormat = appendParams(url, requestParams);
        logRequest(urlFormat);
        engine.get(urlFormat, tag, requestParams, responseCallback);
    }

    public void post(String url, Object tag, Map<String, Object> requestParams, ResponseCallback responseCallback) {
        if (!isReady(url)) return;
        // With OkGoHttpEngine, the pairs end up both in this query string and as form fields,
        // because engine.post adds them again.
        String urlFormat = appendParams(url, requestParams);
        logRequest(urlFormat);
        engine.post(urlFormat, tag, requestParams, responseCallback);
    }

    public void postOptionalUrlParams(String url, Object tag, Map<String, Object> requestParams, boolean hasUrlParams, ResponseCallback responseCallback) {
        if (!isReady(url)) return;
        // When false, the pairs reach the server only as form fields added by the engine.
        if (hasUrlParams) {
            url = appendParams(url, requestParams);
            logRequest(url);
        }
        engine.post(url, tag, requestParams, responseCallback);
    }

    public void postBody(String url, Object tag, Map<String, Object> requestParams, String params, ResponseCallback responseCallback) {
        if (!isReady(url)) return;
        // The JSON text in params becomes the body; the map feeds only the query string.
        String urlFormat = appendParams(url, requestParams);
        logRequest(urlFormat);
        engine.postBody(urlFormat, tag, requestParams, params, responseCallback);
    }

    public void upload(String server, Object tag, File file, ResponseCallback responseCallback) {
        // Only the engine is checked here; the server URL is passed on as given.
        if (engine == null) return;
        engine.upload(server, tag, file, responseCallback);
    }

    public static class DownloadAdapter extends DownloadListener {
        public DownloadCallback callback;
        public DownloadAdapter(Object tag,DownloadCallback callback) {
            super(tag);
            this.callback = callback;
        }

        @Override
        public void onError(Progress progress) {

        }

        @Override
        public void onFinish(File file, Progress progress) {
            if(callback != null){
                callback.onSuccess(file);
            }
        }

        @Override
        public void onStart(Progress progress) {
            if(callback != null){
                callback.onStart();
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onProgress(Progress progress) {
            //这里回调下载进度
            double currentSize = 1.0 * progress.currentSize;
            double totalSize = 1.0 * progress.totalSize;
            // An unknown or zero total skips the update, which also avoids dividing by zero.
            if(totalSize <= 0){
                return;
            }
            double s = currentSize / totalSize * 100;
            String format;
            // For example, 512 of 2048 bytes gives 25.0 and "25.0%". Pattern "#.0" drops the
            // leading zero below 1, so 0.5 becomes ".5%". Anything at or above 100 is reported as
            // "100%".
            if (s < 100) {
                format = new DecimalFormat("#.0").format(s);
            } else {
                format = "100";
            }
            if(callback != null){
                callback.onProgress(format + "%");
            }
        }
    }
}
