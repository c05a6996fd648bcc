/*
 * Recycler adapter that always shows exactly one row holding an update message, which defaults to
 * a fixed text until setUpdateText supplies another. Each bind copies the current text into the
 * row's view, so storing new text and then notifying the adapter is what refreshes the screen.
 */
package com.seldato.commoncores.jnd;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlerex.cardriver.R;

public class UpdateAdapter extends RecyclerView.Adapter<UpdateAdapter.UpdateViewHolder> {

    public String updateText = "发现新版本";

    @Override
    public void onBindViewHolder(@NonNull UpdateViewHolder holder, int position) {
        TextView tv = UpdateViewHolder.getCommentView(holder);
        tv.setText(updateText);
    }

    @NonNull
    @Override
    public UpdateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.common_update_item, parent, false);
        return new UpdateViewHolder(view);
    }

    /**
     * Null is ignored and keeps the old text; otherwise the text is stored and
     * notifyDataSetChanged makes the single row rebind with it.
     */
    public void setUpdateText(String text) {
        if (text == null) {
            return;
        }
        updateText = text;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Fixed at one whatever the text is, so the list is never empty.
        return 1;
    }

    public static class UpdateViewHolder extends RecyclerView.ViewHolder {

        public TextView commentView;

        public UpdateViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder so that binding does not search the view tree again.
            commentView = itemView.findViewById(R.id.item_update_comment_tv);
        }

        public static TextView getCommentView(UpdateViewHolder viewHolder) {
            return viewHolder.commentView;
        }
    }

}
