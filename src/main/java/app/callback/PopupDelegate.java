/*
 * Supplies a popup's layout id and gravity, receives the view once it is created, and handles
 * dismissal.
 */
package app.callback;

import android.view.View;

public interface PopupDelegate {
  int getLayoutId();

  void onViewCreated(View contentView);

  void dismiss();

  int getGravity();
}
