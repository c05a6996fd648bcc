/*
 * Shows transport progress entries as a vertical timeline. Position 0 gets a highlighted dot and
 * dark bold text; later rows get a gray dot and faded text. An entry with pictures gets a nested
 * three-column grid backed by its own ImageAdapter. Tapping a picture opens ImageDisplayActivity
 * with the entry's whole picture list and the tapped index. A connector line joins rows and is
 * hidden only on the last row when that row is not the first.
 */
package com.ixlerex.cardriver.adapter;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlerex.cardriver.R;
import com.ixlerex.cardriver.activity.ImageDisplayActivity;
import com.ixlerex.cardriver.bean.TaskProgressBean;

import java.util.ArrayList;

public class TaskProgressAdapter extends BaseQuickAdapter<TaskProgressBean.ContetData, BaseViewHolder> {
    public TaskProgressAdapter(@Nullable ArrayList<TaskProgressBean.ContetData> data) {
        super(R.layout.item_task_progress, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TaskProgressBean.ContetData item) {
        ImageView mIvNormal = helper.getView(R.id.item_progress_iv_normal);
        View mViewLine = helper.getView(R.id.item_progress_view_line);
        TextView mTitle = helper.getView(R.id.item_progress_current_title);
        TextView mTime = helper.getView(R.id.item_progress_current_time);
        TextView mContent = helper.getView(R.id.item_progress_content);
        RecyclerView mRcyImg = helper.getView(R.id.item_progress_recycle);
        View mViewBottom = helper.getView(R.id.item_progress_bottom);

        // The list is cast to ArrayList so it can go into the Intent as a Serializable extra, and
        // made final so the click listener below can capture it.
        final ArrayList<String> pictures = (ArrayList<String>) item.getPictures();
        // A null or empty list hides both the grid and the bottom view, so a reused row does not
        // keep the previous item's pictures.
        if (pictures != null && pictures.size() > 0) {
            mRcyImg.setVisibility(View.VISIBLE);
            mViewBottom.setVisibility(View.VISIBLE);
            // A new adapter and grid layout manager are created on each bind, so the grid always
            // reflects this item's pictures.
            final BaseQuickAdapter<String, BaseViewHolder> adapterImg = new ImageAdapter(pictures);
            mRcyImg.setLayoutManager(new GridLayoutManager(mContext, 3));
            mRcyImg.setAdapter(adapterImg);
            adapterImg.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(mContext, ImageDisplayActivity.class);
                    // The activity receives the URL list under image_urls and the zero-based
                    // tapped position under image_index; tapping the second picture sends 1.
                    intent.putExtra("image_urls", pictures);
                    intent.putExtra("image_index", position);
                    mContext.startActivity(intent);
                }
            });

        } else {
            mRcyImg.setVisibility(View.GONE);
            mViewBottom.setVisibility(View.GONE);
        }

        String title = item.getTransportStatus_str() != null ? item.getTransportStatus_str() : "";
        mTitle.setText(title);
        mTime.setText(item.getBusinessTime_str());
        mContent.setText(item.getBussinessDesction());

        // Only the first row is styled as current, and it always keeps its line visible, even when
        // it is the only row.
        if (helper.getAdapterPosition() == 0) {
            mIvNormal.setImageResource(R.drawable.common_shape_process_driver);
            mViewLine.setVisibility(View.VISIBLE);
            mTitle.setTextColor(ContextCompat.getColor(mContext, R.color.common_black));
            mTime.setTextColor(ContextCompat.getColor(mContext, R.color.common_black_alpha_82));
            mContent.setTextColor(ContextCompat.getColor(mContext, R.color.common_black));
            mTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            // Every style the first-row branch sets is reset here, because a reused view may still
            // carry the highlighted look.
            mIvNormal.setImageResource(R.drawable.common_shape_circle_gray);
            mTitle.setTextColor(ContextCompat.getColor(mContext, R.color.common_black_alpha_46));
            mTime.setTextColor(ContextCompat.getColor(mContext, R.color.common_black_alpha_46));
            mContent.setTextColor(ContextCompat.getColor(mContext, R.color.common_black_alpha_46));
            mTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            //最后一条隐藏连接线
            if (helper.getAdapterPosition() == getData().size() - 1) {
                // With 3 rows, position 2 hides its line while position 1 shows it. INVISIBLE
                // keeps the line's space, so the row layout does not shift.
                mViewLine.setVisibility(View.INVISIBLE);
            } else {
                mViewLine.setVisibility(View.VISIBLE);
            }
        }
    }
}
