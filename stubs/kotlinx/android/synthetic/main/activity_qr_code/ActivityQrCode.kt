// Stand-in for the Kotlin Android Extensions plugin (not available to Maven): the synthetic view
// properties of layout activity_qr_code that QRCodeResultActivity uses.
package kotlinx.android.synthetic.main.activity_qr_code

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixlerex.cardriver.R
import com.seldato.commoncores.widgets.TitleBar

val Activity.qr_title_bar: TitleBar get() = findViewById(R.id.qr_title_bar)
val Activity.qr_code_logo: ImageView get() = findViewById(R.id.qr_code_logo)
val Activity.qr_code_tv_comment: TextView get() = findViewById(R.id.qr_code_tv_comment)
val Activity.qr_code_url_linear: View get() = findViewById(R.id.qr_code_url_linear)
val Activity.qr_code_tv_url: TextView get() = findViewById(R.id.qr_code_tv_url)
val Activity.qr_code_tv_url_copy: TextView get() = findViewById(R.id.qr_code_tv_url_copy)
val Activity.qr_code_tv_title: TextView get() = findViewById(R.id.qr_code_tv_title)
