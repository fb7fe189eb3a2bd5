/*
 * Holds the three text views of the delete question as final fields that an implementation's
 * constructor fills once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the photo delete question: the question text and the delete and cancel buttons.
 */
public abstract class PhotoDeleteBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView deleteButton;

    @NonNull
    public final AppCompatTextView cancelButton;

    /**
     * All three parameters are AppCompatTextView, so only their order decides which view becomes
     * the title, delete or cancel field.
     */
    protected PhotoDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleText, AppCompatTextView deleteButton, AppCompatTextView cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.deleteButton = deleteButton;
        this.cancelButton = cancelButton;
    }
}
