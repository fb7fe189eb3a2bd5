/*
 * Abstract data-binding base for a sheet with a title, a description, and approve and cancel
 * buttons. Its subclass looks the four views up in the inflated layout and passes them to the
 * constructor, which stores them in final fields for callers to read.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of the profile's notification subscribe sheet. */
public abstract class ProfileSubscribeNotificationBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewDescription;

    @NonNull
    public final com.google.android.material.button.MaterialButton buttonApprove;

    @NonNull
    public final com.google.android.material.button.MaterialButton buttonCancel;

    /**
     * The root and local field count go straight to ViewDataBinding, and each view argument is
     * kept as given.
     */
    public ProfileSubscribeNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView textViewTitle, androidx.appcompat.widget.AppCompatTextView textViewDescription, com.google.android.material.button.MaterialButton buttonApprove, com.google.android.material.button.MaterialButton buttonCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewTitle = textViewTitle;
        this.textViewDescription = textViewDescription;
        this.buttonApprove = buttonApprove;
        this.buttonCancel = buttonCancel;
    }
}
