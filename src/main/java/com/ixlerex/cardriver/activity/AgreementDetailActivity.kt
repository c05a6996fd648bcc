/*
 * Shows the images of one transport agreement in a vertical list. initViews reads the agreement id
 * from the "thirdpartyAgreementID" extra and binds an ImageAdapter over imageList. loadData first
 * checks connectivity, then fetches the image list for that id and shows either the list or the
 * empty view. Only over-scroll drag is enabled on the refresh layout; pull-to-refresh and
 * load-more are switched off, so data arrives only through loadData.
 */
package com.ixlerex.cardriver.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.ActionCallback
import app.http.HttpManager
import app.http.JsonCallback
import app.util.NetworkUtils
import app.util.ToastUtils2
import com.seldato.commoncores.base.BaseActivity
import com.seldato.commoncores.widgets.TitleBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ixlerex.cardriver.R
import com.ixlerex.cardriver.adapter.ImageAdapter
import com.ixlerex.cardriver.bean.AgreementDetail

class AgreementDetailActivity : BaseActivity() {

    var adapter: ImageAdapter? = null
    /**
     * Empty until initViews reads it from the intent; a missing extra leaves it empty.
     */
    var agreementId = ""
    /**
     * Backing list shared with the adapter; responses are appended to it.
     */
    var imageList = ArrayList<String>()

    override fun getLayoutResId(): Int {
        return R.layout.layout_recycleview
    }

    override fun initViews() {
        super.initViews()
        findViewById<TitleBar>(R.id.common_title_bar).setLeftAllVisibility(true)
        findViewById<TitleBar>(R.id.common_title_bar).setTitle("运输合同详情")
        findViewById<SmartRefreshLayout>(R.id.common_smart_refresh).setEnableOverScrollDrag(true)
        findViewById<SmartRefreshLayout>(R.id.common_smart_refresh).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.common_smart_refresh).setEnableLoadMore(false)

        val bundle = intent.extras
        // A missing bundle and a missing extra both produce "".
        this.agreementId = bundle?.getString("thirdpartyAgreementID","") ?: ""

        adapter = ImageAdapter(1, imageList)
        findViewById<RecyclerView>(R.id.common_recycle).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.common_recycle).adapter = adapter
    }

    override fun loadData() {

        // When offline, the method returns before any dialog or request, and both views keep their
        // layout defaults.
        if (!NetworkUtils.isConnected(this)) {
            ToastUtils2.showRes(R.string.common_network_error)
            return
        }

        val params: HashMap<String, Any> = HashMap()
        params["agreementId"] = this.agreementId

        HttpManager.getInstance().get("https://api.freight.example/driver/consignment/GetAgreementImageList", this@AgreementDetailActivity, params,
            object : JsonCallback<AgreementDetail>() {
                override fun onStart() {
                    showMessageDialog("正在获取合同信息...")
                }

                override fun onParsed(data: AgreementDetail?) {
                    // A null body or an unsuccessful response returns without touching either
                    // view.
                    data ?: return
                    if (!data.isSuccess) return
                    val list = data.data as ArrayList<String>
                    // Appends the returned paths to the same list instance the adapter was created
                    // with.
                    imageList.apply { addAll(list) }
                    // With at least one image, the empty view is hidden and the list shown. Zero
                    // images reverse the two visibilities.
                    if (imageList.size > 0) {
                        findViewById<View>(R.id.common_empty_view).visibility = View.GONE
                        findViewById<RecyclerView>(R.id.common_recycle).visibility = View.VISIBLE
                        adapter?.setNewData(imageList)
                    } else {
                        findViewById<View>(R.id.common_empty_view).visibility = View.VISIBLE
                        findViewById<RecyclerView>(R.id.common_recycle).visibility = View.GONE
                    }
                }

                override fun onFinish() {
                    // Closes the "正在获取合同信息..." dialog opened in onStart.
                    dismissDialogs()
                }

                override fun onError(errMsg: String) {

                }
            })
    }

    override fun bindEvents() {
        // Title bar clicks run execute, which navigates back.
        findViewById<TitleBar>(R.id.common_title_bar).setOnClickListener(object : ActionCallback() {
            override fun execute() {
                onBackPressed()
            }
        })
    }


}
