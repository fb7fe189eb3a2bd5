/*
 * Deferred show of a power menu's f window below an anchor view. The kind chosen at construction
 * picks the offsets.
 */
package app.ui.popupmenu;

import android.view.View;

import com.skydoves.powermenu.AbstractPowerMenu;

public final class PopupPositionRunnable implements Runnable {
    public final int kind;
    public final View anchor;
    public final AbstractPowerMenu menu;

    public PopupPositionRunnable(AbstractPowerMenu popup, View view, int kind) {
        this.kind = kind;
        this.menu = popup;
        this.anchor = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 drops down with no offset.
                this.menu.f.showAsDropDown(this.anchor);
                break;
            case 1:
                // Kind 1 shifts right by half the content width plus half the anchor width:
                // content 300 and anchor 100 give 200. It also lifts up by the content padding.
                int anchorWidth = this.anchor.getMeasuredWidth();
                this.menu.f.showAsDropDown(this.anchor, (this.menu.getContentViewWidth() / 2) + (anchorWidth / 2), -this.menu.getContentViewPadding());
                break;
            default:
                // Any other kind shows with no x shift, lifted up by the content padding.
                this.menu.f.showAsDropDown(this.anchor, 0, -this.menu.getContentViewPadding());
                break;
        }
    }
}
