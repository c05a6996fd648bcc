/*
 * Binds the message list rows. Each MessageItemBean fills a row's title, time and content, which
 * get a status icon and colors by read state. Items of message type 12 also show agree and refuse
 * buttons chosen by the driver state. Those buttons are registered as child click targets, so taps
 * reach the host's item-child-click listener. A bottom divider is shown only on the last of
 * several rows.
 */
package com.ixlerex.cardriver.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.util.ImageLoaderUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlerex.cardriver.R;
import com.ixlerex.cardriver.bean.MessageItemBean;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageItemBean, BaseViewHolder> {
    public MessageAdapter(@Nullable List<MessageItemBean> data) {
        super(R.layout.item_message, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MessageItemBean item) {
        // A null item returns at once, so the reused row keeps whatever it was last bound to.
        if (item == null) return;
        TextView mTvTitle = helper.getView(R.id.item_message_title);
        TextView mTvAgree = helper.getView(R.id.message_apply_agree);
        TextView mTvRefuse = helper.getView(R.id.message_apply_refuse);
        TextView mTvTime = helper.getView(R.id.item_message_time);
        TextView mTvContent = helper.getView(R.id.item_message_content);
        ImageView mIvStatus = helper.getView(R.id.item_message_iv_status);
        View mViewBottom = helper.getView(R.id.view_bottom);

        // Null title, time and content become empty strings, so a reused row never keeps text from
        // the item it showed before.
        String title = item.getTitle() != null ? item.getTitle() : "";
        mTvTitle.setText(title);
        String time = item.getAddTime() != null ? item.getAddTime() : "";
        mTvTime.setText(time);
        String content = item.getContent() != null ? item.getContent() : "";
        mTvContent.setText(content);

        // Both branches set the icon and all three text colors, since rows are reused and each
        // bind must overwrite the previous item's styling.
        if (item.isIsRead()) {
            ImageLoaderUtils.loadResId(mContext, R.mipmap.src_imgs_notice, mIvStatus);
            mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_999));
            mTvTime.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_999));
            mTvContent.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_999));
        } else {
            ImageLoaderUtils.loadResId(mContext, R.mipmap.src_img_notice_unread, mIvStatus);
            mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.common_blue));
            mTvTime.setTextColor(ContextCompat.getColor(mContext, R.color.common_blue));
            mTvContent.setTextColor(ContextCompat.getColor(mContext, R.color.common_blue));
        }

        // Only type 12 carries driver-state actions; every other type hides both buttons so a
        // reused row cannot still show them.
        if (item.getMessageType() == 12) {
            //0为未处理、1为已同意、2为已拒绝,3为已取消
            mTvAgree.setVisibility(View.GONE);//先都隐藏
            mTvRefuse.setVisibility(View.GONE);

            // Driver states outside 0 to 3 leave both buttons hidden and the time view showing the
            // add time.
            switch (item.getDriverState()) {
                case 0:
                    mTvAgree.setVisibility(View.VISIBLE);
                    mTvRefuse.setVisibility(View.VISIBLE);
                    // The refuse text is reset here because state 1 relabels the same view to
                    // cancel.
                    mTvRefuse.setText("拒绝");
                    helper.addOnClickListener(R.id.message_apply_refuse);
                    helper.addOnClickListener(R.id.message_apply_agree);
                    break;
                case 1:
                    // In states 1 to 3 the time view shows the state label instead of the add
                    // time. In state 1 the relabeled cancel button still reports the refuse click
                    // id, so the host must use the item's state to tell the two actions apart.
                    mTvTime.setText("已同意");
                    mTvRefuse.setVisibility(View.VISIBLE);
                    mTvRefuse.setText("取消");
                    helper.addOnClickListener(R.id.message_apply_refuse);
                    break;
                case 2:
                    mTvTime.setText("已拒绝");
                    break;
                case 3:
                    mTvTime.setText("已取消");
                    break;
            }
        } else {
            mTvAgree.setVisibility(View.GONE);
            mTvRefuse.setVisibility(View.GONE);
        }


        //最后一条显示底部线条
        if (helper.getAdapterPosition() == getItemCount() - 1 && getItemCount() > 1) {
            // The divider is visible only when this is the last row and there are at least two
            // rows. With 5 items, position 4 shows it; with a single item, position 0 keeps it
            // hidden.
            mViewBottom.setVisibility(View.VISIBLE);
        } else {
            mViewBottom.setVisibility(View.GONE);
        }

    }
}
