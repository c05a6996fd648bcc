/*
 * Base balance screen that fixes the layout, sets the title bar and card backgrounds from subclass
 * resource ids, and wires each button and menu row to onAccountItemClick. Data loading is handed
 * to loadAccountData, and subclasses show the result through setBalanceText.
 */
package com.seldato.commoncores.jnd.activity

import android.annotation.SuppressLint
import android.widget.LinearLayout
import android.widget.TextView
import app.callback.ActionCallback
import com.seldato.commoncores.base.BaseActivity
import com.seldato.commoncores.widgets.TitleBar
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.ixlerex.cardriver.R

/**
 * 通用账户余额页基类
 *
 * 子类只需实现：
 *  - 标题栏资源id、背景资源id（getTitleBarResId / getBackgroundResId）
 *  - 加载数据逻辑（loadAccountData）
 *  - 菜单点击响应（onAccountItemClick）
 */
abstract class BaseAccountBalanceActivity : BaseActivity() {

    /**
     * Single backing flag: isShowBalance and setShowBalance read and write this same field, so all
     * three always agree.
     */
    var balanceShown: Boolean = false
    val isShowBalance: Boolean get() = balanceShown
    fun setShowBalance(shown: Boolean) { balanceShown = shown }

    override fun getLayoutResId(): Int = R.layout.common_activity_account_balance

    /**
     * The title bar is looked up without a null check, unlike the card view; both background ids
     * come from the subclass hooks.
     */
    override fun initViews() {
        super.initViews()
        val titleBar = findViewById<TitleBar>(R.id.account_balance_title_bar)
        titleBar.setLeftAllVisibility(true)
        titleBar.setTitle("余额")
        titleBar.setDrawableBackground(getTitleBarResId())
        val llAccount = findViewById<QMUIRoundLinearLayout>(R.id.ll_account)
        llAccount?.setBackgroundResource(getBackgroundResId())
    }

    /**
     * loadData only forwards to the subclass, so all fetching lives in loadAccountData.
     */
    override fun loadData() {
        loadAccountData()
    }

    override fun bindEvents() {
        // 标题栏返回按钮
        findViewById<TitleBar>(R.id.account_balance_title_bar)?.setOnClickListener(
            object : ActionCallback() {
                // Tapping the title bar both goes back and plays the return animation, in that
                // order.
                override fun execute() {
                    onBackPressed()
                    animateBack()
                }
            }
        )
        // 账户操作按钮
        findViewById<LinearLayout>(R.id.ll_count_2)?.setOnClickListener {
            // Each row passes a fixed code and label: 1 recharge, 2 withdraw, 3 account settings,
            // 4 withdrawal records, 5 recharge records, 6 transactions.
            onAccountItemClick(1, "充值")
        }
        findViewById<LinearLayout>(R.id.ll_count_3)?.setOnClickListener {
            onAccountItemClick(2, "提现")
        }
        // 菜单项
        findViewById<LinearLayout>(R.id.account_balance_ll_setting)?.setOnClickListener {
            onAccountItemClick(3, "账户设置")
        }
        findViewById<LinearLayout>(R.id.account_balance_ll_charge)?.setOnClickListener {
            onAccountItemClick(4, "提现记录")
        }
        findViewById<LinearLayout>(R.id.account_balance_ll_count)?.setOnClickListener {
            onAccountItemClick(5, "充值记录")
        }
        findViewById<LinearLayout>(R.id.account_balance_ll_water)?.setOnClickListener {
            onAccountItemClick(6, "交易记录")
        }
    }


    /**
     * 设置余额显示文字
     */
    @SuppressLint("SetTextI18n")
    fun setBalanceText(balanceText: String) {
        // Does nothing if the layout lacks the balance view, because the lookup is null-safe.
        findViewById<TextView>(R.id.account_balance_money_value)?.text = balanceText
    }

    override fun needsRefreshOnResume(): Boolean = true

    /**
     * Subclasses should branch on type 1 to 6; title is the matching label set in bindEvents.
     */
    abstract fun onAccountItemClick(type: Int, title: String)

    abstract fun loadAccountData()

    /**
     * Applied to the ll_account card in initViews.
     */
    abstract fun getBackgroundResId(): Int

    /**
     * Passed to the title bar's setDrawableBackground in initViews.
     */
    abstract fun getTitleBarResId(): Int
}
