/*
 * Shows a popup keyboard for entering a vehicle plate in two stages: a grid of province
 * characters, then a grid of letters and digits. showDialog builds the PopupHelper once and, on
 * every call, installs a callback whose onViewCreated wires the buttons and picks the starting
 * stage from the initial values. setupProvinces and setupKeyboard switch one RecyclerView between
 * two PlateAdapter instances, and both read and write the shared province and plateContent fields.
 * Confirm hands those two fields to the PlateSelectListener.
 */
package app.plate.picker

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.PopupHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seldato.commoncores.base.BaseActivity
import com.ixlerex.cardriver.R

/**
 * 车牌号输入
 */
class PlateNumberPicker {

    /**
     * Created on the first showDialog call and reused after that, so its layout, anchor and touch
     * settings come from the first call only.
     */
    private var dialog: PopupHelper? = null
    /**
     * Empty means no province is chosen yet. Otherwise it holds an entry from provinces or the
     * caller's initial value.
     */
    private var province: String = ""
    /**
     * Holds the characters typed after the province. setupKeyboard caps it at 8, and the info text
     * shows it after the province.
     */
    private val plateContent = StringBuilder()

    /**
     * The five-column grid set up in onViewCreated lays these 34 entries out as six full rows plus
     * a last row of four.
     */
    private val provinces = listOf(
        "京",
        "津",
        "沪",
        "渝",
        "冀",
        "豫",
        "鲁",
        "晋",
        "陕",
        "皖",
        "苏",
        "浙",
        "鄂",
        "湘",
        "赣",
        "闽",
        "粤",
        "桂",
        "琼",
        "川",
        "贵",
        "云",
        "辽",
        "吉",
        "黑",
        "蒙",
        "甘",
        "宁",
        "青",
        "新",
        "藏",
        "港",
        "澳",
        "台"
    )

    // the last key deletes the previous character
    private val keys = listOf(
        "0",
        "1",
        "2",
        "3",
        "4",
        "5",
        "6",
        "7",
        "8",
        "9",
        "Q",
        "W",
        "E",
        "R",
        "T",
        "Y",
        "U",
        "P",
        "A",
        "S",
        "D",
        "F",
        "G",
        "H",
        "J",
        "K",
        "L",
        "Z",
        "X",
        "C",
        "V",
        "B",
        "N",
        "M",
        "删除"
    )

    /**
     * The initial values only take effect when the popup's view is created in onViewCreated. If
     * listener is null, confirm just dismisses.
     */
    fun showDialog(
        activity: BaseActivity,
        initProvince: String?,
        initContent: String?,
        anchorView: View,
        listener: (PlateSelectListener)?
    ) {
        if (dialog == null) {
            dialog = PopupHelper(activity)
            dialog?.setLayoutRes(R.layout.common_choice_plate_number)
            dialog?.setAnchorView(anchorView)
            dialog?.setFocusable(true)
            dialog?.setAsDropDown(false)
            dialog?.setOutsideTouchable(false)
        }
        // Replaced on every call so that the callbacks capture this call's activity, initial
        // values and listener, not those of the first call.
        dialog?.setListener(object : PopupHelper.PopupCallback {
            override fun onDismiss2() {
            }

            @SuppressLint("SetTextI18n")
            override fun onViewCreated(view: View?) {
                val recyclerView = view?.findViewById<RecyclerView>(R.id.common_plate_number_recycle)
                val cancel = view?.findViewById<TextView>(R.id.common_plate_number_tv_cancel)
                val confirm = view?.findViewById<TextView>(R.id.common_plate_number_tv_confirm)
                val tvInfo = view?.findViewById<TextView>(R.id.common_plate_number_tv_info)
                cancel?.setOnClickListener { dialog?.dismiss() }
                // Dismisses and then reports the fields as they stand. Nothing is validated, so
                // the province or the typed part may be empty.
                confirm?.setOnClickListener {
                    dialog?.dismiss()
                    listener?.onConfirm(province, plateContent.toString())
                }
                val provinceAdapter = PlateAdapter()
                val keyAdapter = PlateAdapter()
                val itemDecorationVertical =
                    DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
                // One drawable serves both dividers. If it can't be loaded, each decoration keeps
                // its default divider.
                val divider = ContextCompat.getDrawable(activity, R.drawable.common_divider_line)
                if (divider != null) {
                    itemDecorationVertical.setDrawable(divider)
                }
                recyclerView?.addItemDecoration(itemDecorationVertical)
                val itemDecorationHorizontal =
                    DividerItemDecoration(activity, DividerItemDecoration.HORIZONTAL)
                if (divider != null) {
                    itemDecorationHorizontal.setDrawable(divider)
                }
                recyclerView?.addItemDecoration(itemDecorationHorizontal)
                // Five columns for both the province grid and the key grid.
                recyclerView?.layoutManager = GridLayoutManager(activity, 5, RecyclerView.VERTICAL, false)
                // With province "粤" and content "B12", the popup opens on the keys showing "粤B12".
                // With only a province, it opens on the province grid showing that province, with
                // no typed characters.
                if (initProvince != null && !TextUtils.isEmpty(initProvince)) {
                    province = initProvince
                    if (initContent != null && !TextUtils.isEmpty(initContent)) {
                        plateContent.clear()
                        plateContent.append(initContent)
                        tvInfo?.text = "$initProvince$plateContent"
                        setupKeyboard(tvInfo, recyclerView, provinceAdapter, keyAdapter)
                        return
                    } else {
                        plateContent.clear()
                        setupProvinces(tvInfo, recyclerView, provinceAdapter, keyAdapter)
                        return
                    }
                }
                // Reached when initProvince is null or empty. Any initContent is then ignored and
                // all state starts empty.
                province = ""
                plateContent.clear()
                tvInfo?.text = ""
                recyclerView?.adapter = provinceAdapter
                provinceAdapter.setNewData(provinces)
                setupProvinces(tvInfo, recyclerView, provinceAdapter, keyAdapter)
            }

            override fun onShow() {

            }
        })
        if (dialog == null) {
            return
        }
        if (dialog?.isShowing() != true) {
            dialog?.show()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupProvinces(
        textView: TextView?,
        recyclerView: RecyclerView?,
        provinceAdapter: PlateAdapter,
        keyAdapter: PlateAdapter
    ) {
        // When the province is empty the info text is left as it is, and the callers have already
        // set it.
        if (!TextUtils.isEmpty(province)) {
            textView?.text = province
        }
        recyclerView?.adapter = provinceAdapter
        provinceAdapter.setNewData(provinces)
        // Picking a province replaces any earlier one and clears the typed characters before
        // switching to the keys.
        provinceAdapter.setOnItemClickListener { adapter, view, position ->
            if (position > provinces.size - 1) {
                return@setOnItemClickListener
            }
            province = provinces[position]
            textView?.text = province

            plateContent.clear()
            setupKeyboard(textView, recyclerView, provinceAdapter, keyAdapter)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupKeyboard(
        textView: TextView?,
        recyclerView: RecyclerView?,
        provinceAdapter: PlateAdapter,
        keyAdapter: PlateAdapter
    ) {
        // Every time this runs, the key adapter's data and click listener are set again, replacing
        // the earlier listener.
        recyclerView?.adapter = keyAdapter
        keyAdapter.setNewData(keys)
        keyAdapter.setOnItemClickListener { _, _, position ->
            if (position > keys.size - 1) {
                return@setOnItemClickListener
            }
            val key = keys[position]
            if (key.isEmpty()) {
                return@setOnItemClickListener
            } else {
                if ("删除" == key) {
                    val s = plateContent.toString()
                    // Deleting with nothing typed clears the province and shows the province grid
                    // again, reusing whichever click listener that adapter last received.
                    if (s.isEmpty()) {
                        // nothing left but the province: drop it and pick a province again
                        province = ""
                        textView?.text = province
                        recyclerView?.adapter = provinceAdapter
                        provinceAdapter.setNewData(provinces)
                    } else {
                        // Removes the last typed character. For example, "A12" becomes "A1", and
                        // the text shows the province followed by "A1".
                        plateContent.deleteCharAt(plateContent.length - 1)
                        val s1 = plateContent.toString()
                        // Deleting the last typed character returns to the province grid but keeps
                        // the current province on display. The new listener doesn't clear
                        // plateContent, which is already empty here.
                        if (s1.isEmpty()) {
                            textView?.text = province
                            recyclerView?.adapter = provinceAdapter
                            provinceAdapter.setNewData(provinces)
                            provinceAdapter.setOnItemClickListener { adapter, view, position ->
                                if (position > provinces.size - 1) {
                                    return@setOnItemClickListener
                                }
                                province = provinces[position]
                                textView?.text = province
                                setupKeyboard(textView, recyclerView, provinceAdapter, keyAdapter)
                            }
                        } else {
                            textView?.text = "$province$plateContent"
                        }
                    }
                } else {
                    // Once 8 characters are typed, further key presses are ignored, so the shown
                    // text is at most the province plus 8 characters.
                    if (plateContent.length < 8) {
                        plateContent.append(key)
                        textView?.text = "$province$plateContent"
                    }
                }
            }
        }
    }

    /**
     * Binds each string to the item's text view and serves both the province grid and the key
     * grid.
     */
    inner class PlateAdapter() : BaseQuickAdapter<String, BaseViewHolder>(R.layout.common_plate_number) {

        override fun convert(helper: BaseViewHolder?, item: String?) {
            val tv = helper?.getView<TextView>(R.id.common_plate_item_text)
            tv?.text = item
        }
    }

    /**
     * Receives the province and the typed characters as separate strings when the user confirms.
     */
    interface PlateSelectListener {
        fun onConfirm(province: String, car: String)
    }
}
