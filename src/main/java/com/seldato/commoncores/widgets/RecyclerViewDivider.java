/*
 * An item decoration that reserves space between list items and paints a divider in it. The
 * constructor accepts only LinearLayoutManager orientations and takes the divider drawable from
 * the theme's listDivider attribute. getItemOffsets reserves dividerSize pixels below each item in
 * vertical lists, or to its right in horizontal ones, and onDraw fills that strip with the
 * drawable and, if one is set, with paint.
 */
package com.seldato.commoncores.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewDivider extends RecyclerView.ItemDecoration {
    public Drawable divider;//分割线绘制
    public Paint paint;
    /**
     * Thickness in pixels of both the reserved gap and the drawn strip, independent of the
     * drawable's own intrinsic size.
     */
    public int dividerSize=2;//分割线设置尺寸

    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    public int orientation;//方向

    //分割线边距设置
    public int top=0;
    public int right=0;
    public int left=0;


    public RecyclerViewDivider(Context context, int orientation) {
        if (orientation != LinearLayoutManager.HORIZONTAL&&orientation != LinearLayoutManager.VERTICAL) {
            throw new  IllegalArgumentException("请输入正确的参数！");
        }
        this.orientation = orientation;

        TypedArray array = context.obtainStyledAttributes(ATTRS);
        // Null if the theme defines no listDivider, and drawing then skips the drawable.
        divider = array.getDrawable(0);
        array.recycle();
    }

    /**
     纵向列表中设置分割线，其实是给每个item视图设置一个底部分割线
     */
    public final void  drawHorizontal(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The strip starts at the child's bottom plus its bottom margin: a bottom of 100, a
            // margin of 4 and a dividerSize of 2 give a top of 104 and a bottom of 106.
            final int top = child.getBottom() + lp.bottomMargin;
            final int bottom = top + dividerSize;

            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            // paint is never assigned in this class, so a strip is filled with it only after a
            // caller sets one.
            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }
        }


    }

        /**
    横行列表中分割线，其实是给每个item 视图设置一个右侧分割线
     */
    public final void drawVertical(Canvas c, RecyclerView parent) {
            final int top = parent.getPaddingTop();
            final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Mirrors drawHorizontal on the x axis: a right edge of 200 plus a margin of 0
                // gives a strip from 200 to 202.
                final int left = child.getRight() + params.rightMargin;
                final int right = left + dividerSize;
                if (divider != null) {
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
                if (paint != null) {
                    c.drawRect(left, top, right, bottom, paint);
                }
            }
    }

        /**
     * 设置分割线的边距
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Replaces the values set by super rather than adding to them. VERTICAL lists reserve
        // dividerSize below each item and HORIZONTAL lists reserve it to the right; left, top and
        // right come from the margin fields.
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(left, top, right + dividerSize, 0);
        } else {
            outRect.set(left, top, right, dividerSize);
        }

    }
        //绘制分割线
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // A VERTICAL list stacks its items, so its divider is a horizontal strip, which is why the
        // method names are crossed.
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }

    }
 }
