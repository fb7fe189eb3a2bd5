/*
 * Holds the five views of the social links screen as final, non-null fields. The concrete subclass
 * finds the views by id and passes them in constructor order: toolbar, back image, title, links
 * container and save button.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of the social media links screen. */
public abstract class SocialMediaFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewBack;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewTitle;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayoutLinks;

    @NonNull
    public final com.google.android.material.button.MaterialButton buttonSave;

    /**
     * Each view parameter has a distinct type, so swapping two arguments fails to compile rather
     * than binding the wrong view.
     */
    public SocialMediaFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar toolbar, androidx.appcompat.widget.AppCompatImageView imageViewBack, androidx.appcompat.widget.AppCompatTextView textViewTitle, androidx.appcompat.widget.LinearLayoutCompat linearLayoutLinks, com.google.android.material.button.MaterialButton buttonSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.imageViewBack = imageViewBack;
        this.textViewTitle = textViewTitle;
        this.linearLayoutLinks = linearLayoutLinks;
        this.buttonSave = buttonSave;
    }
}
