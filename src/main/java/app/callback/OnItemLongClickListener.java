/*
 * Receives both plain clicks and long clicks for an item, with its position and view.
 */
package app.callback;

import android.view.View;

public interface OnItemLongClickListener {
  void onItemClick(int position, View view);

  void onItemLongClick(int position, View view);
}
