/*
 * Runs a test screen that asks for location fixes and shows a running count with coordinates.
 * loadData calls requestLocation. If both location permissions are already held,
 * requestLocationWithSpan starts at once. Otherwise AndPermission asks for them, makes the same
 * request once they are granted, and shows a tip if they are denied. Each non-null fix increments
 * locationCount and rewrites location_info, while a null fix shows an error toast and is not
 * counted.
 */
package com.ixlerex.cardriver.activity

import android.Manifest
import android.annotation.SuppressLint
import android.widget.TextView
import app.util.ToastUtils2
import app.location.LocationService
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import com.seldato.commoncores.base.BaseActivity
import com.ixlerex.cardriver.R

class TracingTestActivity : BaseActivity() {
    override fun getLayoutResId(): Int {
        return R.layout.activity_tracing_test
    }

    override fun bindEvents() {

    }

    override fun loadData() {
        requestLocation()
    }

    /**
     * Shared by both request paths and kept for the life of the activity, so the count never
     * resets between fixes.
     */
    private var locationCount = 0

    @SuppressLint("SetTextI18n")
    private fun requestLocation() {
        if (AndPermission.hasPermissions(this, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Used when both coarse and fine permissions are already held. The callback returns
            // early on null, so the count and the text stay unchanged.
            LocationService.getInstance(this).requestLocationWithSpan(this, 0
            ) { result ->
                if (result == null) {
                    ToastUtils2.showError("位置信息为空")
                    return@requestLocationWithSpan
                }
                // Incremented before the text is built, so the first fix shows a count of 1,
                // followed by longitude and latitude on separate lines.
                locationCount++
                val tvLocationTest = findViewById<TextView>(R.id.location_info)
                tvLocationTest.text = "当前第" + locationCount + "次定位" + "\n\n" +
                        "经度:" + result.longitude + "\n" +
                        "纬度:" + result.latitude
            }
        } else {
            // Reached when either permission is missing. Both permissions are requested together,
            // and the request begins only on grant.
            AndPermission.with(this)
                    .runtime()
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION)
                    .onGranted(object : Action<List<String?>?> {
                        override fun onAction(permissions: List<String?>?) {
                            LocationService.getInstance(this@TracingTestActivity)
                                    .requestLocationWithSpan(this@TracingTestActivity, 0
                                    ) { result ->
                                        if (result == null) {
                                            ToastUtils2.showError("位置信息为空")
                                            return@requestLocationWithSpan
                                        }
                                        val tvLocationTest = findViewById<TextView>(R.id.location_info)
                                        // The prefix increment gives the same numbering as the
                                        // first branch, so a first fix here also shows 1.
                                        tvLocationTest.text = "当前第" + (++locationCount).toString() + "次定位" + "\n\n" +
                                                "经度:" + result.longitude + "\n" +
                                                "纬度:" + result.latitude
                                    }
                        }
                    })
                    .onDenied(PermissionDenied.instance)
                    .start()
        }
    }

    /**
     * Stateless denial handler that only shows a tip asking the user to allow location. The
     * request is not retried.
     */
    private class PermissionDenied : Action<List<String?>?> {
        override fun onAction(permissions: List<String?>?) {
            ToastUtils2.showTip("请同意位置权限")
        }

        companion object {
            /**
             * A single shared instance is enough because the handler holds no state.
             */
            val instance: PermissionDenied = PermissionDenied()
        }
    }
}
