/*
 * Per-type item binder: subclasses must implement convert, while onClick does nothing and
 * onLongClick returns false unless overridden; it also carries a public Context field.
 */
package adapter.provider;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class BaseItemProvider<T, V extends BaseViewHolder> {
    public Context context;

    public abstract void convert(@NonNull V helper, T data, int position);

    public void onClick(@NonNull V helper, T data, int position) {
    }
    public boolean onLongClick(@NonNull V helper, T data, int position) {
        return false;
    }
}
