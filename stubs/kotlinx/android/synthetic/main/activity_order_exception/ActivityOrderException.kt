// Stand-in for the Kotlin Android Extensions plugin (not available to Maven): the synthetic view
// properties of layout activity_order_exception that OrderExceptionActivity uses.
package kotlinx.android.synthetic.main.activity_order_exception

import android.app.Activity
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.ixlerex.cardriver.R
import com.seldato.commoncores.widgets.TitleBar

val Activity.order_exception_title_bar: TitleBar get() = findViewById(R.id.order_exception_title_bar)
val Activity.order_exception_type: RecyclerView get() = findViewById(R.id.order_exception_type)
val Activity.order_exception_pic: RecyclerView get() = findViewById(R.id.order_exception_pic)
val Activity.order_exception_reason: EditText get() = findViewById(R.id.order_exception_reason)
