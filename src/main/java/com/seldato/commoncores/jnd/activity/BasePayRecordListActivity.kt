/*
 * Shows a titled record list. initViews reads the title and type from the launching intent and
 * sets up the refresh layout, title bar and a vertical list, then loadData passes those two values
 * to the subclass's loadRecords. Subclasses fill the list through recycleView and supply the title
 * background.
 */
package com.seldato.commoncores.jnd.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.ActionCallback
import com.seldato.commoncores.base.BaseActivity
import com.seldato.commoncores.widgets.TitleBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ixlerex.cardriver.R

/**
 * 支付记录列表基类
 *
 * 子类通过抽象方法控制记录加载与标题栏背景
 */
abstract class BasePayRecordListActivity : BaseActivity() {

    /** 列表标题 (由 intent 传入） */
    var titleText = ""
    /** 记录类型 (由 intent 传入） */
    var recordType = 0

    override fun getLayoutResId(): Int = R.layout.common_activity_pay_record_list

    override fun initViews() {
        super.initViews()
        // A missing intent, missing extras or absent key each fall back to an empty title and type
        // 0.
        titleText = intent?.extras?.getString("title", "") ?: ""
        recordType = intent?.extras?.getInt("type", 0) ?: 0

        // This cast is non-null, unlike the nullable casts below, so a layout without
        // pay_record_smart would throw here.
        setupRefreshHeader(findCachedView(R.id.pay_record_smart) as SmartRefreshLayout)
        (findCachedView(R.id.pay_record_title_bar) as TitleBar?)?.setTitle(titleText)
        (findCachedView(R.id.pay_record_title_bar) as TitleBar?)?.setLeftAllVisibility(true)
        (findCachedView(R.id.pay_record_title_bar) as TitleBar?)?.setDrawableBackground(getTitleBgRes())
        (findCachedView(R.id.pay_record_recycle) as RecyclerView?)?.let {
            it.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        }
        (findCachedView(R.id.pay_record_smart) as SmartRefreshLayout?)?.setEnablePureScrollMode(true)
    }

    override fun loadData() {
        // Relies on initViews having filled both fields; before that they are still "" and 0.
        loadRecords(recordType, titleText)
    }

    override fun bindEvents() {
        (findCachedView(R.id.pay_record_title_bar) as TitleBar?)?.setOnClickListener(object : ActionCallback() {
            override fun execute() { onBackPressed(); animateBack() }
        })
    }

    /** 获取 RecyclerView */
    val recycleView: RecyclerView get() = findCachedView(R.id.pay_record_recycle) as RecyclerView

    /**
     * One map per activity instance, created by the first lookup.
     */
    var viewCache: HashMap<Int, View?>? = null
    /**
     * This is the same per-id cache as the pay page. recycleView casts its result to a non-null
     * RecyclerView.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        return viewCache!![id] ?: findViewById<View>(id).also { viewCache!![id] = it }
    }

    // ══ 差异点 ══

    /** 加载记录列表 */
    abstract fun loadRecords(type: Int, title: String?)
    /** 子类 → 标题栏背景资源 */
    abstract fun getTitleBgRes(): Int
}
