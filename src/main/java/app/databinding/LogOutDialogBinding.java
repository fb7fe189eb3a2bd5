/*
 * Base binding for the log-out dialog. It holds the four text views and two separator views, fixed
 * at construction, plus a mutable viewModel field that the subclass sets and reads when the logout
 * button is clicked.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.braderel.android.ui.menu.dialog.LogOutViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class LogOutDialogBinding extends ViewDataBinding {

    public final AppCompatTextView bodyText;

    public final AppCompatTextView cancelButton;

    public final AppCompatTextView logoutButton;

    public final AppCompatTextView titleText;

    public final View separatorTop;

    public final View separatorBottom;

    /**
     * Not final and may be null; it is read on each click, so replacing it takes effect without a
     * rebind.
     */
    public LogOutViewModel viewModel;

    public LogOutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView bodyText, AppCompatTextView cancelButton, AppCompatTextView logoutButton,
        AppCompatTextView titleText, View separatorTop, View separatorBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyText = bodyText;
        this.cancelButton = cancelButton;
        this.logoutButton = logoutButton;
        this.titleText = titleText;
        this.separatorTop = separatorTop;
        this.separatorBottom = separatorBottom;
    }
}
