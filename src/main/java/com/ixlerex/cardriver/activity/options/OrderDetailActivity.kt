/*
 * Shows one freight order to a driver and drives the single action button at the bottom of the
 * screen. initViews reads the order type, status and ids from the launching intent and sets the
 * title bar and view visibility for that type. loadData then fetches either consignment info or
 * order-source info, and each successful response is stored in orderDetail or orderFindDetail
 * before fillDetail renders it. fillDetail writes the addresses, the distance, the total freight
 * and a multi-line summary, and for types 3 to 6 it picks the button label from the transport
 * status; type 4 also fetches payment info afterwards. The bottom button routes by order type to
 * accept, grab, arrive-at-loading or the options screen, and results from that screen come back
 * through onActivityResult.
 */
package com.ixlerex.cardriver.activity.options

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.callback.ActionCallback
import app.callback.PopupDelegate
import app.http.HttpManager
import app.http.JsonCallback
import app.text.StringUtils
import app.util.CallUtils
import app.util.NetworkUtils
import app.util.NumberUtils
import app.util.ToastUtils2
import com.alibaba.fastjson.JSON
import com.seldato.commoncores.base.BaseActivity
import com.seldato.commoncores.utils.CommonDialog
import com.seldato.commoncores.widgets.TitleBar
import com.ixlerex.cardriver.R
import com.ixlerex.cardriver.bean.CommonData
import com.ixlerex.cardriver.bean.OrderDetailBean
import com.ixlerex.cardriver.bean.OrderDetailFindBean
import com.ixlerex.cardriver.bean.OrderPayDetail
import java.util.HashMap

/**
 * Order type codes 1 to 6 decide nearly every branch below. initViews, loadData, fillDetail and
 * the bottom-button handler each keep their own when over orderType, so a new type code has to be
 * handled in all four places or it silently falls through.
 */
class OrderDetailActivity : BaseActivity() {

    /**
     * Read from the intent extra "type". Types 1 and 2 get the 货源详情 title and types 3 to 6 get
     * 任务详情. A missing extra leaves 0, which matches no branch anywhere, so nothing is loaded and
     * the button does nothing.
     */
    private var orderType = 0

    /**
     * Sent unchanged as Status by loadConsignmentInfo and acceptOrder; the order-source request
     * sends a fixed 0 instead of this value.
     */
    private var orderStatus = 0

    /**
     * Set only for type 2, from the isCarThrough extra; robOrder refuses to send while it is
     * false.
     */
    private var carThrough = false

    /**
     * Filled only by a successful loadConsignmentInfo response. fillDetail's branches for types 1
     * and 3 to 6 dereference it with !!, so they must run only after that assignment, which is why
     * fillDetail is called from onParsed.
     */
    private var orderDetail: OrderDetailBean? = null

    /**
     * Type 2 counterpart of orderDetail, filled by loadOrderSourceInfo and read only by
     * fillDetail.
     */
    private var orderFindDetail: OrderDetailFindBean? = null

    /**
     * Not private so that the nested listener classes can dismiss it through helper.activity;
     * showContactDialog replaces it each time it runs.
     */
    var contactDialog: CommonDialog? = null

    /**
     * Set by fillDetail from goods_Weight, or from residualWeight for type 2. It feeds the
     * computed total and is passed as weight to the options screen, so it is still 0.0 if the
     * button is pressed before any detail has loaded.
     */
    private var goodsWeight = 0.0

    /**
     * Order id from the custom_id extra; sent as ConsignmentId for consignment calls and as
     * OrderId for the order-source and grab calls.
     */
    private var customId: String = ""

    /**
     * When non-empty and different from customId, arriveLoadingAddress shows a toast and sends
     * nothing.
     */
    private var currentOrderId: String = ""

    /**
     * Filled only for type 2, from transportVehicleId; robOrder stops with a toast when it is
     * empty.
     */
    private var vehicleId: String? = ""

    // 保存当前联系电话
    private var contactPhone: String = ""

    override fun getLayoutResId(): Int {
        return R.layout.activity_order_detail
    }

    /**
     * Renders whichever response matches orderType. The three branches repeat the same layout work
     * with different sources: types 1 and 3 to 6 read orderDetail, while type 2 reads
     * orderFindDetail and uses publicPrice, priceType and residualWeight where the others use
     * carriageUnitExpenses, chargingWays and goods_Weight. Only the task branch updates the status
     * text and picks the bottom-button label from the transport status.
     */
    @SuppressLint("SetTextI18n")
    private fun fillDetail() {
        when (orderType) {
            1 -> {
                // Non-null here because this branch is reached only from loadConsignmentInfo's
                // onParsed, after orderDetail has been assigned.
                val data = orderDetail!!.data
                findViewById<LinearLayout>(R.id.ll_bottom)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.order_detail_bottom_status).text =
                    "接受"
                // 运费
                val carriageUnitExpenses = data.carriageUnitExpenses
                // 计费方式：1 按车，其他按吨
                val chargingWays = data.chargingWays
                // Stored in the field rather than a local so that openOptionsPage can pass the
                // same weight on.
                goodsWeight = data.goods_Weight

                findViewById<TextView>(R.id.order_detail_start)?.text =
                    data.pickup_StartingAddress
                // 详细地址
                findViewById<TextView>(R.id.order_detail_start_detail)?.text =
                    data.pickup_Adress
                // 距离
                val mileage = data.mileage / 1000.0

                // The raw mileage is divided by 1000.0 before display, so 12500 becomes 12.5 and
                // shows as 预估距离:12.5 km; a value of 0 or less clears the text instead of showing
                // 0.0 km.
                if (mileage > 0) {
                    findViewById<TextView>(R.id.order_detail_area_distance)?.text =
                        "预估距离:" + mileage + " km"
                } else {
                    findViewById<TextView>(R.id.order_detail_area_distance)?.text = ""
                }
                findViewById<TextView>(R.id.item_name_2).text = data.reveiver_CompanyName
                findViewById<TextView>(R.id.item_name_1).text = data.pickup_CompanyName
                findViewById<TextView>(R.id.order_detail_destination)?.text =
                    data.reveiver_DestinationAddress
                findViewById<TextView>(R.id.order_detail_destination_detail)?.text =
                    data.reveiver_Adress
                // Per-vehicle pricing (code 1) shows the unit price itself as the total. Any other
                // code multiplies weight by the unit price: for example 30.0 tonnes at 100 per
                // tonne gives 3000.0, which is passed to NumberUtils.formatDecimal with 2.
                if (chargingWays == 1) {
                    findViewById<TextView>(R.id.item_tv_name_tv_total_money)?.text =
                        "$carriageUnitExpenses 元"
                } else {
                    findViewById<TextView>(R.id.item_tv_name_tv_total_money)?.text =
                        "${NumberUtils.formatDecimal(goodsWeight * carriageUnitExpenses, 2)}元 "
                }

                // The summary is a single text block with tab-separated fields and
                // newline-separated rows, in this order: goods, vehicle, freight, settlement,
                // loading time, unloading time, remark, then carrier company and carrier number.
                val message = StringBuilder()

                val goodsNameText = data.goodsName
                val lossRateText = data.lossRate
                // Nullable text fields fall back to empty text so that the builder does not append
                // the word null for them.
                val remark = data.remark ?: ""
                // 包装方式
                val bzMethod = data.bzMethod_str ?: ""
                // 结算方式
                val jsMethod = data.jsMethod_str ?: ""
                // 支付方式
                val payMethod = data.payMethod_str ?: ""
                // 付款类型
                val paymentMethod = data.paymentMethod ?: ""
                // A missing vehicle type shows as 不限车型.
                val vehicleType = data.vehicleType_str ?: "不限车型"
                val commanderAsked = data.commanderAsked ?: "0"
                // 车长
                val carrierName = if ((commanderAsked.toDouble()) > 0) {
                    // Divided by 1000.0, so "13000" becomes 13.0 and shows as 13.0米.
                    val length = commanderAsked.toDouble() / 1000.0
                    "${length}米"
                } else {
                    "不限车长"
                }
                // The unit suffix on the freight row follows the same charging code as the total
                // above, 元/车 for code 1 and 元/吨 otherwise.
                val car = if (chargingWays == 1) {
                    "元/车"
                } else {
                    "元/吨"
                }
                // 装车时间
                val takeTermAnyTime = data.takeTermAnyTime
                val pickupTakeTerm = data.pickup_TakeTerm
                // The any-time text is passed first to StringUtils.firstNonEmpty and the fixed
                // term second; the unloading time below uses the same order.
                val pickUpTime = StringUtils.firstNonEmpty(takeTermAnyTime,pickupTakeTerm)
                // 卸车时间
                val arrivalTime = data.arrivalTime
                val arrivalTimeAnyTime = data.arrivalTimeAnyTime
                val arriveTime = StringUtils.firstNonEmpty(arrivalTimeAnyTime,arrivalTime)


                // 承运方公司名称
                val carrierCompanyName = data.carrier_CompanyName?:""
                // 承运方单号
                val carrierOrderNumber = data.carrier_OrderNumber?:""
                // goodsWeight is a Double, so 30 tonnes prints as 30.0. In this branch the weight
                // is labelled in tonnes whatever the charging code is, unlike type 2.
                message.apply {
                    append("货物:\t")
                    append(goodsNameText)
                    append("\t\t")
                    append(bzMethod)
                    append("\t\t")
                    append(goodsWeight)
                    append("吨")
                    append("\t\t")
                    append("允许损耗")
                    append(lossRateText)
                    append("‰")
                    append("\n")

                    append("车辆:\t")
                    append(vehicleType)
                    append("\t\t")
                    append(carrierName)
                    append("\n")

                    append("运费:\t")
                    append(carriageUnitExpenses)
                    append(car)
                    append("\n")
                    append("结算:\t")
                    append(jsMethod)
                    append("\t\t")
                    append(payMethod)
                    append("\t\t")
                    append(paymentMethod)
                    append("付")
                    append("\n")
                    append("装车时间:\t")
                    append(pickUpTime)
                    append("\n")
                    append("卸车时间:\t")
                    append(arriveTime)
                    append("\n")

                    append("备注:\t")
                    append(remark)
                    // The blank line separates the order terms from the carrier company name and
                    // its order number.
                    append("\n\n$carrierCompanyName")
                    append("\n")
                    append("单号:\t")
                    append(carrierOrderNumber)
                }


                // Replaces the whole text on each call, so a reload after the options screen
                // rebuilds the summary rather than appending to it.
                findViewById<TextView>(R.id.order_detail_info_all)?.text = "${message}"

            }
            // Grab-order branch. It reads orderFindDetail and is the only branch that shows the
            // phone button and sets contactPhone.
            2 -> {
                val data = orderFindDetail!!.data
                // 运费
                val publicPrice = data.publicPrice


                // 计费方式：1 按车，其他按吨
                val chargingWays = data.priceType
                // Remaining weight, not total weight, drives both the computed total and the
                // weight handed to the options screen.
                goodsWeight = data.residualWeight
                findViewById<TextView>(R.id.order_detail_start)?.text =
                    data.pickup_StartingAddress
                // 详细地址
                findViewById<TextView>(R.id.order_detail_start_detail)?.text =
                    data.pickup_Adress
                // 距离
                val mileage = data.mileage / 1000.0
                if (mileage > 0) {
                    findViewById<TextView>(R.id.order_detail_area_distance)?.text =
                        "预估距离:" + mileage + " km"
                } else {
                    findViewById<TextView>(R.id.order_detail_area_distance)?.text = ""
                }
                findViewById<TextView>(R.id.item_name_2).text = data.reveiver_CompanyName
                findViewById<TextView>(R.id.item_name_1).text = data.pickup_CompanyName
                findViewById<TextView>(R.id.order_detail_destination)?.text =
                    data.reveiver_DestinationAddress
                findViewById<TextView>(R.id.order_detail_destination_detail)?.text =
                    data.reveiver_Adress
                // Same pricing rule as type 1 but with publicPrice; for example 12.5 remaining
                // tonnes at 80 per tonne gives 1000.0.
                if (chargingWays == 1) {
                    findViewById<TextView>(R.id.item_tv_name_tv_total_money)?.text =
                        "$publicPrice 元"
                } else {
                    findViewById<TextView>(R.id.item_tv_name_tv_total_money)?.text =
                        "${NumberUtils.formatDecimal(goodsWeight * publicPrice, 2)}元 "
                }

                val message = StringBuilder()

                val goodsNameText = data.goodsName
                val lossRateText = data.lossRate
                val remark = data.remark ?: ""
                // 包装方式
                val bzMethod = data.bzMethod_str ?: ""
                // 结算方式
                val jsMethod = data.jsMethod_str ?: ""
                // 支付方式
                val payMethod = data.payMethod_str?:""
                // 付款类型
                val paymentMethod = data.paymentMethod ?: ""
                val vehicleType = data.vehicleType_str ?: "不限车型"
                val commanderAsked = data.commanderAsked ?: "0"
                // 车长
                val carrierName = if ((commanderAsked.toDouble()) > 0) {
                    val length = commanderAsked.toDouble() / 1000.0
                    "${length}米"
                } else {
                    "不限车长"
                }
                val car = if (chargingWays == 1) {
                    "元/车"
                } else {
                    "元/吨"
                }
                // 装车时间
                val takeTermAnyTime = data.takeTermAnyTime
                val pickupTakeTerm = data.pickup_TakeTerm
                val pickUpTime = StringUtils.firstNonEmpty(takeTermAnyTime,pickupTakeTerm)
                // 卸车时间
                val arrivalTime = data.arrivalTime
                val arrivalTimeAnyTime = data.arrivalTimeAnyTime
                val arriveTime = StringUtils.firstNonEmpty(arrivalTimeAnyTime,arrivalTime)


                // 承运方公司名称
                val carrierCompanyName = data.carrier_CompanyName?:""
                // 承运方单号
                val carrierOrderNumber = data.carrier_OrderNumber?:""
                message.apply {
                    append("货物:\t")
                    append(goodsNameText)
                    append("\t\t")
                    append(bzMethod)
                    append("\t\t")
                    append(goodsWeight)
                    // Here the unit after the weight follows priceType, 车 for per-vehicle orders
                    // and 吨 otherwise; the loss-rate text that follows is the same in both cases.
                    if(chargingWays == 1) {
                        append("车")
                        append("\t\t")
                        append("允许损耗")
                        append(lossRateText)
                        append("‰")
                    } else {
                        append("吨")
                        append("\t\t")
                        append("允许损耗")
                        append(lossRateText)
                        append("‰")
                    }
                    append("\n")

                    append("车辆:\t")
                    append(vehicleType)
                    append("\t\t")
                    append(carrierName)
                    append("\n")

                    append("运费:\t")
                    append(publicPrice)
                    append(car)
                    append("\n")
                    append("结算:\t")
                    append(jsMethod)
                    append("\t\t")
                    append(payMethod)
                    append("\t\t")
                    append(paymentMethod)
                    append("付")
                    append("\n")
                    append("装车时间:\t")
                    append(pickUpTime)
                    append("\n")
                    append("卸车时间:\t")
                    append(arriveTime)
                    append("\n")

                    append("备注:\t")
                    append(remark)
                    append("\n\n$carrierCompanyName")
                    append("\n")
                    append("单号:\t")
                    append(carrierOrderNumber)
                }


                findViewById<TextView>(R.id.order_detail_info_all)?.text = "${message}"


                // The bottom bar and phone button are made visible only once the data has arrived.
                findViewById<LinearLayout>(R.id.ll_bottom)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.order_detail_bottom_tel)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.order_detail_bottom_tel)?.text =
                    "电话联系"

                // isImport chooses which party to call: the pickup contact when true and the
                // carrier contact otherwise. A null number becomes empty text, and
                // showContactDialog returns early on an empty number.
                contactPhone = if (data.isImport) {
                    data.pickup_LinkPhone?:""
                } else {
                    data.carrier_ContactTel?:""
                }

                // The label is set again here although initViews already set it, so it is correct
                // after every reload.
                findViewById<TextView>(R.id.order_detail_bottom_status).text =
                    "抢单"
            }
            // Task branch shared by types 3 to 6. Type 6 hides the action button outright, types 3
            // and 4 show the progress row, and the button label is then chosen from
            // transportStatus.
            3,4, 5, 6 -> {
                val data = orderDetail!!.data
                if (orderType == 6) {
                    findViewById<TextView>(R.id.order_detail_bottom_status).visibility = View.GONE
                } else if(orderType == 4 || orderType == 3){
                    // The progress row and line are switched on only here for types 3 and 4; types
                    // 5 and 6 keep the visibility that initViews gave them.
                    findViewById<RelativeLayout>(R.id.oder_detail_progress)?.visibility = View.VISIBLE
                    findViewById<View>(R.id.oder_detail_progress_line)?.visibility = View.VISIBLE
                }
                // 运费
                val carriageUnitExpenses = data.carriageUnitExpenses
                // 计费方式：1 按车，其他按吨
                val chargingWays = data.chargingWays
                // Weight comes from goods_Weight, as in type 1.
                goodsWeight = data.goods_Weight

                findViewById<TextView>(R.id.order_detail_start)?.text =
                    data.pickup_StartingAddress
                // 详细地址
                findViewById<TextView>(R.id.order_detail_start_detail)?.text =
                    data.pickup_Adress
                // 距离
                val mileage = data.mileage / 1000.0
                if (mileage > 0) {
                    findViewById<TextView>(R.id.order_detail_area_distance)?.text =
                        "预估距离:" + mileage + " km"
                } else {
                    findViewById<TextView>(R.id.order_detail_area_distance)?.text = ""
                }
                findViewById<TextView>(R.id.item_name_2).text = data.reveiver_CompanyName
                findViewById<TextView>(R.id.item_name_1).text = data.pickup_CompanyName
                findViewById<TextView>(R.id.order_detail_destination)?.text =
                    data.reveiver_DestinationAddress
                findViewById<TextView>(R.id.order_detail_destination_detail)?.text =
                    data.reveiver_Adress
                if (chargingWays == 1) {
                    findViewById<TextView>(R.id.item_tv_name_tv_total_money)?.text =
                        "$carriageUnitExpenses 元"
                } else {
                    findViewById<TextView>(R.id.item_tv_name_tv_total_money)?.text =
                        "${NumberUtils.formatDecimal(goodsWeight * carriageUnitExpenses, 2)}元 "
                }

                val message = StringBuilder()

                val goodsNameText = data.goodsName
                val lossRateText = data.lossRate
                val remark = data.remark ?: ""
                // 包装方式
                val bzMethod = data.bzMethod_str ?: ""
                // 结算方式
                val jsMethod = data.jsMethod_str ?: ""
                // 支付方式
                val payMethod = data.payMethod_str ?: ""
                // 付款类型
                val paymentMethod = data.paymentMethod ?: ""
                val vehicleType = data.vehicleType_str ?: "不限车型"
                val commanderAsked = data.commanderAsked ?: "0"
                // 车长
                val carrierName = if ((commanderAsked.toDouble()) > 0) {
                    val length = commanderAsked.toDouble() / 1000.0
                    "${length}米"
                } else {
                    "不限车长"
                }
                val car = if (chargingWays == 1) {
                    "元/车"
                } else {
                    "元/吨"
                }
                // 装车时间
                val takeTermAnyTime = data.takeTermAnyTime
                val pickupTakeTerm = data.pickup_TakeTerm
                val pickUpTime = StringUtils.firstNonEmpty(takeTermAnyTime,pickupTakeTerm)
                // 卸车时间
                val arrivalTime = data.arrivalTime
                val arrivalTimeAnyTime = data.arrivalTimeAnyTime
                val arriveTime = StringUtils.firstNonEmpty(arrivalTimeAnyTime,arrivalTime)
                // 承运方公司名称
                val carrierCompanyName = data.carrier_CompanyName?:""
                // 承运方单号
                val carrierOrderNumber = data.carrier_OrderNumber?:""
                message.apply {
                    append("货物:\t")
                    append(goodsNameText)
                    append("\t\t")
                    append(bzMethod)
                    append("\t\t")
                    append(goodsWeight)
                    append("吨")
                    append("\t\t")
                    append("允许损耗")
                    append(lossRateText)
                    append("‰")
                    append("\n")

                    append("车辆:\t")
                    append(vehicleType)
                    append("\t\t")
                    append(carrierName)
                    append("\n")

                    append("运费:\t")
                    append(carriageUnitExpenses)
                    append(car)
                    append("\n")
                    append("结算:\t")
                    append(jsMethod)
                    append("\t\t")
                    append(payMethod)
                    append("\t\t")
                    append(paymentMethod)
                    append("付")
                    append("\n")
                    append("装车时间:\t")
                    append(pickUpTime)
                    append("\n")
                    append("卸车时间:\t")
                    append(arriveTime)
                    append("\n")

                    append("备注:\t")
                    append(remark)
                    append("\n\n$carrierCompanyName")
                    append("\n")
                    append("单号:\t")
                    append(carrierOrderNumber)
                    append("\n")
                    // Loaded and unloaded net weights are added as extra rows only when positive;
                    // a value of 0.0 leaves the row out. With 30.0 loaded the row reads 装车:
                    // +30.0吨.
                    if (data.truck_NetWeight > 0.0) {
                        append("\n")
                        append("装车:")
                        append(" +")
                        append(data.truck_NetWeight)
                        append("吨")
                    }
                    if (data.sign_NetWeight > 0.0) {
                        append("\n")
                        append("卸车:")
                        append(" -")
                        append(data.sign_NetWeight)
                        append("吨")
                    }
                }


                findViewById<TextView>(R.id.order_detail_info_all)?.text = "${message}"

                // The status text is also the tap target that opens OrderTaskProgressActivity, as
                // wired in bindEvents.
                findViewById<TextView>(R.id.order_detail_status)?.text =
                    data.transportStatus_str
                findViewById<TextView>(R.id.order_detail_time)?.text =
                    "操作时间: " + (data.lastOperTime ?: "")
                // transportStatus decides the button label and whether the bottom bar shows; the
                // bar is hidden first, so only the statuses that set it visible show it.
                val transportStatus = data.transportStatus
                findViewById<TextView>(R.id.order_detail_time)?.text =
                    "操作时间: " + (data.lastOperTime ?: "")
                // 默认隐藏底部按钮
                findViewById<LinearLayout>(R.id.ll_bottom)?.visibility = View.GONE
                // 70 is checked before the when. Statuses 70, 2, 3, 4 and 80 show the bar with a
                // label, 0 and 1 only relabel the button while the bar stays hidden, 100 and 6 set
                // a label and then hide the button, and any unlisted status hides the bar.
                if (transportStatus == 70) {
                    findViewById<LinearLayout>(R.id.ll_bottom)?.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.order_detail_bottom_status).text =
                        "到装货点"
                } else {
                    when (transportStatus) {
                        0 -> {
                            findViewById<TextView>(R.id.order_detail_bottom_status).text =
                                "未开始"
                        }
                        1 -> {
                            findViewById<TextView>(R.id.order_detail_bottom_status).text =
                                "开始运输"
                        }
                        2 -> {
                            findViewById<LinearLayout>(R.id.ll_bottom)?.visibility = View.VISIBLE
                            findViewById<TextView>(R.id.order_detail_bottom_status).text =
                                "装车"
                        }
                        // 80 shows the bar with the 异常 label.
                        80 -> {
                            findViewById<LinearLayout>(R.id.ll_bottom)?.visibility = View.VISIBLE
                            findViewById<TextView>(R.id.order_detail_bottom_status).text =
                                "异常"
                        }
                        // Rejected orders set the label text and then hide the button.
                        100 -> {
                            findViewById<TextView>(R.id.order_detail_bottom_status).text =
                                "已拒绝"
                            findViewById<TextView>(R.id.order_detail_bottom_status).visibility = View.GONE
                        }
                        3 -> {
                            findViewById<LinearLayout>(R.id.ll_bottom)?.visibility = View.VISIBLE
                            findViewById<TextView>(R.id.order_detail_bottom_status).text =
                                "到站"
                        }
                        4 -> {
                            findViewById<LinearLayout>(R.id.ll_bottom)?.visibility = View.VISIBLE
                            findViewById<TextView>(R.id.order_detail_bottom_status).text =
                                "卸车"
                        }
                        // Status 5 offers a re-upload only when receiptStatus is also 5. That case
                        // sets the button visible explicitly, because the view keeps its
                        // visibility across reloads; otherwise the label 已签收 is set and the button
                        // hidden.
                        5 -> {
                            // 回单状态为 5 时可重新上传
                            if (data.receiptStatus == 5) {
                                findViewById<LinearLayout>(R.id.ll_bottom)?.visibility = View.VISIBLE
                                findViewById<TextView>(R.id.order_detail_bottom_status).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.order_detail_bottom_status).text =
                                    "重新上传"
                                findViewById<TextView>(R.id.order_detail_status).text =
                                    data.transportStatus_str
                                findViewById<TextView>(R.id.order_detail_time)?.text =
                                    "操作时间: " + (data.lastOperTime ?: "")
                            } else {
                                findViewById<TextView>(R.id.order_detail_bottom_status).text =
                                    "已签收"
                                findViewById<TextView>(R.id.order_detail_bottom_status).visibility = View.GONE
                            }

                        }
                        // Completed orders set the label and hide the button, like status 100.
                        6 -> {
                            findViewById<TextView>(R.id.order_detail_bottom_status).text =
                                "已完成"
                            findViewById<TextView>(R.id.order_detail_bottom_status).visibility = View.GONE
                        }
                        else -> findViewById<LinearLayout>(R.id.ll_bottom)?.visibility = View.GONE
                    }
                }
                // Payment info is requested only for type 4 and only after the consignment detail
                // has rendered, so showPayDetail can overwrite the total that this branch just
                // wrote.
                if (orderType == 4) loadPaymentInfo()
            }
        }
    }

    /**
     * Chooses the detail request by orderType: types 1, 3, 4, 5 and 6 share loadConsignmentInfo,
     * type 2 uses the order-source request, and any other type loads nothing.
     */
    override fun loadData() {
        when (orderType) {
            1 -> loadConsignmentInfo()
            2 -> loadOrderSourceInfo()
            3, 5,6 -> loadConsignmentInfo()
            // Hiding the bar here lasts only until the response arrives, because the task branch
            // of fillDetail sets the bar again from transportStatus.
            4 -> {
                loadConsignmentInfo()
                findViewById<LinearLayout>(R.id.ll_bottom)?.visibility = View.GONE
            }
        }
    }


    /**
     * Fetches consignment detail with ConsignmentId and the incoming Status. A loading dialog
     * spans the request, and only a non-null successful response replaces orderDetail and
     * re-renders the screen.
     */
    private fun loadConsignmentInfo() {
        // Without a connection it only shows a toast, leaving the screen as initViews set it up.
        if (!NetworkUtils.isConnected(this)) {
            ToastUtils2.showShort(R.string.common_network_error)
            return
        }
        val map = HashMap<String, Any>()
        map["ConsignmentId"] = customId
        map["Status"] = orderStatus
        HttpManager.getInstance().get(
            "https://api.freight.example/consignment/ConsignmentInfo",
            this,
            map,
            object : JsonCallback<OrderDetailBean>() {
                override fun onStart() {
                    showLoadingDialog()
                }

                override fun onFinish() {
                    dismissDialogs()
                }

                override fun onParsed(data: OrderDetailBean?) {
                    // A null or unsuccessful response keeps whatever orderDetail held before, so a
                    // failed reload does not blank the screen.
                    if (data == null || !data.isSuccess) return
                    orderDetail = data
                    fillDetail()
                }

                override fun onError(error: String?) {
                }
            })
    }

    /**
     * Used for type 2 only; Status is sent as 0 regardless of orderStatus.
     */
    private fun loadOrderSourceInfo() {
        if (!NetworkUtils.isConnected(this)) {
            ToastUtils2.showShort(R.string.common_network_error)
            return
        }
        val map = HashMap<String, Any>()
        map["OrderId"] = customId
        map["Status"] = 0
        HttpManager.getInstance().get(
            "https://api.freight.example/driver/consignment/GetOrderSourceInfo",
            this,
            map,
            object : JsonCallback<OrderDetailFindBean>() {
                override fun onStart() {
                    showLoadingDialog()
                }

                override fun onFinish() {
                    dismissDialogs()
                }

                override fun onParsed(data: OrderDetailFindBean?) {
                    // As with the consignment call, an unsuccessful reply keeps the previous
                    // detail.
                    if (data == null || !data.isSuccess) return
                    orderFindDetail = data
                    fillDetail()
                }

                override fun onError(error: String?) {
                }
            })
    }


    /**
     * Unlike the other requests, this uses checkNetwork from the base class and shows no dialog;
     * only a successful response reaches showPayDetail.
     */
    private fun loadPaymentInfo() {
        if (!checkNetwork()) return
        val map = HashMap<String, Any>()
        map["ConsignmentId"] = customId
        HttpManager.getInstance().get(
            "https://api.freight.example/consignment/PaymentInfo",
            this,
            map,
            object : JsonCallback<OrderPayDetail>() {
                override fun onStart() {

                }

                override fun onFinish() {

                }

                // The nested data may be null; showPayDetail checks that itself and returns.
                override fun onParsed(data: OrderPayDetail?) {
                    if (data == null || !data.isSuccess) return
                    showPayDetail(data.data)
                }

                override fun onError(error: String?) {

                }
            })
    }

    /**
     * Adds a fee breakdown only when driverSettlementStatus and driverPayStatus are both 2; any
     * other pair leaves the pay text and the total exactly as fillDetail wrote them.
     */
    @SuppressLint("SetTextI18n")
    private fun showPayDetail(bean: OrderPayDetail.DataBean?) {
        if (bean == null) return
        val driverSettlementStatus = bean.driverSettlementStatus
        val driverPayStatus = bean.driverPayStatus
        // 结算状态和支付状态都为 2 时才显示费用明细
        if (driverSettlementStatus == 2 && driverPayStatus == 2) {
            val builder = StringBuilder()
            val carrierReceivablefee = bean.carrierReceivablefee
            val carrierReceivablefeeReduce = bean.carrierReceivablefeeReduce
            val carrierReceivablefeeIncrease = bean.carrierReceivablefeeIncrease
            val carrierDamagefee = bean.carrierDamagefee
            val carrierRealPaymen = bean.carrierRealPaymen
            val carrierRemark = bean.carrierRemark
            val servierChargeRate = bean.servierChargeRate
            // Increase, reduction and damage rows appear only when positive, the rate and remark
            // only when non-empty. The actual freight comes straight from carrierRealPaymen and is
            // not computed from the other rows: an estimate of 1000 with an increase of 50 shows
            // both rows plus whatever real payment the server sent.
            builder.append("\n预估费用:\t")
            builder.append(carrierReceivablefee)
            if (carrierReceivablefeeIncrease > 0) {
                builder.append("\n费用调增:\t")
                builder.append(carrierReceivablefeeIncrease)
            }
            if (carrierReceivablefeeReduce > 0) {
                builder.append("\n费用调减:\t")
                builder.append(carrierReceivablefeeReduce)
            }
            if (carrierDamagefee > 0) {
                builder.append("\n货物赔损:\t")
                builder.append(carrierDamagefee)
            }
            // servierChargeRate is text and is appended exactly as received after its label.
            if (servierChargeRate != null && !TextUtils.isEmpty(servierChargeRate)) {
                builder.append("\n服务费率:")
                builder.append(servierChargeRate)
            }
            builder.append("\n实际运费:\t")
            builder.append(carrierRealPaymen)
            builder.append("元")
            if (carrierRemark != null && !TextUtils.isEmpty(carrierRemark)) {
                builder.append("\n备注:\t")
                builder.append(carrierRemark)
            }
            findViewById<TextView>(R.id.order_detail_info_pay)?.text = builder.toString()
            // The total label and value switch from the estimate to the actual freight, replacing
            // what fillDetail wrote.
            findViewById<TextView>(R.id.item_tv_name_tv_total_money_pre)?.text = "实际运费"
            findViewById<TextView>(R.id.item_tv_name_tv_total_money)?.text = "$carrierRealPaymen 元"
        }
    }

    /**
     * 到达装货点
     */
    private fun arriveLoadingAddress() {
        // Reports arrival at the loading point and then opens the options screen.
        if (!NetworkUtils.isConnected(this)) {
            ToastUtils2.showShort(R.string.common_network_error)
            return
        }
        // A driver whose current order differs from this one is stopped here; an empty
        // currentOrderId means no such limit applies.
        if (!TextUtils.isEmpty(currentOrderId) && customId != currentOrderId) {
            ToastUtils2.showCenter(this, R.string.common_order_unique)
        } else {
            val map = HashMap<String, Any>()
            map["ConsignmentId"] = customId
            HttpManager.getInstance().post(
                "https://api.freight.example/consignment/arriveLoadingAddress",
                this,
                map,
                object : JsonCallback<CommonData>() {
                    // Any non-null response, successful or not, opens the options screen, which
                    // receives the bottom-button text as its title; a null response does nothing.
                    override fun onParsed(data: CommonData?) {
                        if (data != null) {
                            // 无论成功与否都进入装车页面
                            if (data.isSuccess) {
                                openOptionsPage()
                            } else {
                                openOptionsPage()
                            }
                        }
                    }

                    override fun onStart() {
                    }

                    override fun onError(error: String?) {
                    }

                    override fun onFinish() {
                    }
                })
        }
    }

    /**
     * Reads the launch extras before the type switch, so orderType is known when the title, button
     * and progress row are set up. A null intent or missing extras leave type 0, and the else
     * branch does nothing.
     */
    override fun initViews() {
        super.initViews()
        if (intent != null && intent.extras != null) {
            orderType = intent.extras!!.getInt("type")
            orderStatus = intent.extras!!.getInt("status")
            customId = intent.extras!!.getString("custom_id", "")
            currentOrderId = intent.extras!!.getString("currentOrderId", "")
        }
        // The left side of the title bar is enabled for every type before the switch.
        findViewById<TitleBar>(R.id.order_detail_title_bar).setLeftAllVisibility(true)
        when (orderType) {
            1 -> {
                // Type 1 sets the label to 接受 here, and fillDetail sets it again once the data
                // arrives.
                findViewById<TitleBar>(R.id.order_detail_title_bar).setTitle("货源详情")
                findViewById<TextView>(R.id.order_detail_bottom_status).text =
                    "接受"
                findViewById<RelativeLayout>(R.id.oder_detail_progress).visibility = View.GONE
                findViewById<View>(R.id.oder_detail_progress_line).visibility = View.GONE
            }
            2 -> {
                // 货源抢单详情
                findViewById<TitleBar>(R.id.order_detail_title_bar).setTitle("货源详情")
                // Type 2 likewise hides the progress row; the phone button is shown only later, by
                // fillDetail.
                findViewById<TextView>(R.id.order_detail_bottom_status).text =
                    "抢单"

                findViewById<RelativeLayout>(R.id.oder_detail_progress).visibility = View.GONE
                findViewById<View>(R.id.oder_detail_progress_line).visibility = View.GONE
                // Only type 2 reads these extras, and robOrder checks both before sending.
                carThrough = intent!!.extras!!.getBoolean("isCarThrough", false)
                vehicleId = intent!!.extras!!.getString("transportVehicleId", "")
            }
            // Types 3 and 5 show the bottom bar and button at once and put a bold 申报异常 text on the
            // right of the title bar.
            3, 5 -> {
                findViewById<LinearLayout>(R.id.ll_bottom)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.order_detail_bottom_status).visibility = View.VISIBLE
                findViewById<TitleBar>(R.id.order_detail_title_bar).setTitle("任务详情")
                findViewById<TextView>(R.id.order_detail_bottom_status).text =
                    "装车"

                findViewById<RelativeLayout>(R.id.oder_detail_progress).visibility = View.GONE
                findViewById<View>(R.id.oder_detail_progress_line).visibility = View.GONE
                findViewById<TitleBar>(R.id.order_detail_title_bar).setRightTvVisibility(true)
                findViewById<TitleBar>(R.id.order_detail_title_bar).setRightTvBoldText(
                    "申报异常",
                    true
                )
            }
            // Type 4 starts with the progress row shown and the bottom bar hidden; fillDetail may
            // show the bar again once transportStatus is known.
            4 -> {
                findViewById<TitleBar>(R.id.order_detail_title_bar).setTitle("任务详情")
                findViewById<TextView>(R.id.order_detail_bottom_status).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.oder_detail_progress).visibility = View.VISIBLE
                findViewById<View>(R.id.oder_detail_progress_line).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.GONE
            }
            // Type 6 sets the right-hand text and its colour but keeps it hidden.
            6 -> {
                findViewById<TitleBar>(R.id.order_detail_title_bar).setTitle("任务详情")
                findViewById<TextView>(R.id.order_detail_bottom_status).text =
                    "装车"

                findViewById<RelativeLayout>(R.id.oder_detail_progress).visibility = View.GONE
                findViewById<View>(R.id.oder_detail_progress_line).visibility = View.GONE
                findViewById<TitleBar>(R.id.order_detail_title_bar).setRightTvVisibility(false)
                findViewById<TitleBar>(R.id.order_detail_title_bar).setRightTvText("申报异常")
                findViewById<TitleBar>(R.id.order_detail_title_bar).setRightTvTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.common_driver_theme
                    )
                )
            }
            else -> {}
        }
    }


    override fun needsRefreshOnResume() = true

    /**
     * Passes the current bottom-button text as title, so the options screen sees whichever label
     * fillDetail last set. Request code 100 brings a reload back through onActivityResult when the
     * screen returns RESULT_OK.
     */
    private fun openOptionsPage() {
        val bundle = Bundle().also {
            it.putString("title", findViewById<TextView>(R.id.order_detail_bottom_status).text.toString())
            it.putString("custom_id", customId)
            it.putDouble("weight", goodsWeight)
        }
        launchForResultWithExtras(bundle, OrderOptions2Activity::class.java, 100)
    }

    /**
     * Wires the title bar, the phone button, the status text and the bottom button. The handlers
     * read the fields at tap time, so they act on whatever the latest response set.
     */
    override fun bindEvents() {
        findViewById<TitleBar>(R.id.order_detail_title_bar)
            .setOnClickListener(object : ActionCallback() {
                // Back from the title bar goes through onBackPressed, so any result set earlier is
                // kept.
                override fun execute() {
                    onBackPressed()
                }

                // onMessage opens the exception screen after the base handling.
                override fun onMessage(msg: String) {
                    super.onMessage(msg)
                    launchActivity(OrderExceptionActivity::class.java)
                }
            })
        findViewById<TextView>(R.id.order_detail_bottom_tel)
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // contactPhone stays empty until a type 2 response sets it, so taps before
                    // that do nothing.
                    showContactDialog(contactPhone)
                }
            })
        findViewById<TextView>(R.id.order_detail_status).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Opens the progress screen with the order type and id, for any order type, once
                // the status text is tapped.
                Bundle().apply {
                    putInt("type", orderType)
                    putString("custom_id", customId)
                    launchWithExtras(this, OrderTaskProgressActivity::class.java)
                }
            }
        })
        // 点击底部按钮
        findViewById<TextView>(R.id.order_detail_bottom_status)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Types 4 and 6 have no case here, so their button does nothing on tap; type 5
                    // just closes the screen.
                    when (orderType) {
                        // Accepting first checks that the consignment still exists; code 100 tells
                        // checkOrderExist to call acceptOrder on success.
                        1 -> {
                            // 来源 接受
                            checkOrderExist(100, customId)
                        }
                        2 -> {
                            // 抢单
                            robOrder()
                        }
                        3 -> {
                            // Receipt status 5 opens the options screen with type 1000 and request
                            // code 1001, whose return closes this screen. Any other receipt status
                            // goes through arriveLoadingAddress, whatever the transport status or
                            // button label is.
                            val isReceipt = orderDetail?.data?.receiptStatus
                            if (isReceipt == 5) {
                                val bundle = Bundle().apply {
                                    putString(
                                        "title",
                                        findViewById<TextView>(R.id.order_detail_bottom_status).text.toString()
                                    )
                                    putString("custom_id", customId)
                                    putDouble("weight", goodsWeight)
                                    putInt("type", 1000)
                                }
                                launchForResultWithExtras(
                                    bundle,
                                    OrderOptions2Activity::class.java,
                                    1001
                                )
                            } else {
                                // 已到达装货点 --》装货
                                arriveLoadingAddress()
                            }
                        }
                        5 -> {
                            // Type 5 closes the screen without setting a result.
                            finish()
                        }
                    }
                }
            })

    }

    /**
     * 抢单
     */
    private fun robOrder() {
        // Three checks run in order, each with its own toast: a connection, a non-empty vehicleId,
        // and carThrough. Only when all pass is the grab sent.
        if (!NetworkUtils.isConnected(this)) {
            ToastUtils2.showShort(R.string.common_network_error)
            return
        }
        // TextUtils.isEmpty treats a null vehicleId and an empty one alike.
        if (TextUtils.isEmpty(vehicleId)) {
            ToastUtils2.showShort(R.string.common_car_error)
            return
        }
        if (!carThrough) {
            ToastUtils2.showShort(R.string.common_car_not_authentication)
            return
        }
        // Sent as a JSON body built from this map, with OrderId and VehicleId; null goes in the
        // parameter slot that checkOrderExist fills with its map.
        val map = HashMap<String, Any?>()
        map["OrderId"] = customId
        map["VehicleId"] = vehicleId ?: ""
        HttpManager.getInstance().postBody(
            "https://api.freight.example/driver/consignment/SaveRobOrder",
            this,
            null,
            JSON.toJSONString(map),
            object : JsonCallback<CommonData>() {
                override fun onStart() {
                    showLoadingDialog()
                }

                override fun onFinish() {
                    dismissDialogs()
                }

                // Only success sets RESULT_OK and closes; an unsuccessful response leaves the
                // screen open with no message.
                override fun onParsed(data: CommonData?) {
                    data?.apply {
                        if (isSuccess) {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
                }

                override fun onError(error: String?) {
                }
            })


    }

    /**
     * 接受订单
     */
    private fun acceptOrder() {
        // Reached only after checkOrderExist succeeds with code 100; sends ConsignmentId and
        // Status.
        if (!NetworkUtils.isConnected(this)) {
            ToastUtils2.showShort(R.string.common_network_error)
            return
        }
        val map = HashMap<String, Any?>()
        map["ConsignmentId"] = customId
        map["Status"] = orderStatus
        HttpManager.getInstance().post(
            "https://api.freight.example/consignment/accept",
            this,
            map,
            object : JsonCallback<CommonData>() {
                override fun onStart() {
                }

                override fun onFinish() {
                }

                override fun onParsed(data: CommonData?) {
                    // Success returns RESULT_OK and closes the screen; failure shows the response
                    // message instead.
                    data?.apply {
                        if (isSuccess) {
                            setResult(Activity.RESULT_OK)
                            finish()
                        } else {
                            ToastUtils2.showText(message)
                        }
                    }
                }

                override fun onError(error: String?) {
                }
            }
        )
    }

    /**
     * Request 100 from openOptionsPage reloads only on RESULT_OK. Request 1001 from the receipt
     * re-upload returns RESULT_OK and leaves whatever result code the options screen gave.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                loadData()
            }
        } else if (requestCode == 1001) {
            setResult(Activity.RESULT_OK)
            onBackPressed()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Every request above passes this activity as its second argument, and the same object is
        // handed to cancel here.
        HttpManager.getInstance().cancel(this)
    }

    /**
     * Verifies the consignment before acting on it. code selects the follow-up, and only 100 has
     * one. Any failure or error shows a toast, sets RESULT_OK and closes the screen.
     */
    private fun checkOrderExist(code: Int, orderId: String) {
        if (!NetworkUtils.isConnected(this)) {
            ToastUtils2.showCenter(this, R.string.common_network_error)
            return
        }
        val map = HashMap<String, Any?>()
        map["consignmentId"] = orderId
        // The same map is passed both as the third argument and, serialized, as the JSON body.
        HttpManager.getInstance().postBody(
            "https://api.freight.example/consignment/CheckConsignmentExist",
            this,
            map,
            JSON.toJSONString(map),
            object : JsonCallback<CommonData>() {
                override fun onStart() {
                    // This dialog is dismissed in onParsed and onError, not in onFinish.
                    showMessageDialog("检查中...")
                }

                override fun onFinish() {
                }

                override fun onParsed(data: CommonData?) {
                    dismissDialogs()
                    // A null response counts as a failure, the same as isSuccess being false.
                    if (data == null || !data.isSuccess) {
                        ToastUtils2.showMsg(this@OrderDetailActivity, "该订单异常")
                        setResult(Activity.RESULT_OK)
                        finish()
                        return
                    }
                    // Any code other than 100 ends here with no further call.
                    if (code == 100) acceptOrder()
                }

                // A transport error is handled like a failed check: toast, RESULT_OK and finish.
                override fun onError(error: String?) {
                    dismissDialogs()
                    ToastUtils2.showMsg(this@OrderDetailActivity, "订单异常！")
                    setResult(Activity.RESULT_OK)
                    finish()

                }
            }
        )
    }

    /**
     * Dismisses the dialog through the helper's activity reference, which is why contactDialog is
     * not private.
     */
    private class CancelClickListener(private val helper: ContactDialogHelper) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            helper.activity.contactDialog?.dismiss()
        }
    }

    /**
     * Dismisses the dialog before dialing the number the helper was built with.
     */
    private class CallClickListener(private val helper: ContactDialogHelper) : View.OnClickListener {
        override fun onClick(v: View?) {
            helper.activity.contactDialog?.dismiss()
            CallUtils.dial(helper.activity, helper.phone)
        }

    }

    /**
     * Supplies the common_choice layout to CommonDialog and fills in the title, the formatted
     * number and the two buttons; its dismiss is empty, since closing goes through contactDialog.
     */
    private class ContactDialogHelper(
        val activity: OrderDetailActivity,
        val phone: String
    ) : PopupDelegate {
        override fun getLayoutId() = R.layout.common_choice

        override fun onViewCreated(view: View?) {
            val tvTitle = view?.findViewById<TextView>(R.id.common_choice_tv_title)
            val tvContent = view?.findViewById<TextView>(R.id.common_choice_tv_content)
            val tvCancel = view?.findViewById<TextView>(R.id.common_choice_tv_cancel)
            val tvConfirm = view?.findViewById<TextView>(R.id.common_choice_tv_confirm)
            tvTitle?.text = "电话联系"
            // Displays the number through NumberUtils.formatPhone, while CallClickListener dials
            // the raw phone string.
            tvContent?.text = NumberUtils.formatPhone(phone)
            tvContent?.gravity = Gravity.CENTER
            tvCancel?.text = "取消"
            tvConfirm?.text = "拨打"
            tvCancel?.setOnClickListener(CancelClickListener(this))
            tvConfirm?.setOnClickListener(CallClickListener(this))
        }

        override fun dismiss() {
        }

        override fun getGravity() = Gravity.CENTER
    }

    /**
     * An empty number returns before any dialog is built; otherwise a new dialog replaces the
     * previous reference and is shown under the contact tag.
     */
    private fun showContactDialog(phone: String) {
        if (phone.isEmpty()) return
        val delegate = ContactDialogHelper(this, phone)
        contactDialog = CommonDialog(false, delegate)
        contactDialog?.show(supportFragmentManager, "contact")
    }
}
