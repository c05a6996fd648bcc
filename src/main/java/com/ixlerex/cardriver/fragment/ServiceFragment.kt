/*
 * Builds the service-hall tab: a titled screen with a pull-to-refresh wrapper, an auto-playing
 * image banner and a two-column grid of four fixed service tiles. The base fragment drives it
 * through initViews and bindEvents. initViews fills the grid from createServiceBodies and gives
 * the banner the bannerImages list. onStart and onStop then resume and pause the banner's autoplay
 * as the fragment shows and hides. Pulling to refresh only hides the spinner, and any tile tap
 * shows the same coming-soon toast.
 */
package com.ixlerex.cardriver.fragment

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.BannerImageLoader
import app.util.ToastUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seldato.commoncores.base.BaseFragment
import com.seldato.commoncores.widgets.TitleBar
import com.ixlerex.cardriver.R
import com.ixlerex.cardriver.adapter.ServiceBodyAdapter
import com.ixlerex.cardriver.bean.ServiceBody
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener

class ServiceFragment : BaseFragment() {

    private var adapter: ServiceBodyAdapter? = null
    private val serviceBodies: ArrayList<ServiceBody> = ArrayList()
    private val bannerImages: ArrayList<Int> = ArrayList()

    fun getBannerImages(): ArrayList<Int> = bannerImages

    /**
     * Appends the four tiles to serviceBodies and returns that same list, not a copy, so a second
     * call would append four duplicates; initViews calls it once. Ids 0 to 3 follow list order,
     * and the tiles differ only in icon and label. Requires an attached activity, since activity!!
     * throws otherwise.
     */
    fun createServiceBodies(): ArrayList<ServiceBody> {
        val textColor = ContextCompat.getColor(activity!!, R.color.common_mine)
        val etcCreate = ServiceBody(
            0,
            R.mipmap.driver_service_etc_create,
            "ETC办理",
            14f,
            textColor,
            35
        )
        val etcPay = ServiceBody(
            1,
            R.mipmap.driver_service_etc_pay,
            "ETC充值",
            14f,
            textColor,
            35
        )
        val oilCreate = ServiceBody(
            2,
            R.mipmap.driver_service_oil_create,
            "油卡办理",
            14f,
            textColor,
            35
        )
        val oilPay = ServiceBody(
            3,
            R.mipmap.driver_service_oil_pay,
            "油卡充值",
            14f,
            textColor,
            35
        )
        serviceBodies.add(etcCreate)
        serviceBodies.add(etcPay)
        serviceBodies.add(oilCreate)
        serviceBodies.add(oilPay)
        return serviceBodies
    }

    override fun initViews() {
        view?.findViewById<TitleBar?>(R.id.service_title_bar).let { it?.setTitle("服务大厅") }
        // The three colours cycle in the refresh spinner, and the following setRefreshing(false)
        // makes sure no spinner shows when the view opens.
        view?.findViewById<SwipeRefreshLayout?>(R.id.service_swipeRefreshLayout)
            ?.setColorSchemeColors(
                ContextCompat.getColor(activity!!, R.color.common_driver_theme),
                ContextCompat.getColor(activity!!, R.color.common_red),
                ContextCompat.getColor(activity!!, R.color.common_mine)
            )
        view?.findViewById<SwipeRefreshLayout?>(R.id.service_swipeRefreshLayout)?.setRefreshing(false)
        view?.findViewById<RecyclerView?>(R.id.service_recycleView)
            ?.setLayoutManager(GridLayoutManager(activity!!, 2))
        adapter = ServiceBodyAdapter(createServiceBodies())
        view?.findViewById<RecyclerView?>(R.id.service_recycleView)?.setAdapter(adapter)
        // The loader and options must be set before start, which builds the pages from
        // bannerImages and uses the 3000 ms autoplay delay.
        view?.findViewById<Banner?>(R.id.service_banner)?.setImageLoader(BannerImageLoader())
        view?.findViewById<Banner?>(R.id.service_banner)?.setImages(getBannerImages())
        view?.findViewById<Banner?>(R.id.service_banner)?.setDelayTime(3000)
        view?.findViewById<Banner?>(R.id.service_banner)?.isAutoPlay(true)
        view?.findViewById<Banner?>(R.id.service_banner)?.setOnBannerListener(NoopBannerListener)
        // Unlike the safe calls above, the !! here throws if the layout has no service_banner.
        view?.findViewById<Banner?>(R.id.service_banner)!!.start()
        adapter?.setOnItemClickListener(ComingSoonClickListener)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_service

    /**
     * Autoplay restarts each time the fragment becomes visible and stops in onStop, so the banner
     * timer doesn't run while the screen is hidden.
     */
    override fun onStart() {
        super.onStart()
        view?.findViewById<Banner?>(R.id.service_banner)?.startAutoPlay()
    }

    override fun onStop() {
        super.onStop()
        view?.findViewById<Banner?>(R.id.service_banner)?.stopAutoPlay()
    }

    override fun loadData() {}

    override fun bindEvents() {
        // There is nothing to reload, so the listener just clears the spinner that the pull
        // gesture turned on.
        view?.findViewById<SwipeRefreshLayout?>(R.id.service_swipeRefreshLayout)?.setOnRefreshListener {
            view?.findViewById<SwipeRefreshLayout?>(R.id.service_swipeRefreshLayout)?.setRefreshing(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private object NoopBannerListener : OnBannerListener {
        override fun OnBannerClick(position: Int) = Unit
    }

    private object ComingSoonClickListener : BaseQuickAdapter.OnItemClickListener {
        override fun onItemClick(
            adapter: BaseQuickAdapter<Any, BaseViewHolder>?,
            view: View?,
            position: Int
        ) {
            // Every tile, whatever its position, gets this coming-soon toast.
            ToastUtils2.show("敬请期待！")
        }
    }
}
