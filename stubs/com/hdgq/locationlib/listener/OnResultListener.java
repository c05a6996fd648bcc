/*
 * Stand-in for the hdgq platform SDK's listener.OnResultListener (not the library).
 */
package com.hdgq.locationlib.listener;

public interface OnResultListener {
    void onSuccess();

    void onFailure(String code, String message);
}
