/*
 * Stand-in for OkGo 3.x's model.Progress (not the library): how far a download has come, in
 * bytes; totalSize is -1 while the server has not said.
 */
package com.lzy.okgo.model;

public class Progress {
    public long totalSize = -1;
    public long currentSize;
}
