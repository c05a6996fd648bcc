/*
 * Drives a paged feedback list. Refresh resets page to 1 and load-more increments it; both then
 * call loadData2, which posts the page and merges the reply into listData. loadingMore is set
 * while a request runs and blocks refresh and load-more until a callback clears it. A failed page
 * steps page back, so the next load-more asks again.
 */
package com.ixlerex.cardriver.feedback

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.http.HttpManager
import app.http.JsonCallback
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.alibaba.fastjson.JSON
import com.seldato.commoncores.jnd.activity.BaseFeedBackListActivity
import com.seldato.commoncores.jnd.recordbean.FeedBackListBean
import com.ixlerex.cardriver.R

class FeedBackListActivity : BaseFeedBackListActivity() {
    public override fun onRefresh(refreshLayout: RefreshLayout) {
        // Ignored while a request is in flight, so the page counter is not reset mid-load.
        if (!loadingMore) {
            page = 1
            loadData2()
        }
    }

    public override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (!loadingMore) {
            // Page is advanced before the request and undone in loadData2 if it fails.
            page++
            loadData2()
        }
    }

    public override fun getHeaderView(): View {
        val headerView = View.inflate(this, R.layout.layout_no_data, null)
        val tv = headerView.findViewById<TextView>(R.id.no_data_content)
        tv.text = "暂无投诉或建议信息"
        return headerView
    }

    public override fun loadData2() {
        if (!checkNetwork()) {
            // With no network, a load-more's increment is undone: page 3 becomes 2 again. Page 1
            // stays put.
            if (page > 1) page--
            refreshList()
            return
        }

        // Cleared in both onError and onParsed, which are the only places that reopen refresh and
        // load-more.
        loadingMore = true


        val map = HashMap<String, Any>()
        map["PageIndex"] = page
        map["PageSize"] = pageSize
        HttpManager.getInstance().postBody("http://api.freight.example/driver/consignment/getfeedbacklist", this, null, JSON.toJSONString(map), object : JsonCallback<FeedBackListBean?>() {
            override fun onError(s: String) {
                loadingMore = false
                // An error on page 1 empties the old list. On later pages it keeps the loaded rows
                // and rolls page back.
                if (page == 1) {
                    if (listData.size > 0) {
                        listData.clear()
                        refreshList()
                    }
                } else {
                    page--
                    refreshList()
                }
            }

            override fun onStart() {

            }

            override fun onFinish() {

            }

            override fun onParsed(bean: FeedBackListBean?) {
                loadingMore = false
                val outs = bean?.data
                if (bean?.success == true) {
                    if (outs != null && outs.isNotEmpty()) {
                        // Page 1 replaces the old rows, while later pages append. For example,
                        // page 2 with 20 rows grows a 20-row list to 40.
                        if (page == 1 && listData.size > 0) {
                            listData.clear()
                        }
                        listData.addAll(outs)
                    } else {
                        // An empty successful page 1 clears the list, while an empty later page
                        // keeps page advanced.
                        if (page == 1 && listData.size > 0) {
                            listData.clear()
                        }
                    }
                } else {
                    // An unsuccessful reply clears on page 1 or rolls the page back on later
                    // pages.
                    if (page == 1 && listData.size > 0) {
                        listData.clear()
                    } else if (page > 1) {
                        page--
                    }
                }
                refreshList()
            }
        })
    }

    public override fun onItemClick(data: FeedBackListBean.ListData) {
        val bundle = Bundle()
        // The item is passed as a JSON string under data, which FeedBackAddActivity's base is
        // expected to read.
        bundle.putString("data", JSON.toJSONString(data))
        launchWithExtras(bundle, FeedBackAddActivity::class.java)
    }

    override fun getBackgroundRes(): Int {
        return R.drawable.common_status_bg_driver
    }

    override fun onRightClick() {
        launchActivity(FeedBackAddActivity::class.java)
    }
}
