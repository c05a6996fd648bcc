package com.ixlerex.cardriver.activity

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ixlerex.cardriver.R
import com.ixlerex.cardriver.fragment.OrderAcceptedFragment
import com.ixlerex.cardriver.fragment.OrderFindFragment
import com.ixlerex.cardriver.fragment.ServiceFragment
import com.seldato.commoncores.base.BaseActivity

/**
 * The home screen: a pager with one tab per fragment. First form, written with the order tabs so
 * that their fragments, which call back into it, can run; the Mine tab and its members come with
 * MineFragment.
 */
class MainActivity : BaseActivity() {

    private var latitude = 0.0
    private var longitude = 0.0
    private lateinit var pager: ViewPager
    private val tabIds = intArrayOf(R.id.main_tab_find, R.id.main_tab_accept, R.id.main_tab_service)

    override fun getLayoutResId(): Int = R.layout.activity_main

    override fun initViews() {
        super.initViews()
        val fragments = listOf<Fragment>(OrderFindFragment(), OrderAcceptedFragment(), ServiceFragment())
        pager = findViewById(R.id.main_pager)
        pager.offscreenPageLimit = fragments.size
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = selectTab(position)
        })
        selectTab(0)
    }

    override fun bindEvents() {
        tabIds.forEachIndexed { i, id -> findViewById<TextView>(id).setOnClickListener { pager.currentItem = i } }
    }

    override fun loadData() {}

    private fun selectTab(position: Int) {
        tabIds.forEachIndexed { i, id -> findViewById<TextView>(id).isSelected = i == position }
    }

    /** Shows the accepted-task tab, which reloads its list as it resumes. */
    fun showAcceptedTab(refresh: Boolean) {
        pager.currentItem = 1
    }

    fun getLatitude(): Double = latitude

    fun setLatitude(value: Double) {
        latitude = value
    }

    fun getLongitude(): Double = longitude

    fun setLongitude(value: Double) {
        longitude = value
    }
}
