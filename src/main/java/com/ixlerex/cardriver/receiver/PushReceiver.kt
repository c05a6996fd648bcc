/*
 * Handles broadcasts from the JPush push SDK and picks the work by intent action. A tapped
 * notification starts SplashActivity in a new task with a "driver" extra. For a custom message,
 * the payload is parsed as JSON and its speakTxt is read. For a shown notification, its title,
 * alert text and extra are read from the bundle. Registration and any other action do nothing, and
 * the NotificationManager is looked up on the first broadcast and kept on the instance.
 */
package com.ixlerex.cardriver.receiver

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.ixlerex.cardriver.activity.SplashActivity
import org.json.JSONException
import org.json.JSONObject

class PushReceiver : BroadcastReceiver() {
    private var notificationManager: NotificationManager? = null

    private fun openSplashActivity(context: Context, bundle: Bundle?) {
        val intent = Intent()
        // A receiver context is not an activity, so the activity has to be started with
        // FLAG_ACTIVITY_NEW_TASK; Android refuses the start without it.
        intent.setClass(context, SplashActivity::class.java)
        intent.putExtra("driver", "driver")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    private fun logNotification(context: Context, bundle: Bundle) {
        val title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE")
        val text = bundle.getString("cn.jpush.android.ALERT")
        val data = bundle.getString("cn.jpush.android.EXTRA")
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The manager is fetched once and cached in the field, so a receiver instance that handles
        // several broadcasts looks it up only once.
        if (notificationManager == null) {
            notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        val bundle = intent.extras
        when (intent.action) {
            "cn.jpush.android.intent.REGISTRATION" -> {

            }

            "cn.jpush.android.intent.MESSAGE_RECEIVED" -> {
                // Intent extras can be null; in that case this action only logs the problem.
                if (bundle == null) {
                    Log.e("JPush", ">null")
                } else {
                    // The custom message payload is parsed as a JSON object. Non-JSON text is
                    // logged and dropped, and speakTxt is read only when that key exists.
                    if (bundle.containsKey("cn.jpush.android.MESSAGE")) {
                        val msg = bundle.getString("cn.jpush.android.MESSAGE")
                        // TextUtils.isEmpty rejects both null and empty text, so only non-empty
                        // text reaches the JSONObject parser.
                        if (!TextUtils.isEmpty(msg)) {
                            try {
                                val jsonObject = JSONObject(msg)
                                if (jsonObject.has("speakTxt")) {
                                    val speakTxt = jsonObject.getString("speakTxt")
                                }
                            } catch (e: JSONException) {
                                Log.e("JPush", "message is not JSON", e)
                            }
                        }
                    }
                }
            }

            "cn.jpush.android.intent.NOTIFICATION_RECEIVED" -> {
                logNotification(context, bundle!!)
            }

            "cn.jpush.android.intent.NOTIFICATION_OPENED" -> {
                // A tap on the notification always opens the splash screen, whatever the bundle
                // contains.
                openSplashActivity(context, bundle)
            }

            else -> {}
        }
    }
}
