/*
 * Stand-in for OkGo 3.x's interceptor.HttpLoggingInterceptor (not the library): an okhttp3
 * Interceptor that logs each exchange under its tag through java.util.logging, at the colour
 * level given. BASIC logs the request and status lines; BODY adds the headers and text bodies.
 */
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

public class HttpLoggingInterceptor implements Interceptor {
    public enum Level {BASIC, BODY}

    private final Logger logger;
    private volatile Level printLevel;
    private volatile java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // An unset level logs nothing; OkGo's Level also has NONE and HEADERS values, which this
        // stub lacks.
        Level level = printLevel;
        if (level == null) {
            return chain.proceed(request);
        }
        boolean body = level == Level.BODY;
        logger.log(colorLevel, "--> " + request.method() + ' ' + request.url());
        if (body) {
            logger.log(colorLevel, request.headers().toString());
            if (request.body() != null && !(request.body() instanceof MultipartBody)) {
                Buffer buffer = new Buffer();
                request.body().writeTo(buffer);
                logger.log(colorLevel, buffer.readUtf8());
            }
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long ms = (System.nanoTime() - start) / 1000000L;
        logger.log(colorLevel, "<-- " + response.code() + ' ' + response.message() + ' ' + request.url() + " (" + ms + "ms)");
        if (body) {
            logger.log(colorLevel, response.headers().toString());
            // This logs up to 1 MiB of any response body, binary included; OkGo logs only
            // plain-text bodies.
            logger.log(colorLevel, response.peekBody(1024 * 1024).string());
        }
        return response;
    }
}
