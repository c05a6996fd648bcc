/*
 * Callbacks that report an item drag in a RecyclerView: when it is selected, each move between two
 * positions, and its release.
 */
package adapter.drag;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemDragListener {
    void onItemSelected(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemMoved(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void onItemReleased(RecyclerView.ViewHolder viewHolder, int pos);
}
