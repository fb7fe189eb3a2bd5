/*
 * Holds the account deletion screen's views for the subclass that finds them: the toolbar with its
 * back icon and title, the description, the password field and the delete button. The constructor
 * forwards the binding component, root and field count to ViewDataBinding and stores each view in
 * the field of the same name.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of the account deletion screen. */
public abstract class DeleteAccountFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewBack;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewDescription;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editTextPassword;

    @NonNull
    public final com.google.android.material.button.MaterialButton buttonDelete;

    /**
     * The title and description are both AppCompatTextView and sit next to each other here, so
     * passing them in swapped order compiles but fills each field with the other view.
     */
    public DeleteAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar toolbar, androidx.appcompat.widget.AppCompatImageView imageViewBack, androidx.appcompat.widget.AppCompatTextView textViewTitle, androidx.appcompat.widget.AppCompatTextView textViewDescription, androidx.appcompat.widget.AppCompatEditText editTextPassword, com.google.android.material.button.MaterialButton buttonDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.imageViewBack = imageViewBack;
        this.textViewTitle = textViewTitle;
        this.textViewDescription = textViewDescription;
        this.editTextPassword = editTextPassword;
        this.buttonDelete = buttonDelete;
    }
}
