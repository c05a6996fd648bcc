/*
 * Callbacks for swiping a RecyclerView item: the start, each movement with its Canvas and dX/dY
 * offsets, the end, and clearView for a holder and position.
 */
package adapter.drag;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemSwipeListener {

    void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemSwipeMoved(Canvas canvas, RecyclerView.ViewHolder current, float dX, float dY, boolean isCurrentlyActive);

    void onItemSwipeEnd(RecyclerView.ViewHolder viewHolder, int pos);

    void clearView(RecyclerView.ViewHolder viewHolder, int pos);
}
