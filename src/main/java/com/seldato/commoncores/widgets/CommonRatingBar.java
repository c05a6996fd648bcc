/*
 * Displays a row or column of star icons in a RecyclerView and lets the user pick a rating by
 * tapping. init inflates the layout, reads the star count, initial rating and orientation from XML
 * attributes, and attaches a RatingAdapter that shows numStars items. The adapter reads the outer
 * view's rating, clickable and context fields directly, so changing them and calling
 * notifyDataSetChanged redraws the stars. Stars at positions up to and including rating use the
 * selected drawable.
 */
package com.seldato.commoncores.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ImageLoaderUtils;
import com.ixlerex.cardriver.R;

public class CommonRatingBar extends LinearLayout {
    public Context context;
    public RatingAdapter adapter;
    // rating 为从 0 开始的选中下标
    public int numStars=5,rating=4;
    public boolean clickable=true;

    public CommonRatingBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }
    public CommonRatingBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }
    /**
     * Converts the stored index back to a count: a rating of 2 means three stars are lit, so this
     * returns 3.
     */
    public  int getCurrentNumbers() {
        return rating + 1;
    }

    @SuppressLint("CustomViewStyleable")
    public final void init(Context context, AttributeSet attrs) {
        LinearLayout toplayout = (LinearLayout) View.inflate(context, R.layout.common_rating_bar, this);
        RecyclerView recyclerView =  toplayout.findViewById(R.id.common_ration_bar_recycle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.common_RatingBar);
        boolean isVertical = typedArray.getBoolean(R.styleable.common_RatingBar_common_orientation, false);
        numStars = typedArray.getInteger(R.styleable.common_RatingBar_common_numStars, 5);
        // The attribute is a star count and is stored minus one as an index; for example,
        // common_rating 3 gives rating 2.
        rating = typedArray.getInteger(R.styleable.common_RatingBar_common_rating, 4) - 1;
        int mIconSize = typedArray.getDimensionPixelSize(R.styleable.common_RatingBar_common_size, 20);
        int mIconMarginStart = typedArray.getDimensionPixelSize(R.styleable.common_RatingBar_common_marginStart, 10);
        int mIconMarginVertical = typedArray.getDimensionPixelSize(R.styleable.common_RatingBar_common_height, 10);
        typedArray.recycle();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
        if (isVertical) {
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        } else {
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        }
        recyclerView.setLayoutManager(layoutManager);
        adapter=new RatingAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * Stores only this view's flag and does not call super, so the View's own clickable state is
     * untouched, and stars that are already bound are not rebound here.
     */
    @Override
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    /**
     * Takes a count and stores it as an index, so 4 lights positions 0 to 3; passing 0 gives
     * rating -1, and then no star is selected.
     */
    public  void setCurrentNumbers(int rating) {
        this.rating = rating-1;
        adapter.notifyDataSetChanged();
    }

    public class RatingAdapter extends RecyclerView.Adapter<RatingAdapter.RatingViewHolder>{
        public View itemView;

        @NonNull
        @Override
        public RatingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Assigns the outer view's context field, which onBindViewHolder later uses to load
            // drawables.
            context = parent.getContext();
            itemView = LayoutInflater.from(context).inflate(R.layout.common_item_rating_bar, parent, false);
            RatingViewHolder holder = new RatingViewHolder(itemView);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RatingViewHolder holder, int position) {
            if (position <= rating) {
                ImageLoaderUtils.loadResId(context, R.drawable.common_rating_select, holder.starImage);
            } else {
                ImageLoaderUtils.loadResId(context, R.drawable.common_rating_normal, holder.starImage);
            }
            // A listener is attached only if clickable is true when the item is bound, and the
            // flag is checked again on click, so turning it off later blocks taps on stars that
            // already have a listener.
            if (clickable) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (clickable) {
                            // Tapping a star makes its position the new index, so tapping the
                            // first star leaves exactly one star lit.
                            rating = holder.getAdapterPosition();
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }

        }

        @Override
        public int getItemCount() {
            return numStars;
        }

        public class RatingViewHolder extends RecyclerView.ViewHolder{
            public ImageView starImage;
            public RatingViewHolder(@NonNull View itemView) {
                super(itemView);
                starImage=itemView.findViewById(R.id.rating_bar_iv);
            }
        }
    }
}
