// Stand-in for the Kotlin Android Extensions plugin (not available to Maven): the synthetic view
// properties of layout activity_login that LoginActivity uses.
package kotlinx.android.synthetic.main.activity_login

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.ixlerex.cardriver.R

val Activity.edt_input_phone: EditText get() = findViewById(R.id.edt_input_phone)
val Activity.edt_input_password: EditText get() = findViewById(R.id.edt_input_password)
val Activity.iv_password_switch: ImageView get() = findViewById(R.id.iv_password_switch)
val Activity.tv_password_forgot: TextView get() = findViewById(R.id.tv_password_forgot)
val Activity.tv_register: TextView get() = findViewById(R.id.tv_register)
val Activity.tv_login_by_password: TextView get() = findViewById(R.id.tv_login_by_password)
val Activity.tv_login_by_sms: TextView get() = findViewById(R.id.tv_login_by_sms)
val Activity.tv_sms_code_get: TextView get() = findViewById(R.id.tv_sms_code_get)
val Activity.btn_login: View get() = findViewById(R.id.btn_login)
