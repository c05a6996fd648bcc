package com.ixlerex.cardriver.activity

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.account.AccountCache
import app.http.HttpManager
import app.http.JsonCallback
import com.ixlerex.cardriver.R
import com.ixlerex.cardriver.activity.options.OrderTaskProgressActivity
import com.ixlerex.cardriver.bean.DictionaryBean
import com.ixlerex.cardriver.data.AccountViewModel
import com.ixlerex.cardriver.data.MessageViewModel
import com.ixlerex.cardriver.fragment.MineFragment
import com.ixlerex.cardriver.fragment.OrderAcceptedFragment
import com.ixlerex.cardriver.fragment.OrderFindFragment
import com.ixlerex.cardriver.fragment.ServiceFragment
import com.seldato.commoncores.base.BaseActivity

/**
 * The home screen: a pager with one tab per fragment, and the dictionaries cached for them.
 * Started after login with "isAutoLogin" (and "driver" in driver mode).
 */
class MainActivity : BaseActivity() {

    val accountViewModel: AccountViewModel by lazy {
        ViewModelProvider(this).get(AccountViewModel::class.java)
    }
    private var latitude = 0.0
    private var longitude = 0.0
    private var unreadCount = 0
    private lateinit var pager: ViewPager
    private val tabIds = intArrayOf(R.id.main_tab_find, R.id.main_tab_accept, R.id.main_tab_service, R.id.main_tab_mine)

    override fun getLayoutResId(): Int = R.layout.activity_main

    override fun initViews() {
        super.initViews()
        val fragments = listOf<Fragment>(OrderFindFragment(), OrderAcceptedFragment(), ServiceFragment(), MineFragment())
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

    /**
     * Loads the unread count (and the account after a manual login), and caches the platform's
     * dictionaries that the vehicle filter and the vehicle form read, under the keys of
     * AccountCache.saveDictionary (1 colour, 2 licence type, 5 car type).
     */
    override fun loadData() {
        // Auto-login has loaded the account already; after a manual login, loading it here caches
        // it and switches the token check on.
        if (!intent.getBooleanExtra("isAutoLogin", false)) {
            accountViewModel.loadAccountInfo(true)
        }
        ViewModelProvider(this).get(MessageViewModel::class.java).loadMessageCount()
            .observe(this, Observer { items -> unreadCount = items?.sumOf { it?.unreadCount ?: 0 } ?: 0 })
        for (dtype in intArrayOf(1, 2, 5)) {
            HttpManager.getInstance().get("https://api.freight.example/common/dictionary", this, hashMapOf<String, Any>("dtype" to dtype),
                object : JsonCallback<DictionaryBean>() {
                    override fun onParsed(data: DictionaryBean?) {
                        if (data != null && data.isSuccess) AccountCache.saveDictionary(dtype, data.data)
                    }

                    override fun onError(error: String?) {}
                    override fun onFinish() {}
                })
        }
    }

    private fun selectTab(position: Int) {
        tabIds.forEachIndexed { i, id -> findViewById<TextView>(id).isSelected = i == position }
    }

    /** Shows the accepted-task tab, which reloads its list as it resumes. */
    fun showAcceptedTab(refresh: Boolean) {
        pager.currentItem = 1
    }

    /** Shows the progress of the consignment with this waybill number. */
    fun submitShippingNumber(number: String) {
        val bundle = Bundle()
        bundle.putString("custom_id", number)
        launchWithExtras(bundle, OrderTaskProgressActivity::class.java)
    }

    /** The unread messages of all categories, as last loaded. */
    fun getUnreadCount(): Int = unreadCount

    fun getLatitude(): Double = latitude

    fun setLatitude(value: Double) {
        latitude = value
    }

    fun getLongitude(): Double = longitude

    fun setLongitude(value: Double) {
        longitude = value
    }
}
