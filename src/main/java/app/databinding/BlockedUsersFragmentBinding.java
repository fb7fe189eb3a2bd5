/*
 * Holds the blocked users screen's toolbar, back icon, title, empty-state text and list for the
 * subclass that finds them. The constructor passes the binding component, root and field count to
 * ViewDataBinding and stores each view unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of the blocked users screen. */
public abstract class BlockedUsersFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewBack;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewEmpty;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The subclass passes the views in this parameter order. Swapping the title and empty text,
     * which have the same type, would still compile but bind the wrong views.
     */
    public BlockedUsersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar toolbar, androidx.appcompat.widget.AppCompatImageView imageViewBack, androidx.appcompat.widget.AppCompatTextView textViewTitle, androidx.appcompat.widget.AppCompatTextView textViewEmpty, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.imageViewBack = imageViewBack;
        this.textViewTitle = textViewTitle;
        this.textViewEmpty = textViewEmpty;
        this.recyclerView = recyclerView;
    }
}
