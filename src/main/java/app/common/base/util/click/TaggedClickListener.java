package app.common.base.util.click;

import android.view.View;

import shared.common.core.util.listener.ClickListener;

/**
 * ClickListener under the names MineFragment uses: onViewClick is onClicked, onClickWithTag is
 * onEvent.
 */
public abstract class TaggedClickListener extends ClickListener {

    public abstract void onClickWithTag(View view, String tag);

    public abstract void onViewClick(View view);

    @Override
    public void onClicked(View view) {
        onViewClick(view);
    }

    @Override
    public void onEvent(View view, String eventId) {
        onClickWithTag(view, eventId);
    }
}
