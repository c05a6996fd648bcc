/*
 * Stand-in for OkServer 2.x's download.DownloadTask (not the library): fetches its request's URL
 * through OkGo's client into folder/fileName, reporting start, progress, then finish or error to
 * its listeners on the main thread.
 */
package com.lzy.okserver.download;

import android.net.Uri;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

@SuppressWarnings("rawtypes")
public class DownloadTask {
    public final String tag;
    private final Request request;
    private final Progress progress = new Progress();
    private final CopyOnWriteArrayList<DownloadListener> listeners = new CopyOnWriteArrayList<>();
    private String folder;
    private String fileName;

    public DownloadTask(String tag, Request request) {
        this.tag = tag;
        this.request = request;
    }

    public DownloadTask folder(String folder) {
        this.folder = folder;
        return this;
    }

    public DownloadTask fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    /** Tasks are not kept across runs here, so there is nothing to store. */
    public DownloadTask save() {
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        listeners.add(listener);
        return this;
    }

    public void start() {
        File dir = folder != null ? new File(folder) : OkGo.getInstance().getContext().getCacheDir();
        String name = fileName != null ? fileName : Uri.parse(request.getUrl()).getLastPathSegment();
        File file = new File(dir, name == null ? tag.hashCode() + "" : name);
        post(listener -> listener.onStart(progress));
        // Each start sends a new request from byte zero and overwrites the file; OkServer's task
        // resumes a partly downloaded file instead.
        request.newCall().enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(listener -> listener.onError(progress));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    progress.totalSize = body.contentLength();
                    progress.currentSize = 0;
                    dir.mkdirs();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            progress.currentSize += n;
                            // This reports after every chunk read, up to 8 KiB each, and all
                            // reports share one Progress object, so a listener may already see
                            // later counts; the library throttles these reports.
                            post(listener -> listener.onProgress(progress));
                        }
                    }
                    post(listener -> listener.onFinish(file, progress));
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }
        });
    }

    private void post(Consumer<DownloadListener> event) {
        OkGo.getInstance().getDelivery().post(() -> {
            for (DownloadListener listener : listeners) {
                event.accept(listener);
            }
        });
    }
}
