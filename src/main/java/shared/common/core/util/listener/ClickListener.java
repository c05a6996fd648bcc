package shared.common.core.util.listener;

import android.view.View;

/**
 * A click listener that hands each click to onClicked. A view tagged with a String also reports
 * that tag to onEvent first, as the click's event id.
 */
public abstract class ClickListener implements View.OnClickListener {

    public abstract void onClicked(View view);

    public abstract void onEvent(View view, String eventId);

    @Override
    public void onClick(View view) {
        if (view.getTag() instanceof String) {
            onEvent(view, (String) view.getTag());
        }
        onClicked(view);
    }
}
