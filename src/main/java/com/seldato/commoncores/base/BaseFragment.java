/*
 * Base fragment that inflates its layout once and reuses that root view whenever the fragment's
 * view is rebuilt. It then runs initViews and bindEvents, and loads data either when the view is
 * created or on every resume, depending on isLazy. It also offers refresh-header styling, a lazily
 * built loading dialog and activity launches with a slide-in transition. Every helper that needs
 * the host activity does nothing while the fragment is detached.
 */
package com.seldato.commoncores.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.init.AnimResIds;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.ixlerex.cardriver.R;

public abstract class BaseFragment extends Fragment {

    /**
     * 类似与activity中setContentView, 使用xml文件来初始化
     *
     * @return 布局文件id
     */
    public abstract int getLayoutResId();

    /**
     * Built at most once per fragment, so later loading calls reuse the same dialog instance.
     */
    public QMUITipDialog loadingDialog;

    /**
     * 初始化views and viewmodels
     */
    public abstract void initViews();

    /**
     * 绑定事件给views
     */
    public abstract void bindEvents();

    /**
     * 加载数据来更新UI
     */
    public abstract void loadData();

    /**
     * 设置SmartRefreshLayout的头部
     * <p>
     * 文字颜色: #666
     * 背景: 白色
     * </p>
     *
     * @param refreshLayout 刷新header
     */
    public void setupRefreshHeader(SmartRefreshLayout refreshLayout) {
        // Both checks matter: the header needs the host activity as its context, and a null layout
        // has nothing to style.
        if (refreshLayout == null || getActivity() == null) {
            return;
        }
        ClassicsHeader header = new ClassicsHeader(getActivity());
        header.setSpinnerStyle(SpinnerStyle.values()[1]);
        header.setAccentColor(ContextCompat.getColor(getActivity(), R.color.common_color_666));
        header.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.common_white));
        header.setEnableLastTime(true);
        refreshLayout.setRefreshHeader(header);
    }

    /**
     * 设置SmartRefreshLayout的头部
     * <p>
     * 文字颜色: #666
     * 背景: 传入的颜色资源
     * </p>
     *
     * @param refreshLayout 刷新header
     */
    public void setupRefreshHeaderWithColor(SmartRefreshLayout refreshLayout, int color) {
        if (refreshLayout == null || getActivity() == null) {
            return;
        }
        ClassicsHeader header = new ClassicsHeader(getActivity());
        header.setSpinnerStyle(SpinnerStyle.values()[1]);
        header.setAccentColor(ContextCompat.getColor(getActivity(), R.color.common_color_666));
        header.setBackgroundColor(ContextCompat.getColor(getActivity(), color));
        header.setEnableLastTime(true);
        refreshLayout.setRefreshHeader(header);
    }

    public final void createLoadingDialog(String text) {
        // A dialog is only built while the fragment is attached; otherwise the field stays null
        // and the show helpers do nothing.
        if (loadingDialog == null && getActivity() != null) {
            final QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
            builder.setIconType(1);
            builder.setTipWord(text);
            this.loadingDialog = builder.create();
        }
    }

    /**
     * 是否懒加载：为true时在onResume中加载数据，否则在onViewCreated中加载
     *
     * @return 是否懒加载
     */
    public boolean isLazy() {
        return false;
    }

    /**
     * 从右往左切入，动画
     */
    public void animateEnter() {
        // Applies the slide transition to the host activity, so it must follow startActivity.
        if (getActivity() != null) {
            getActivity().overridePendingTransition(AnimResIds.common_slide_in_right, AnimResIds.common_slide_out_left);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is kept across view rebuilds, for example when the fragment leaves and
        // returns to a back stack, so its widgets keep their state.
        if (rootView == null) {
            rootView = (ViewGroup) inflater.inflate(getLayoutResId(), container, false);
        }
        // A view can only have one parent. The cached root is detached from its old container
        // before it is returned again, or adding it would fail.
        ViewGroup mParent = (ViewGroup) rootView.getParent();
        if (mParent != null) {
            mParent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * Once set, this field is never cleared here.
     */
    public View rootView;

    @Override
    public void onResume() {
        super.onResume();

        // A lazy fragment reloads on each resume, including the first one, which follows view
        // creation.
        if (isLazy()) {
            loadData();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs on every view creation, even when the cached root is reused, so initViews and
        // bindEvents must tolerate running again on the same views.
        initViews();

        bindEvents();

        if (!isLazy()) {
            loadData();
        }

    }

    /**
     * 显示loading dialog
     */
    public void showLoading() {
        this.createLoadingDialog("正在加载...");
        if (this.loadingDialog != null) {
            this.loadingDialog.show();
        }
    }


    /**
     * 显示loading 消息
     *
     * @param msg 消息
     */
    public void showLoadingMessage(final String msg) {
        this.createLoadingDialog(msg);
        if (this.loadingDialog != null) {
            this.loadingDialog.show();
        }
    }

    /**
     * 隐藏 loading
     */
    public void dismissLoading() {
        // Only a showing dialog is dismissed; the instance is kept for the next show.
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
    }

    /**
     * 启动一个activity
     *
     * @param bundle      extras
     * @param targerActivity 要去的activity
     */
    public void startActivityWithExtras(Bundle bundle, Class targerActivity) {
        // Detached fragments skip the launch and the transition together.
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), targerActivity);
        intent.putExtras(bundle);
        startActivity(intent);
        animateEnter();
    }

    /**
     * 启动一个没有extras的activity
     *
     * @param cls 要去到的activity
     */
    public void startActivityNoExtras(Class cls) {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), cls);
            startActivity(intent);
            animateEnter();
        }
    }

    /**
     * 启动一个要返回结果的activity
     *
     * @param bundle      extras
     * @param cls         要去到的activity
     * @param requestCode
     */
    public void startActivityForResultWithExtras(Bundle bundle, Class cls, int requestCode) {
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtras(bundle);
        // Started through the fragment, so the result is delivered to this fragment's
        // onActivityResult.
        startActivityForResult(intent, requestCode);
        animateEnter();
    }

}
