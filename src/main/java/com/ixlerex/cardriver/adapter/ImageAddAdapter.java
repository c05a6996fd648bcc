/*
 * Shows a grid of picked image paths, plus a trailing "add" tile while fewer than maxCount images
 * exist. Each image tile has a delete icon. getItemCount and onBindViewHolder share the same rule
 * about the cap. Taps go to actionListener: a tap on a tile goes to onItemClick and a tap on its
 * delete icon goes to onItemLongClick. The caller changes the list and then calls setImagePaths to
 * redraw.
 */
package com.ixlerex.cardriver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.OnItemLongClickListener;
import app.util.ImageLoaderUtils;

import com.ixlerex.cardriver.R;

import java.util.List;

public class ImageAddAdapter extends
        RecyclerView.Adapter<ImageAddAdapter.ImageViewHolder> {
    public Context context;
    /*图片路径*/
    public List<String> imagePaths;
    /*图片最大数量*/
    public int maxCount = 2;
    /*添加图标*/
    public int addIconResId = 0;
    /*删除图标*/
    public int deleteIconResId = 0;
    /**
     * Gets tile taps through onItemClick and delete-icon taps through onItemLongClick.
     */
    public OnItemLongClickListener actionListener;


    public ImageAddAdapter(List<String> imagePaths) {
        this.imagePaths = imagePaths;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                              int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
        return new ImageViewHolder(view);
    }


    public void setImagePaths(List<String> imagePaths) {
        this.imagePaths = imagePaths;
        notifyDataSetChanged();
    }

    public void setActionListener(OnItemLongClickListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        // Position at bind time, used to pick which path this tile loads.
        final int localPosition = holder.getAdapterPosition();
        /*size小于max 显示+多一个view*/
        if (imagePaths == null || imagePaths.size() < maxCount) {
            if (imagePaths != null && holder.getAdapterPosition() < imagePaths.size()) {
                ImageLoaderUtils.loadUrl(context,
                        imagePaths.get(localPosition), holder.imageView);
                holder.deleteView.setVisibility(View.VISIBLE);
                if (deleteIconResId != 0) {
                    ImageLoaderUtils.loadResId(context,
                            deleteIconResId, holder.deleteView);
                } else {
                    ImageLoaderUtils.loadResId(context,
                            R.drawable.common_delete_photo,
                            holder.deleteView);
                }
            } else {
                // Uses the built-in camera icon when no add icon is set (0).
                if (addIconResId != 0) {
                    ImageLoaderUtils.loadResId(context,
                            addIconResId, holder.imageView);
                } else {
                    ImageLoaderUtils.loadResId(context,
                            R.drawable.icon_add_camera,
                            holder.imageView);
                }
                holder.deleteView.setVisibility(View.GONE);
            }
        }
        /*不小于max 不显示+直接显示图片*/
        else {
            // At or above the cap every position is an image, so no add tile is drawn.
            ImageLoaderUtils.loadUrl(context,
                    imagePaths.get(localPosition), holder.imageView);
            holder.deleteView.setVisibility(View.VISIBLE);
            if (deleteIconResId != 0) {
                ImageLoaderUtils.loadResId(context,
                        deleteIconResId, holder.deleteView);
            } else {
                ImageLoaderUtils.loadResId(context,
                        R.drawable.common_delete_photo, holder.deleteView);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    // Reads the position again on tap so it reflects moves or removals since
                    // binding. Tapping the add tile reports position imagePaths.size().
                    actionListener.onItemClick(holder.getAdapterPosition(),
                            v);
                }
            }
        });
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    // Delete taps are routed through the long-click callback.
                    actionListener.onItemLongClick(holder.getAdapterPosition(),
                            v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // With maxCount 2: a null list gives 1 (the add tile), one path gives 2, and two or more
        // paths give 2 with no add tile; paths past the second are never shown.
        int count = 1;
        if (imagePaths != null) {
            count = imagePaths.size() < maxCount ? imagePaths.size() + 1 :
                    maxCount;
        }
        return count;
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView deleteView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_image);
            deleteView = itemView.findViewById(R.id.item_image_option);
        }
    }
}
