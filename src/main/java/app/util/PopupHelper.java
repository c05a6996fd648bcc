/*
 * Shows a PopupWindow inflated from a layout resource, either at the bottom centre of the anchor's
 * window or as a drop-down below the anchor with offsets. Callers configure it through the fluent
 * setters and then call show() or showPopup(). The window and its content view are built on the
 * first show and reused afterwards. A PopupCallback receives the inflated view once, and is told
 * about every show and every dismissal.
 */
package app.util;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.ixlerex.cardriver.R;

public class PopupHelper {

  public PopupWindow popupWindow;
  public PopupCallback listener;
  public View contentView;
  public Activity activity;
  public View anchorView = null;
  public boolean outsideTouchable = false;
  public boolean focusable = true;
  public int layoutRes = 0;
  public int xOffset = 0;
  public int yOffset = 0;
  public boolean asDropDown = false;

  public PopupHelper(Activity activity) {
    this.activity = activity;
  }

  /**
   * 设置界面透明度
   *
   * @param alpha 0-1之间
   */
  public void setWindowAlpha(float alpha) {
    // This changes the alpha of the whole Activity window, not the popup; a value of 1 leaves the
    // window fully opaque.
    if (activity == null) return;
    WindowManager.LayoutParams params = activity.getWindow().getAttributes();
    params.alpha = alpha;
    activity.getWindow().setAttributes(params);
  }

  public final void showPopup(boolean needMatchWidth) {
    // Each required setting is checked in turn; if layoutRes, anchorView or listener is missing,
    // the call returns silently and nothing is shown.
    if (layoutRes == 0) {
      return;
    }
    if (anchorView == null) {
      return;
    }
    if (listener == null) {
      return;
    }

    // Inflation happens only once, so later changes to layoutRes or needMatchWidth have no effect
    // on a window that is reused.
    if (popupWindow == null) {
      contentView = LayoutInflater.from(activity).inflate(layoutRes, null);
      if (needMatchWidth) {
        popupWindow = new PopupWindow(contentView,
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
      } else {
        popupWindow = new PopupWindow(contentView,
          ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
      }

      if (listener != null) {
        // onViewCreated runs before onShow and only for a newly built window, so view setup placed
        // there is not repeated on later shows.
        listener.onViewCreated(contentView);
        listener.onShow();
      }

    } else {

      if (listener != null) {
        listener.onShow();
      }

    }
    // Focus, touch and background settings are reapplied on every show, so setter changes made
    // between shows do take effect.
    popupWindow.setFocusable(focusable);
    popupWindow.setOutsideTouchable(outsideTouchable);
    popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    popupWindow.setAnimationStyle(R.style.common_pop_anim_style);
    if (!asDropDown) {
      popupWindow.showAtLocation(anchorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    } else {
      popupWindow.showAsDropDown(anchorView, xOffset, yOffset);
    }
    // The dismiss listener is set after showing and replaced on each show, so onDismiss2 fires
    // once for each dismissal.
    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        if (listener != null)
          listener.onDismiss2();
      }
    });
  }

  public void dismiss() {
    if (popupWindow != null && popupWindow.isShowing()) {
      popupWindow.dismiss();
    }
  }

  public PopupHelper setAsDropDown(boolean asDropDown) {
    this.asDropDown = asDropDown;
    return this;
  }

  public boolean isShowing() {
    if (popupWindow == null)
      return false;
    // Besides reporting the state, this call also forces the existing window to be focusable.
    popupWindow.setFocusable(true);
    return popupWindow.isShowing();
  }

  public PopupHelper setAnchorView(View anchorView) {
    this.anchorView = anchorView;
    return this;
  }

  public PopupHelper setLayoutRes(int layoutRes) {
    this.layoutRes = layoutRes;
    return this;
  }

  public PopupHelper setFocusable(boolean focusable) {
    this.focusable = focusable;
    return this;
  }

  public PopupHelper setListener(PopupCallback listener) {
    this.listener = listener;
    return this;
  }

  public PopupHelper setOutsideTouchable(boolean outsideTouchable) {
    this.outsideTouchable = outsideTouchable;
    return this;
  }

  public void show() {
    // Passes true, which creates the window at MATCH_PARENT width.
    showPopup(true);
  }

  public interface PopupCallback {
    void onViewCreated(View view);

    void onShow();

    void onDismiss2();
  }
}
