/*
 * Receives download start, percent-text progress updates and the finished file.
 */
package app.http;

import java.io.File;

public interface DownloadCallback {
    void onStart();
    void onProgress(String progress);
    void onSuccess(File file);
}
