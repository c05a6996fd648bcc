/*
 * Stand-in for OkServer 2.x's OkDownload (not the library): makes a download task for a request.
 */
package com.lzy.okserver;

import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;

public class OkDownload {

    @SuppressWarnings("rawtypes")
    public static DownloadTask request(String tag, Request<File, ? extends Request> request) {
        return new DownloadTask(tag, request);
    }
}
