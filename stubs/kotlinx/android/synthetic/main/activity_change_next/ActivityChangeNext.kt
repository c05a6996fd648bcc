// Stand-in for the Kotlin Android Extensions plugin (not available to Maven): the synthetic view
// properties of layout activity_change_next that ChangePhoneNextActivity uses.
package kotlinx.android.synthetic.main.activity_change_next

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.ixlerex.cardriver.R
import com.seldato.commoncores.widgets.TitleBar

val Activity.change_titleBar: TitleBar get() = findViewById(R.id.change_titleBar)
val Activity.change_btn_commit: Button get() = findViewById(R.id.change_btn_commit)
val Activity.change_edt_phone: EditText get() = findViewById(R.id.change_edt_phone)
val Activity.change_edt_code: EditText get() = findViewById(R.id.change_edt_code)
val Activity.change_tv_code: TextView get() = findViewById(R.id.change_tv_code)
