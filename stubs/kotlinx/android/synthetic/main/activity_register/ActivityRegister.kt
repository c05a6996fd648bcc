// Stand-in for the Kotlin Android Extensions plugin (not available to Maven): the synthetic view
// properties of layout activity_register that RegisterActivity uses.
package kotlinx.android.synthetic.main.activity_register

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.ixlerex.cardriver.R

/**
 * Each read calls findViewById again. The Kotlin Android Extensions plugin's synthetic properties
 * on an Activity reuse a per-activity view cache instead.
 */
val Activity.tv_go_login: TextView get() = findViewById(R.id.tv_go_login)
val Activity.tv_sms_code_get: TextView get() = findViewById(R.id.tv_sms_code_get)
val Activity.register_edt_phone: EditText get() = findViewById(R.id.register_edt_phone)
val Activity.edt_sms_code: EditText get() = findViewById(R.id.edt_sms_code)
val Activity.edt_input_password: EditText get() = findViewById(R.id.edt_input_password)
val Activity.edt_input_password_again: EditText get() = findViewById(R.id.edt_input_password_again)
val Activity.register_iv_password_switch: ImageView get() = findViewById(R.id.register_iv_password_switch)
val Activity.register_iv_password_switch_again: ImageView get() = findViewById(R.id.register_iv_password_switch_again)
val Activity.register_protocol_detail: TextView get() = findViewById(R.id.register_protocol_detail)
val Activity.privacy_protocol_detail: TextView get() = findViewById(R.id.privacy_protocol_detail)
val Activity.btn_register: View get() = findViewById(R.id.btn_register)
val Activity.register_checkbox: CheckBox get() = findViewById(R.id.register_checkbox)
