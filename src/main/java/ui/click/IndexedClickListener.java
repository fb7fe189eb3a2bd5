/*
 * Click listener that forwards each click, together with the index fixed at construction, to a
 * shared OnClickCallback, so one callback can serve many views.
 */
package ui.click;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public final OnClickCallback callback;
    public final int index;

    public IndexedClickListener(OnClickCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

   @Override
    public void onClick(View v) {
        callback._internalCallbackOnClick(index, v);
    }
}
