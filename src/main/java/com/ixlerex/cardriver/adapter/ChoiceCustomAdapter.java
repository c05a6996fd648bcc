/*
 * Shows a single-choice list in one of two modes: plain strings with a check icon on the selected
 * row, or dictionary entries drawn as buttons whose background and text color show selection.
 * setStringData and setDictionaryData replace the data, switch the mode and refresh every row.
 * Both view holder types inflate the same item layout and use different views inside it. A tap on
 * a row reports that row's text and position to the registered OnItemSelectListener, which is the
 * only way a selection leaves this adapter. The adapter itself never changes selectedValue.
 */
package com.ixlerex.cardriver.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlerex.cardriver.R;
import com.ixlerex.cardriver.bean.DictionaryData;

import java.util.ArrayList;
import java.util.List;

public class ChoiceCustomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backs mode 1. setStringData replaces it by reference, so later changes to the caller's list
     * show here after the next notify.
     */
    public List<String> stringItems = new ArrayList<>();
    public List<DictionaryData> dictionaryItems = new ArrayList<>();
    /**
     * Compared against each row: string rows need an exact match, while dictionary rows are
     * selected when this string contains their code.
     */
    public String selectedValue;
    public OnItemSelectListener listener;
    /**
     * Picks the row source: 1 reads stringItems, 2 reads dictionaryItems, and any other value
     * gives a count of 0.
     */
    public int mode = 0;
    public Context context;

    public ChoiceCustomAdapter(int mode) {
        this.mode = mode;

    }

    /**
     * Switches to mode 1 and rebinds every visible row so the check mark follows the new
     * selection.
     */
    public void setStringData(String selectValue, ArrayList<String> items) {
        this.selectedValue = selectValue;
        this.stringItems = items;
        this.mode = 1;
        notifyDataSetChanged();
    }

    public void setDictionaryData(String selectValue, List<DictionaryData> items) {
        this.selectedValue = selectValue;
        this.dictionaryItems = items;
        this.mode = 2;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        if (mode == 1) {
            return stringItems.size();
        } else if (mode == 2) {
            return dictionaryItems.size();
        } else {
            return 0;
        }
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (mode == 1) {
            ((AutoItemViewHolder) holder).bind(position);
        } else if (mode == 2) {
            ((DictionaryViewHolder) holder).bind(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept for DictionaryViewHolder.bind, which resolves colors and drawables through it.
        // RecyclerView creates a holder before binding it, so this is set by the time it is used.
        context = parent.getContext();
        View view = View.inflate(parent.getContext(), R.layout.item_choice_custom, null);
        if (mode == 1) {
            return new AutoItemViewHolder(view);
        } else if (mode == 2) {
            return new DictionaryViewHolder(view);
        }
        return null;
    }

    public interface OnItemSelectListener {
        void onSelected(String value, int position);
    }

    public class AutoItemViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;

        public View line;

        public TextView textView;

        public ImageView checkIcon;

        public AutoItemViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.item_ll_auto);
            line = itemView.findViewById(R.id.item_view_line);
            textView = itemView.findViewById(R.id.item_tv_auto);
            checkIcon = itemView.findViewById(R.id.item_iv_auto);
            // String rows show this linear layout. Dictionary rows use a separate text view from
            // the same inflated layout.
            layout.setVisibility(View.VISIBLE);
        }

        public void bind(int position) {
            // Hides the divider only under the last row. With three items, position 2 gets an
            // INVISIBLE line, which still keeps its space.
            if (stringItems.size() - 1 == position) {
                line.setVisibility(View.INVISIBLE);
            } else {
                line.setVisibility(View.VISIBLE);
            }
            String item = stringItems.get(position);
            // Exact string match. A null selectedValue never equals a row, so every check icon
            // stays hidden.
            if (item.equals(selectedValue)) {
                checkIcon.setVisibility(View.VISIBLE);
            } else {
                checkIcon.setVisibility(View.GONE);
            }

            textView.setText(item);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the row text and the position it was bound at.
                    if (listener != null) listener.onSelected(item, position);
                }
            });
        }
    }

    public class DictionaryViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public DictionaryViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.item_btn_city2);
            // Dictionary rows drop the divider entirely with GONE.
            itemView.findViewById(R.id.item_view_line).setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
        }

        public void bind(final int position) {
            final String content = dictionaryItems.get(position).getContent();
            String code = dictionaryItems.get(position).getCode();
            textView.setText(content);
            // Uses a substring test, so one selection string can mark several rows. With "01,03",
            // the rows coded "01" and "03" both draw as selected. A null selection draws every row
            // as normal.
            if (selectedValue != null && selectedValue.contains(code)) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.common_white));
                Drawable drawableSelected = ContextCompat.getDrawable(context, R.drawable.btn_bg_city_selected);
                textView.setBackground(drawableSelected);
            } else {
                textView.setTextColor(ContextCompat.getColor(context, R.color.common_black));
                Drawable drawableNormal = ContextCompat.getDrawable(context, R.drawable.btn_bg_city_normal);
                textView.setBackground(drawableNormal);
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onSelected(content, position);
                }
            });
        }
    }
}
