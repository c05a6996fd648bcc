/*
 * Shows an about page with the app's version label, a title bar that acts as a back button, and
 * two support numbers that can be tapped to call. The BaseActivity hooks supply the layout, fill
 * the views and attach the listeners. loadData has nothing to fetch.
 */
package com.ixlerex.cardriver.activity

import android.annotation.SuppressLint
import android.widget.TextView
import app.callback.ActionCallback
import app.util.CallUtils
import lib.common.core.util.VersionUtils
import com.seldato.commoncores.base.BaseActivity
import com.seldato.commoncores.widgets.TitleBar
import com.ixlerex.cardriver.R

class AboutUsActivity : BaseActivity() {

    override fun getLayoutResId(): Int {
        return R.layout.activity_about_us
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        super.initViews()
        val versionName = VersionUtils.getVersionName(this)
        // The label is a fixed prefix joined to the version name, so version "1.2.0" shows as
        // "版本号:1.2.0". The lint suppression covers this concatenated text.
        findViewById<TextView>(R.id.about_us_version).text = "版本号:$versionName"
        findViewById<TitleBar>(R.id.about_us_title_bar).setTitle(R.string.common_about_us)
        findViewById<TitleBar>(R.id.about_us_title_bar).setLeftAllVisibility(true)
    }

    override fun bindEvents() {
        // A tap anywhere routed to the title bar's listener runs execute, which is treated as back
        // navigation.
        findViewById<TitleBar>(R.id.about_us_title_bar).setOnClickListener(object : ActionCallback() {
            override fun execute() {
                onBackPressed()
            }
        })
        // The two phone listeners differ only in which number string resource they pass to
        // CallUtils.callPhone.
        findViewById<TextView>(R.id.about_us_server_phone).setOnClickListener { CallUtils.callPhone(this@AboutUsActivity, resources.getString(R.string.common_server_phone_number)) }
        findViewById<TextView>(R.id.about_us_server_phone_400).setOnClickListener { CallUtils.callPhone(this@AboutUsActivity, resources.getString(R.string.common_server_phone_number_400)) }
    }

    override fun loadData() {

    }
}
