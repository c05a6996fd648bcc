/*
 * Stand-in for the hdgq platform SDK's LocationOpenApi (not the library). Reporting a waybill's
 * positions to the provincial platform is a platform service: this checks what it is given and
 * answers at once, success when every waybill has a number, else a failure naming the gap.
 */
package com.hdgq.locationlib;

import android.content.Context;
import android.text.TextUtils;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;

public class LocationOpenApi {
    public static void start(Context context, ShippingNoteInfo[] infos, OnResultListener listener) {
        if (check(context, infos, listener)) {
            listener.onSuccess();
        }
    }

    public static void stop(Context context, ShippingNoteInfo[] infos, OnResultListener listener) {
        if (check(context, infos, listener)) {
            listener.onSuccess();
        }
    }

    private static boolean check(Context context, ShippingNoteInfo[] infos, OnResultListener listener) {
        if (context == null || infos == null || infos.length == 0) {
            listener.onFailure("100001", "参数不能为空");
            return false;
        }
        for (ShippingNoteInfo info : infos) {
            if (info == null || TextUtils.isEmpty(info.getShippingNoteNumber())) {
                listener.onFailure("100002", "运单号不能为空");
                return false;
            }
        }
        return true;
    }
}
