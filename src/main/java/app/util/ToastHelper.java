/*
 * Builds a Toast with a custom layout. setContext must be called first, then withView, then show.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.callback.ViewCallback;

public class ToastHelper {
  public Context context;
  public Toast toast;

  public ToastHelper setContext(Context context) {
    // Only the application context is kept, and the Toast is created once and reused on later
    // calls.
    this.context = context.getApplicationContext();
    if (this.toast == null) {
      toast = new Toast(this.context);
    }
    return this;
  }

  public ToastHelper withView(int layoutId, int ofGravity, ViewCallback listener) {
    View toastView = View.inflate(context, layoutId, null);
    // A gravity of 0 keeps the Toast's default position; any other value is applied with no
    // offset.
    if (ofGravity != 0) {
      toast.setGravity(ofGravity, 0, 0);
    }
    // The inflated view is attached only when a listener is given, and the listener fills it in
    // before it is attached.
    if (listener != null) {
      listener.onViewClick(toastView);
      toast.setView(toastView);
    }
    return this;
  }

  public void show() {
    toast.show();
  }
}
