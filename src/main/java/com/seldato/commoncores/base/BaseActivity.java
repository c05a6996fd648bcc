/*
 * Base activity that sets the content layout, styles the status bar, loads data and binds events
 * in a fixed order during creation. It also offers slide animations around activity launches and
 * back presses. It keeps three tip dialogs in fields: loading, message and toast. Subclasses
 * supply the layout, the data loading and the event binding. A hook chooses whether data loads
 * once in onCreate or on every onResume. Helpers style pull-to-refresh headers and set the
 * soft-input mode.
 */
package com.seldato.commoncores.base;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.init.AnimResIds;
import app.init.StringRes;
import app.util.NetworkUtils;
import app.util.StatusBarHelper;
import app.util.ToastUtils2;

import com.seldato.commoncores.arch.QMUIActivity;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.ixlerex.cardriver.R;

/**
 * Returning 0 from getLayoutResId skips the whole setup in onCreate: no content view, no status
 * bar, no initViews, loadData or bindEvents.
 */
public abstract class BaseActivity extends QMUIActivity {

    /**
     * content的root layout布局文件id
     * @return 布局文件id
     */
    public abstract int getLayoutResId();
    /**
     * The loading dialog is built lazily and reused; the message and toast dialogs are rebuilt on
     * each show call, replacing the previous instance in the field.
     */
    public QMUITipDialog loadingDialog;
    public QMUITipDialog toastDialog = null;
    public QMUITipDialog messageDialog;

    /**
     * Does nothing when a loading dialog already exists, so repeated calls share one dialog with
     * the fixed loading text.
     */
    public final void createLoadingDialog() {
        if (this.loadingDialog == null) {
            final QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
            builder.setIconType(1);
            builder.setTipWord("正在加载..");
            this.loadingDialog = builder.create();
        }
    }

    /**
     * view初始化
     */
    public void initViews() {
    }

    /**
     * 绑定事件
     */
    public abstract void bindEvents();

    /**
     * Builds a fresh dialog each call. dismissDialogs only reaches the latest one, because earlier
     * instances are no longer referenced.
     */
    public final void createMessageDialog(final String text) {
        final QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(1);
        builder.setTipWord(text);
        this.messageDialog = builder.create();
    }



    /**
     * 根据包名设置Activity的状态栏背景
     */
    public final void applyStatusBarByPackage() {
        // Reads the app's own package name and picks one of four status-bar drawables: three known
        // app ids each have their own, and any other package gets the default.
        try {
            String packageName = getPackageManager().getPackageInfo(getPackageName(), 0).packageName;

            if ("com.ixlerex.cardriver".equals(packageName)) {
                setDriverStatusBar();
            } else if ("com.ixlerex.carcarriage".equals(packageName)) {
                // 承运方
                setCarrierStatusBar();
            } else if ("com.ixlerex.owner".equals(packageName)) {
                setOwnerStatusBar();
            }else {
                setDefaultStatusBar();
            }

        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the stack trace is printed and no status bar styling is
            // applied.
            e.printStackTrace();
        }

    }

    /**
     * 检查网络是否打开
     *
     * @return true:打开, false:关闭
     */
    public boolean checkNetwork() {
        // Shows the shared network-error toast before returning false, so callers only need to
        // stop their work on false.
        if (NetworkUtils.isConnected(this)) {
            return true;
        }
        ToastUtils2.show(StringRes.common_network_error);
        return false;
    }



    /**
     * 从右往左边切入，进入新界面时用的效果
     */
    public void animateForward() {
        // Must run right after startActivity, so the transition applies to the launch that just
        // happened; every launch helper below calls it in that order.
        overridePendingTransition(AnimResIds.common_slide_in_right, AnimResIds.common_slide_out_left);
    }

    /**
     * Returning a color resource id here replaces the package-based status-bar drawable with a
     * plain color; 0 keeps the package-based choice.
     */
    public int getStatusBarColorRes() {
        return 0;
    }



    @Override
    public boolean isSwipeBackEnabled() {
        // Turns swipe-back off for every subclass unless it overrides this.
        return false;
    }

    /**
     * 显示loading dialog
     */
    public void showLoadingDialog() {
        // Reuses an existing dialog, so repeated calls show the same instance.
        this.createLoadingDialog();
        if (this.loadingDialog != null) {
            this.loadingDialog.show();
        }
    }


    @Override
    public int getSwipeBackOffset() {
        // Converts 0 dp, which is 0 px on any density.
        return QMUIDisplayHelper.dp2px(this, 0);
    }

    /**
     * 显示loading dialog
     *
     * @param message the message
     */
    public void showMessageDialog(final String message) {
        this.createMessageDialog(message);
        if (this.messageDialog != null) {
            this.messageDialog.show();
        }
    }

    /**
     * dismiss dialogs
     */
    public void dismissDialogs() {
        // Each dialog is dismissed only when it exists and is showing, so calling this twice, or
        // before any dialog is built, does nothing.
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
        if (this.messageDialog != null && this.messageDialog.isShowing()) {
            this.messageDialog.dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order is fixed: content view, status bar, initViews, then loadData (unless it is
        // deferred to onResume), then bindEvents. Views must exist before data arrives, and events
        // are bound last.
        if (getLayoutResId() != 0) {
            this.setContentView(this.getLayoutResId());
            if (getStatusBarColorRes() == 0) {
                applyStatusBarByPackage();
            } else {
                StatusBarHelper bar = StatusBarHelper.with(this);
                bar.statusBarColor = ContextCompat.getColor(this, getStatusBarColorRes());
                bar.apply();
            }

            this.initViews();
            // needsRefreshOnResume decides which of the two paths loads data, so with either
            // setting loadData runs on only one of them.
            if (!needsRefreshOnResume()) {
                loadData();
            }
            this.bindEvents();
        }
    }


    /**
     * 从左往右切入，返回原来界面时用的效果
     */
    public void animateBack() {
        overridePendingTransition(AnimResIds.common_slide_in_left, AnimResIds.common_slide_out_right);
    }

    @Override
    public void handleBackPressed() {
        // The back transition is set after the base handling so it applies to the closing
        // activity.
        super.handleBackPressed();
        animateBack();
    }

    @Override
    public void onDestroy() {
        // Only drops the dialog references before the base teardown; a later show call would build
        // a new dialog.
        if (loadingDialog != null) {
            loadingDialog = null;
        }
        if (messageDialog != null) {
            messageDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because onResume also follows onCreate, a true hook still loads data when the activity
        // first appears, and again each time it returns to the foreground.
        if (needsRefreshOnResume()) {
            loadData();
        }
    }

    /**
     * 子类实现，加载需要的数据
     */
    public abstract void loadData();
    public boolean loadOnResume = true;

    /**
     * Defaults to loading once in onCreate.
     */
    public boolean needsRefreshOnResume() {
        return false;
    }

    /**
     * 设置软键盘弹出时不调整布局
     */
    public void setSoftInputAdjustNothing() {
        // The keyboard overlays the window without resizing or moving it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    /**
     * 设置软键盘弹出时平移布局
     */
    public void setSoftInputAdjustPan() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * 设置货主的状态栏
     */
    public void setOwnerStatusBar() {
        setStatusBarBackground(R.drawable.common_status_bg_owner);
    }

    /**
     * 设置状态栏背景图
     * @param id 状态栏背景图的资源id
     */
    public void setStatusBarBackground(int id) {
        // Wraps the drawable resource id through the status bar helper and applies it at once.
        StatusBarHelper re = StatusBarHelper.with(this);
        re.setStatusBarDrawable(ContextCompat.getDrawable(this, id));
        re.apply();
    }

    /**
     * 设置承运方的app状态栏
     */
    public void setCarrierStatusBar() {
        setStatusBarBackground(R.drawable.common_status_bg_carrier);
    }

    /**
     * 设置默认的状态栏
     */
    public void setDefaultStatusBar() {
        setStatusBarBackground(R.drawable.common_status_bg_default);
    }

    /**
     * 设置司机的app状态栏
     */
    public void setDriverStatusBar() {
        setStatusBarBackground(R.drawable.common_status_bg_driver);
    }

    /**
     * 设置或取消TextView加粗
     *
     * @param view textView
     * @param bold true为文字加粗，false为取消文字加粗
     */
    public void setTextBold(TextView view, boolean bold) {
        // A null view is ignored. Otherwise the default typeface is switched between its bold and
        // normal styles.
        if (view == null) {
            return;
        }
        if(bold){
            view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else{
            view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * 设置SmartRefreshLayout的头部. 文字颜色#666
     * <p>
     * 背景: 白色
     * </p>
     *
     */
    public void setupRefreshHeader(SmartRefreshLayout refreshLayout) {
        ClassicsHeader header = new ClassicsHeader(this);
        // Takes the second SpinnerStyle constant by position. The caller must pass a non-null
        // layout, since this variant has no null check.
        header.setSpinnerStyle(SpinnerStyle.values()[1]);
        header.setAccentColor(ContextCompat.getColor(this, R.color.common_color_666));
        header.setBackgroundColor(ContextCompat.getColor(this, R.color.common_white));
        header.setEnableLastTime(true);
        refreshLayout.setRefreshHeader(header);
    }

    /**
     * 设置SmartRefreshLayout的头部. 文字颜色#666
     * <p>
     * 背景: 传入的颜色资源
     * </p>
     *
     */
    public void setupRefreshHeaderWithColor(SmartRefreshLayout refreshLayout, int color) {
        // color is a color resource id, resolved through ContextCompat, not a packed color value.
        if (refreshLayout == null) {
            return;
        }
        ClassicsHeader header = new ClassicsHeader(this);
        header.setSpinnerStyle(SpinnerStyle.values()[1]);
        header.setAccentColor(ContextCompat.getColor(this, R.color.common_color_666));
        header.setBackgroundColor(ContextCompat.getColor(this, color));
        header.setEnableLastTime(true);
        refreshLayout.setRefreshHeader(header);
    }

    /**
     * Returns the most recently created toast dialog. The delayed runnable in showToastDelayed
     * dismisses the dialog that its own call showed, not this one.
     */
    public static QMUITipDialog getToastDialog(BaseActivity target) {
        return target.toastDialog;
    }


    /**
     * Each call builds a new dialog with icon type 3 and stores it in toastDialog, dropping the
     * previous reference.
     */
    public final void createToastDialog(final String text) {
        final QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(3);
        builder.setTipWord(text);
        toastDialog = builder.create();
        toastDialog.dismiss();
    }

    /**
     * 显示toast窗口并一定时间后隐藏
     *
     * @param text    要显示的文字
     * @param target  弹窗显示的参考view
     * @param delayMillis 时间(ms)
     */
    public void showToastDelayed(String text, View target, long delayMillis) {
        createToastDialog(text);
        if (toastDialog == null) {
            return;
        }
        toastDialog.show();
        // With no target there is no view to post the delayed dismissal on, so the toast stays
        // shown until it is dismissed elsewhere.
        if (target == null) {
            return;
        }
        // Captures this call's dialog so the delayed dismissal cannot hit a newer toast. For
        // example, with delayMillis 1500 it is dismissed about 1.5 s after show.
        final QMUITipDialog shownDialog = toastDialog;
        target.postDelayed(new Runnable() {
            public void run() {
                shownDialog.dismiss();
            }
        }, delayMillis);
    }

    /**
     * 启动一个activity, 从右边切入
     *
     * @param bundle      extras
     * @param toActivity 要去到的activity
     */
    public void launchWithExtras(Bundle bundle, Class toActivity) {
        Intent intent = new Intent();
        // Extras are copied into a new explicit intent before the class is set.
        intent.putExtras(bundle);
        intent.setClass(this, toActivity);
        startActivity(intent);
        animateForward(); // 从右边切入
    }

    public void launchWithExtrasOptionalAnim(Bundle bundle, Class toActivity, boolean animForward) {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(this, toActivity);
        startActivity(intent);
        // With animForward false, the system's default transition applies to this launch.
        if (animForward) {
            animateForward(); // 从右边切入
        }
    }

    /**
     * 直接启动一个activity
     *
     * @param toActivity 要去到的activity
     */
    public void launchActivity(Class toActivity) {
        Intent intent = new Intent();
        intent.setClass(this, toActivity);
        this.startActivity(intent);
        animateForward();
    }

    /**
     * 启动一个要返回结果的activity
     *
     * @param bundle       extras
     * @param cls          要去到的activity
     * @param requestCode
     */
    public void launchForResultWithExtras(Bundle bundle, Class cls, int requestCode) {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(this, cls);
        // The result comes back to this activity's onActivityResult under requestCode.
        startActivityForResult(intent, requestCode);
        animateForward();
    }

    /**
     * 启动一个要返回结果的activity
     *
     * @param cls          要去到的activity
     * @param requestCode
     */
    public void launchForResult(Class cls, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        startActivityForResult(intent, requestCode);
        animateForward();
    }

}
