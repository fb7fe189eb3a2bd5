/*
 * Click listener whose kind picks the action: 0 ignores the click, 1 passes the view to TabView.d,
 * and any other value only reads RecipeBookAdapter's shared diff callback.
 */
package app.ui.popupmenu;

import android.view.View;

import com.yandex.div.internal.widget.tabs.TabView;

import app.lantafen.PostDiffCallback;
import app.lantafen.RecipeBookAdapter;

public final class TabClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each listener instance always takes the same branch.
     */
    public final int kind;

    public TabClickListener(int kind) {
        this.kind = kind;
    }

    private final void ignoreClick(View view) {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                TabView.d(view);
                break;
            default:
                // only reads the adapter's shared diff callback
                PostDiffCallback postDiffCallback = RecipeBookAdapter.diffCallback;
                break;
        }
    }
}
