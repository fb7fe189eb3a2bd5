/*
 * Runnable that stores up to two objects and two ints and, when run, performs one of four actions
 * picked by kind. Kinds 0 to 2 show a power menu's f window relative to a view; the default branch
 * calls ia_2.a with the stored values. The popup constructor takes kind from its caller, while the
 * OmidConfig constructor fixes kind to 3, which reaches the default branch.
 */
package app.ui.popupmenu;

import android.view.View;
import android.widget.PopupWindow;

import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.N9_2;
import com.inmobi.media.ia_2;

import com.skydoves.powermenu.AbstractPowerMenu;

public final class PopupShowRunnable implements Runnable {
    // selects which action run() performs
    public final int kind;
    /**
     * What the casts in run expect depends on kind: the menu and the view for 0 to 2, the
     * OmidConfig and the N9_2 for the default branch.
     */
    public final Object target;
    public final Object subject;
    public final int first;
    public final int second;

    public PopupShowRunnable(AbstractPowerMenu popup, View view, int xoff, int yoff, int kind) {
        this.kind = kind;
        this.target = popup;
        this.subject = view;
        this.first = xoff;
        this.second = yoff;
    }

    /**
     * The ints go to first and second and the N9_2 to subject, which differs from the parameter
     * order.
     */
    public PopupShowRunnable(AdConfig.OmidConfig omidConfig, int first, N9_2 media, int second) {
        this.kind = 3;
        this.target = omidConfig;
        this.first = first;
        this.subject = media;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((AbstractPowerMenu) this.target).f.showAtLocation((View) this.subject, 0, this.first, this.second);
                break;
            case 1:
                ((AbstractPowerMenu) this.target).f.showAsDropDown((View) this.subject, this.first, this.second);
                break;
            case 2:
                PopupWindow pw = ((AbstractPowerMenu) this.target).f;
                // Kind 2 also lifts the y offset by the content padding: yoff 10 with padding 8
                // gives 2.
                pw.showAsDropDown((View) this.subject, this.first, this.second - ((AbstractPowerMenu) this.target).getContentViewPadding());
                break;
            default:
                ia_2.a((AdConfig.OmidConfig) this.target, this.first, (N9_2) this.subject, this.second);
                break;
        }
    }
}
