/*
 * Item-click handler for a power menu. It may dismiss the menu, then forwards the click to the
 * menu's h listener with a header-adjusted index and the clicked item.
 */
package app.ui.popupmenu;

import android.view.View;
import android.widget.AdapterView;

import com.skydoves.powermenu.AbstractPowerMenu;

public final class PopupItemClickListener implements AdapterView.OnItemClickListener {
    public final AbstractPowerMenu powerMenu;

    public PopupItemClickListener(AbstractPowerMenu powerMenu) {
        this.powerMenu = powerMenu;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Dismisses only when the menu's n flag is set; otherwise the menu stays open after the
        // click.
        if (this.powerMenu.n) {
            this.powerMenu.dismiss();
        }

        // With one header row, a click at position 3 reaches the listener as 2, while the item is
        // still looked up at 3.
        final AbstractPowerMenu powerMenu = this.powerMenu;

        // header rows are not counted in the reported position
        powerMenu.h
                .onItemClick(position - powerMenu.g.getHeaderViewsCount(),
                        powerMenu.g.getItemAtPosition(position));
    }
}
