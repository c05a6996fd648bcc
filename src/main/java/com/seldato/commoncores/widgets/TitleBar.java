/*
 * Builds a title bar from a shared layout, with a back icon and left label, a centered title, a
 * right icon, a right label and an unread dot. init inflates the layout, reads the custom XML
 * attributes into fields, pushes them through the setters and then picks a background from the
 * app's package name. Most setters store the value in a field and apply it to the view only when
 * it is non-zero, non-null or positive. The right label's setters check rightTvVisible first, so
 * calls made while it is hidden do nothing. Click wiring goes through ActionCallback: execute for
 * back and onMessage with the right label's text.
 */
package com.seldato.commoncores.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.callback.ActionCallback;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.ixlerex.cardriver.R;

/**
 * <h1> 顶部标题栏 </h1>
 *
 */
public class TitleBar extends RelativeLayout {
    public ImageView backIcon, rightIcon;

    public TextView titleView;

    public RelativeLayout container, rightLayout;

    public LinearLayout backLayout;
    /**
     * 左右图标是否可见
     */
    public boolean leftVisible, rightVisible;
    /**
     * 左右文字
     */
    public TextView rightTv, leftTv,rightTvState;
    /**
     * 包提供这三种Identity
     **/
    public String driverPackage = "com.ixlerex.cardriver";
    /**
     * Together with driverPackage, these name the three apps whose package init maps to a
     * background drawable. Any other package keeps the layout's background.
     */
    public String carrierPackage = "com.ixlerex.carcarriage";
    public String ownerPackage = "com.ixlerex.owner";
    /**
     * 标题栏对应属性变量集合
     **/
    public int leftIconResId, rightIconResId, titleColor, titleTextSize,
            titleHeight, leftTvSize, leftTvColor, rightTvColor, rightTvSize= 12;
    public String title, leftTvText, rightTvText;
    public boolean leftTvVisible, rightTvVisible;

    /**
     * Both constructors run init, so every child view reference is set before any public setter
     * can be called.
     */
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Used by the click handlers to read the right label's current text when the tap happens.
     */
    public static TextView getRightTvOf(TitleBar bar) {
        return bar.rightTv;
    }

    private void setTitleBarHeight(int height) {
        // Skips heights of 0 or less, so a missing height attribute (read as 0) keeps the layout's
        // height.
        if (container != null && height > 0) {
            ViewGroup.LayoutParams params = container.getLayoutParams();
            params.height = height;
            container.setLayoutParams(params);
        }
    }
    /*
     * 初始化以及读取自定义属性和对应的值
     * */
    @SuppressLint("CustomViewStyleable")
    public final void init(Context context, AttributeSet attrs) {
        // Inflating with this as root attaches the bar layout as a child, so the lookups below
        // search inside it.
        View view = View.inflate(context, R.layout.common_title_bar, this);
        backIcon = view.findViewById(R.id.title_bar_iv_back);
        rightIcon = view.findViewById(R.id.title_bar_right);
        titleView = view.findViewById(R.id.title_bar_title);
        container = view.findViewById(R.id.container_rl);
        backLayout = view.findViewById(R.id.ll_title_back);
        rightLayout = view.findViewById(R.id.ll_title_right);
        leftTv = view.findViewById(R.id.title_bar_tv_back);
        rightTv = view.findViewById(R.id.title_bar_right_tv);
        rightTvState = view.findViewById(R.id.title_bar_right_tv_state);
        // A missing attribute falls back to false for visibility flags, white for colors and 0 for
        // sizes and the right icon. Setters treat those zeros as "keep the layout's value".
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.common_TitleBar);
        // 左图标是否可见
        leftVisible = array.getBoolean(R.styleable.common_TitleBar_common_left_visibility, false);
        // 右图标是否可见
        rightVisible = array.getBoolean(R.styleable.common_TitleBar_common_right_visibility, false);
        // 左图标
        leftIconResId = array.getResourceId(R.styleable.common_TitleBar_common_left_icon, R.drawable.common_iv_back_white);
        // 右图标
        rightIconResId = array.getResourceId(R.styleable.common_TitleBar_common_right_icon, 0);
        // 标题文字
        title = array.getString(R.styleable.common_TitleBar_common_title_text);
        // 标题颜色
        titleColor = array.getColor(R.styleable.common_TitleBar_common_title_text_color, ContextCompat.getColor(context, R.color.common_white));
        // 标题大小
        titleTextSize = array.getDimensionPixelSize(R.styleable.common_TitleBar_common_title_size, 0);
        //标题栏高度
        titleHeight = array.getDimensionPixelSize(R.styleable.common_TitleBar_common_title_height, 0);
        // 左边文字大小
        leftTvSize = array.getDimensionPixelSize(R.styleable.common_TitleBar_common_left_tv_size, 0);
        // 左文字颜色
        leftTvColor = array.getColor(R.styleable.common_TitleBar_common_left_tv_color, ContextCompat.getColor(context, R.color.common_white));
        // 左边文字
        leftTvText = array.getString(R.styleable.common_TitleBar_common_left_tv_text);
        // 左边文字是否可见
        leftTvVisible = array.getBoolean(R.styleable.common_TitleBar_common_left_tv_visibility, false);
        // 右边文字
        rightTvText = array.getString(R.styleable.common_TitleBar_common_right_tv_text);
        // 右边文字颜色
        rightTvColor = array.getColor(R.styleable.common_TitleBar_common_right_tv_text_color, Color.WHITE);
        // 右边文字是否可见
        rightTvVisible = array.getBoolean(R.styleable.common_TitleBar_common_right_tv_visibility, false);
        // All needed values have been copied into fields, so the array can be recycled before they
        // are applied.
        array.recycle();
        setTitle(title);
        setTitleBarHeight(titleHeight);
        setTitleColor(titleColor);
        // The title size is read in pixels and applied in pixel units; values of 0 or less are
        // skipped.
        if (titleTextSize > 0) titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        setLeftResourceId(leftIconResId);
        applyLeftTvStyle();
        setLeftVisibility(leftVisible);
        setLeftTvVisibility(leftTvVisible);
        setRightVisibility(rightVisible);
        setRightResourceId(rightIconResId);
        // Order matters. setRightTvText recomputes rightTvVisible from the text, so a null or
        // blank right text hides the label even when the visibility attribute is true, and the
        // size and color calls below then do nothing.
        setRightTvVisibility(rightTvVisible);
        setRightTvText(rightTvText);
        // rightTvSize is not read from attributes and keeps its initial 12, so a visible right
        // label starts at 12sp.
        setRightTvTextSize(rightTvSize);
        setRightTvTextColor(rightTvColor);
        try {
            // If the context is not an AppCompatActivity, this cast throws; the catch below then
            // leaves the background unchanged.
            AppCompatActivity activity = (AppCompatActivity) context;
            PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            String identity = packageInfo.packageName;
            if (driverPackage.equals(identity)) {
                container.setBackground(ContextCompat.getDrawable(container.getContext(), R.drawable.common_status_bg_driver));
            } else if (carrierPackage.equals(identity)) {
                container.setBackground(ContextCompat.getDrawable(container.getContext(), R.drawable.common_status_bg_carrier));
            } else if (ownerPackage.equals(identity))
                container.setBackground(ContextCompat.getDrawable(container.getContext(), R.drawable.common_status_bg_owner));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Color 0, null text and size 0 keep the layout's own values; the size is applied in pixel units.
     */
    public final void applyLeftTvStyle() {
        if (leftTvVisible) {
            leftTv.setVisibility(View.VISIBLE);
            if (leftTvColor != 0) leftTv.setTextColor(leftTvColor);
            if (leftTvText != null) leftTv.setText(leftTvText);
            if (leftTvSize != 0) leftTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTvSize);
        } else {
            leftTv.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike setLeftVisibility, this does not update leftVisible or leftTvVisible.
     */
    public void setLeftAllVisibility(boolean visible) {
        if (visible) {
            leftTv.setVisibility(View.VISIBLE);
            backIcon.setVisibility(View.VISIBLE);
        } else {
            leftTv.setVisibility(View.GONE);
            backIcon.setVisibility(View.GONE);
        }
    }

    public void setDrawableBackground(int res){
        container.setBackground(ContextCompat.getDrawable(container.getContext(),res));
    }

    public void setTitleBarClickListeners(ActionCallback callback, boolean isRightIconFirst) {
        // When false, the back area and the whole right container go through setOnClickListener.
        // When true, the back area gets a listener that does nothing, and only the right icon and
        // right label send the label text through onMessage.
        if (!isRightIconFirst) {
            setOnClickListener(callback);
        } else {
            backLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            rightIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) callback.onMessage(getRightTvOf(TitleBar.this).getText().toString());
                }
            });
           rightTv.setOnClickListener(new OnClickListener() {
               @Override
               public void onClick(View v) {
                   if(callback!=null)callback.onMessage(getRightTvOf(TitleBar.this).getText().toString());
               }
           });
        }
    }

    /**
     * Takes effect only while the right label is visible. It also forces the size to 12sp,
     * replacing any size set by setRightTvTextSize.
     */
    public void setRightTvBoldText(String text,boolean bold) {
        if (rightTvVisible) {
            if(bold){
                rightTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }else{
                rightTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            rightTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
            rightTvText = text;
            if(text != null) rightTv.setText(text);
        }
    }

    public void setTitleWithBack(String titleText,boolean goBack){
        title = titleText;
        if (titleText != null) {
            titleView.setText(title);
        }
        // When goBack is true, this shows the back icon and left label. When it is false, the
        // current left visibility stays as it is.
        if(goBack){
            leftTvVisible = true;
            leftVisible = true;
            setLeftVisibility(leftVisible);
            setLeftTvVisibility(leftTvVisible);
        }
    }

    /**
     * @param l listener for the back area and the right area of the title bar.
     */
    public void setOnClickListener(ActionCallback l) {
        // The back area calls execute. The right container calls onMessage with the right label's
        // current text, which may be empty.
        backLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(l != null) l.execute();
            }
        });
        rightLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(l != null) l.onMessage(getRightTvOf(TitleBar.this).getText().toString());
            }
        });
    }

    public void setLeftResourceId(int resId) {
        leftIconResId = resId;
        // Only positive resource IDs reach the view; 0 is stored but keeps the current icon.
        if (resId > 0) backIcon.setImageResource(leftIconResId);
    }

    public void setLeftVisibility(boolean left) {
        leftVisible = left;
        if (left) {
            backIcon.setVisibility(View.VISIBLE);
        } else {
            backIcon.setVisibility(View.GONE);
        }
    }

    public void setLeftTvText(String txt) {
        // A null text is ignored, leaving both the field and the view unchanged.
        if (null == txt) {
            return;
        }
        leftTvText = txt;
        leftTv.setText(txt);
    }

    public void setUnReadState(int count) { //消息未读状态
        // Only shows or hides the indicator; the count itself is never displayed.
        if(count>0){
            rightTvState.setVisibility(View.VISIBLE);
        } else{
            rightTvState.setVisibility(View.GONE);
        }
    }

    public void setBackground(int backgroundColor) {
    }

    public TextView getRightTv() {
        return rightTv;
    }

    public void setLeftTvVisibility(boolean visible) {
        // Does not update leftTvVisible, so a later applyLeftTvStyle still follows the stored
        // flag.
        if (visible) leftTv.setVisibility(View.VISIBLE);
        else leftTv.setVisibility(View.GONE);
    }

    public void setRightTvTextColor(int color) {
        // Ignored while the right label is hidden, so call setRightTvText or setRightTvVisibility
        // first. Color 0 is stored but not applied.
        if (rightTvVisible) {
            rightTvColor = color;
            if (rightTvColor != 0) rightTv.setTextColor(rightTvColor);
        }
    }

    public void setRightTvTextSize(int sizeSp) {
        if (rightTvVisible) {
            rightTvSize = sizeSp;
            if (rightTvSize > 0) rightTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, rightTvSize);
        }
    }

    public void setRightTvText(String text) {
        // Blank text such as "  " counts as empty: the label becomes INVISIBLE (keeping its space)
        // and the view keeps its previous text.
        rightTvVisible = !(text == null || TextUtils.isEmpty(text.trim()));
        boolean visible = rightTvVisible;
        rightTv.setVisibility(!visible ? View.INVISIBLE : View.VISIBLE);
        if (rightTvVisible){
            rightTvText = text;
            rightTv.setText(text);
        }
    }

    public void setRightTvVisibility(boolean visible) {
        rightTvVisible = visible;
        // Hidden uses INVISIBLE rather than GONE, so the right side keeps its width.
        if (visible) rightTv.setVisibility(TextView.VISIBLE);
        else rightTv.setVisibility(View.INVISIBLE);
    }

    public void setRightVisibility(boolean right) {
        rightVisible = right;
        if (right) {
            rightIcon.setVisibility(View.VISIBLE);
        } else {
            rightIcon.setVisibility(View.GONE);
        }
    }

    public void setRightResourceId(int resId) {
        rightIconResId = resId;
        if (resId > 0) rightIcon.setImageResource(rightIconResId);
    }

    public void setTitle(String txt) {
        title = txt;
        if (txt != null) titleView.setText(title);
    }

    public void setTitle(int resId) {
        // Sets only the view; the title field is not updated, so it can differ from what
        // getTitleString returns.
        if (resId != 0 && titleView != null) titleView.setText(resId);
    }

    public void setTitleColor(int color) {
        titleColor = color;
        if (titleColor != 0) titleView.setTextColor(titleColor);
    }

    public String getTitleString() {
        // Reads the view, so it reflects both setTitle overloads and setTitleWithBack.
        return titleView.getText().toString();
    }

    public void setTitleTextSize(int sizeDp) {
        titleTextSize = sizeDp;
        // Applied in sp units, while the size read from attributes in init is applied in pixels.
        if (titleTextSize > 0) titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
    }
}
