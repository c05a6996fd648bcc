/*
 * Shows a Dialog whose layout and placement come from a PopupDelegate. onCreateDialog inflates the
 * layout from config, passes the view to config.onViewCreated for binding, and then places it in a
 * new Dialog with a transparent window background and the gravity from config, or centre if none
 * is set. The cancelable flag governs both back-press cancel and outside taps, and
 * config.dismiss() runs on every dismissal.
 */
package com.seldato.commoncores.utils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.callback.PopupDelegate;
import com.ixlerex.cardriver.R;

/**
 * 通用dialog，布局与位置由 PopupDelegate 提供
 */
@SuppressLint("ValidFragment")
public class CommonDialog extends DialogFragment {
    public boolean cancelable = false;
    public Dialog dialog = null;
    public PopupDelegate config;

    @Override
    public Dialog getDialog() {
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (getActivity() == null) {
            return null;
        }
        // Without a config, or with layout id 0, the stock DialogFragment dialog is used and no
        // view is inflated or bound.
        if (config == null || config.getLayoutId() == 0) {
            return super.onCreateDialog(savedInstanceState);
        }
        View view = getActivity().getLayoutInflater().inflate(config.getLayoutId(), null);
        config.onViewCreated(view);
        dialog = new Dialog(getActivity());
        Window window = dialog.getWindow();
        if (window == null) {
            return new Dialog(getActivity());
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setBackgroundDrawableResource(R.color.common_transparent);

        dialog.setContentView(view);

        // A gravity of 0 counts as unset here, so the dialog is centred; Gravity.BOTTOM, for
        // example, pins it to the bottom edge.
        if (config.getGravity() != 0) {
            layoutParams.gravity = config.getGravity();
        } else {
            layoutParams.gravity = Gravity.CENTER;
        }
        window.setAttributes(layoutParams);
        // Both calls are needed: setCancelable covers back press through the fragment, and
        // setCanceledOnTouchOutside covers taps outside the window.
        setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }

    public CommonDialog() {

    }

    public CommonDialog(boolean cancelable, PopupDelegate config) {
        this.config = config;
        this.cancelable = cancelable;
    }

    /**
     * DialogFragment sets its own dismiss listener on the dialog after onCreateDialog, so this is
     * where every dismissal, cancel included, reaches config.dismiss().
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (config != null) {
            config.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
