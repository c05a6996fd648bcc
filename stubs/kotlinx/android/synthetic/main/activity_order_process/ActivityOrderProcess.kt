// Stand-in for the Kotlin Android Extensions plugin (not available to Maven): the synthetic view
// properties of layout activity_order_process that OrderTaskProgressActivity uses.
package kotlinx.android.synthetic.main.activity_order_process

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixlerex.cardriver.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.seldato.commoncores.widgets.TitleBar

val Activity.common_title_bar: TitleBar get() = findViewById(R.id.common_title_bar)
val Activity.common_smart_refresh: SmartRefreshLayout get() = findViewById(R.id.common_smart_refresh)
val Activity.common_empty_view: View get() = findViewById(R.id.common_empty_view)
val Activity.common_recycle: RecyclerView get() = findViewById(R.id.common_recycle)
val Activity.top: View get() = findViewById(R.id.top)
