/*
 * Receives a view so the caller can act on it or fill it in.
 */
package app.callback;

import android.view.View;

public interface ViewCallback {
  void onViewClick(View view);
}
