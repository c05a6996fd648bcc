/*
 * Lets a user either write a new feedback entry or view an existing one and rate its reply, on one
 * shared layout. initViews picks the mode from the launching intent: any extras switch to display
 * mode, where the JSON "data" extra is parsed into FeedBackListBean.ListData and shown; no extras
 * show the compose form. bindEvents wires the type toggle, the compose submit button and the title
 * bar's back action. The chosen type lives in feedbackType and is read only at submit time.
 * Checked input goes into a HashMap and is handed to submitFeedback or submitSatisfaction, which
 * subclasses implement along with the two background resources.
 */
package com.seldato.commoncores.jnd.activity

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.callback.ActionCallback
import app.init.StringRes
import app.util.ToastUtils2

import com.alibaba.fastjson.JSON
import com.seldato.commoncores.base.BaseActivity
import com.seldato.commoncores.jnd.recordbean.FeedBackListBean
import com.seldato.commoncores.widgets.CommonRatingBar
import com.seldato.commoncores.widgets.TitleBar
import com.ixlerex.cardriver.R

/**
 * Subclasses supply the network submission and the two drawable resource ids; this class only
 * builds views, validates input and assembles request parameters.
 */
abstract class BaseFeedBackAddActivity: BaseActivity() {

    // 1: complaint, 0: suggestion, -1: nothing selected yet
    private var feedbackType: Int = -1
    /**
     * Filled only in display mode, from the intent's "data" JSON; stays null in compose mode.
     */
    private var listData: FeedBackListBean.ListData? = null

    override fun getLayoutResId(): Int {
        // One layout holds both modes: feedback_answer_ll for display and feed_back_add_rl for
        // compose, and initViews shows exactly one of them.
        return R.layout.common_activity_feedback_add
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        super.initViews()
        findViewById<TitleBar>(R.id.feedback_add_titleBar)?.setTitle("反馈信息")
        findViewById<TitleBar>(R.id.feedback_add_titleBar)?.setLeftAllVisibility(true)
        findViewById<TitleBar>(R.id.feedback_add_titleBar)?.setRightTvVisibility(false)
        // getTitleBarBackgroundRes and getCommitBackgroundRes are abstract, so each subclass
        // chooses its own title bar and submit button backgrounds.
        findViewById<TitleBar>(R.id.feedback_add_titleBar)?.setDrawableBackground(getTitleBarBackgroundRes())
        findViewById<TextView>(R.id.feedback_add_commit)?.background =
            ContextCompat.getDrawable(this, getCommitBackgroundRes())

        // The mode depends on whether any extras exist at all, not on whether "data" is among
        // them; a missing "data" key reads as the default "".
        if (intent != null && intent.extras != null) {
            val data = intent.extras?.getString("data", "")
            if(data?.isEmpty() == true){
                finish()
            }
            listData = JSON.parseObject(data, FeedBackListBean.ListData::class.java)
            findViewById<LinearLayout>(R.id.feedback_answer_ll)?.visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.feed_back_add_rl)?.visibility = View.GONE
            findViewById<TextView>(R.id.feedback_display_title)?.text = listData?.title
            findViewById<TextView>(R.id.feedback_display_content)?.text = listData?.contents
            findViewById<TextView>(R.id.feedback_display_answer_title)?.text = "回复信息"
            val feedbackContents = listData?.feedbackContents ?: ""
            findViewById<TextView>(R.id.feedback_display_answer)?.text = feedbackContents
            // A missing satisfaction counts as 0, meaning not yet rated; any positive value is
            // shown read-only as that many stars.
            val satisfaction = listData?.satisfaction ?: 0
            if(satisfaction > 0){
                findViewById<TextView>(R.id.feedback_display_hint)?.visibility = View.GONE
                findViewById<TextView>(R.id.feedback_answer_commit)?.visibility = View.GONE
                findViewById<CommonRatingBar>(R.id.feedback_stars)?.setCurrentNumbers(satisfaction)
            }else{
                // An empty reply or the literal "-1" counts as no reply yet, so the answer title,
                // answer text, hint, stars and rate button are all hidden.
                if(TextUtils.isEmpty(feedbackContents) || feedbackContents == "-1"){
                    findViewById<TextView>(R.id.feedback_display_answer_title)?.visibility = View.GONE
                    findViewById<TextView>(R.id.feedback_display_hint)?.visibility = View.GONE
                    findViewById<TextView>(R.id.feedback_answer_commit)?.visibility = View.GONE
                    findViewById<CommonRatingBar>(R.id.feedback_stars)?.visibility = View.GONE
                    findViewById<TextView>(R.id.feedback_display_answer)?.visibility = View.GONE
                }else{
                    findViewById<TextView>(R.id.feedback_display_hint)?.text =
                        "请您对处理结果打分" +
                        "\n 1星:非常不满意" +
                        "\n 2星:不满意" +
                        "\n 3星:比较满意" +
                        "\n 4星:满意 " +
                        "\n 5星:非常满意"

                    // The rating bar starts at 5 stars and is made clickable, so tapping submit
                    // without changing it sends 5.
                    findViewById<CommonRatingBar>(R.id.feedback_stars)?.setCurrentNumbers(5)
                    findViewById<CommonRatingBar>(R.id.feedback_stars)?.setClickable(true)
                    findViewById<TextView>(R.id.feedback_answer_commit)?.text = "立即评价"
                    findViewById<TextView>(R.id.feedback_answer_commit)?.setOnClickListener {
                        // A missing rating bar yields 0, which the next check rejects with a
                        // prompt.
                        val currentNumbers = findViewById<CommonRatingBar>(R.id.feedback_stars)?.getCurrentNumbers() ?: 0
                        if(currentNumbers <= 0){
                            ToastUtils2.showToast("请选择满意度")
                            return@setOnClickListener
                        }
                        if(!checkNetwork()){
                            ToastUtils2.showToastRes(StringRes.common_network_error)
                            return@setOnClickListener
                        }
                        val params = HashMap<String, Any>()
                        // This request carries its endpoint path under "url", unlike the compose
                        // request. The key casing ("id", "Satisfaction") is passed to
                        // submitSatisfaction unchanged.
                        params["url"] = "/driver/consignment/savefeedbacksatisfaction"
                        // Without an id from the parsed data, an empty string is sent.
                        params["id"] = listData?.id ?: ""
                        params["Satisfaction"] = currentNumbers
                        submitSatisfaction(params)
                    }
                }
            }

        }else{
            // With no extras, the compose form is shown and its labels, hints and button text are
            // set here.
            findViewById<LinearLayout>(R.id.feedback_answer_ll)?.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.feed_back_add_rl)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.feedback_add_type_complaint)?.text = "我要投诉"
            findViewById<TextView>(R.id.feedback_add_type_suggest)?.text = "我要建议"
            findViewById<TextView>(R.id.feedback_add_title)?.text = "标题"
            findViewById<TextView>(R.id.feedback_content_title)?.text = "反馈内容"
            findViewById<EditText>(R.id.feedback_add_title_edt)?.hint = "请填写标题"
            findViewById<EditText>(R.id.feedback_content_title_edt)?.hint = "请填写要反馈内容"
            findViewById<TextView>(R.id.feedback_add_commit)?.text = "立即反馈"
        }
    }

    override fun bindEvents() {
        findViewById<TitleBar>(R.id.feedback_add_titleBar)?.setOnClickListener(object : ActionCallback(){
            override fun execute() {
                // onBackPressed runs before animateBack, so the exit transition is applied as the
                // activity closes.
                onBackPressed()
                animateBack()
            }
        })
        findViewById<TextView>(R.id.feedback_add_type_complaint)?.setOnClickListener {
            // Tapping the already selected type returns early, so its styling is not reapplied.
            if(feedbackType == 1){
                return@setOnClickListener
            }
            feedbackType = 1
            val tv = it as TextView
            // Selecting one type highlights it with the blue text and selected shape, and resets
            // the other to no background with color 666, so only one looks active at a time.
            tv.setTextColor(ContextCompat.getColor(this, R.color.common_blue))
            tv.background =
                ContextCompat.getDrawable(this, R.drawable.common_shape_radius_select)
            findViewById<TextView>(R.id.feedback_add_type_suggest).background = null
            findViewById<TextView>(R.id.feedback_add_type_suggest)?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.common_color_666
                )
            )
        }
        findViewById<TextView>(R.id.feedback_add_type_suggest)?.setOnClickListener {
            if(feedbackType == 0){
                return@setOnClickListener
            }
            feedbackType = 0
            val tv = it as TextView
            tv.setTextColor(ContextCompat.getColor(this, R.color.common_blue))
            tv.background =
                ContextCompat.getDrawable(this, R.drawable.common_shape_radius_select)
            findViewById<TextView>(R.id.feedback_add_type_complaint)?.background = null
            findViewById<TextView>(R.id.feedback_add_type_complaint)?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.common_color_666
                )
            )
        }

        findViewById<TextView>(R.id.feedback_add_commit)?.setOnClickListener {
            // The checks run in a fixed order: type, then title, then content, then network. Only
            // the first failure shows a toast, and nothing is submitted.
            if(feedbackType == -1){
                ToastUtils2.showToast("请选择反馈类型")
                return@setOnClickListener
            }
            // Title and content are trimmed first, so input made only of spaces fails the
            // emptiness checks below.
            val title: String = findViewById<EditText>(R.id.feedback_add_title_edt)?.text.toString().trim()

            val content: String =  findViewById<EditText>(R.id.feedback_content_title_edt)?.text.toString().trim()

            if(title.isEmpty()){
                ToastUtils2.showToast("请填写标题")
                return@setOnClickListener
            }

            if(content.isEmpty()){
                ToastUtils2.showToast("请填写反馈内容")
                return@setOnClickListener
            }
            if(!checkNetwork()){
                ToastUtils2.showToastRes(StringRes.common_network_error)
                return@setOnClickListener
            }
            val params = HashMap<String, Any>()
            // "type" is 1 for complaint or 0 for suggestion; -1 never reaches here because of the
            // first check.
            params["type"] = feedbackType
            params["Title"] = title
            params["Contents"] = content

            submitFeedback(params)
        }
    }

    /**
     * Left empty because all data comes from the intent in initViews.
     */
    override fun loadData() {

    }

    /**
     * Called only after type, title, content and network checks pass; params holds "type", "Title"
     * and "Contents".
     */
    abstract fun submitFeedback(params: HashMap<String, Any>)
    /**
     * Called only with a rating above 0 and a network connection; params holds "url", "id" and
     * "Satisfaction".
     */
    abstract fun submitSatisfaction(params: HashMap<String, Any>)
    abstract fun getTitleBarBackgroundRes(): Int
    /**
     * Must return a drawable resource id, because initViews passes it to
     * ContextCompat.getDrawable.
     */
    abstract fun getCommitBackgroundRes(): Int

}
