/*
 * Holds the two views of the photos tab, the empty-state text and the list, as final fields set
 * once by the constructor that an implementation calls after resolving them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of the profile's "I made it too" photos tab. */
public abstract class IxlaLioFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewEmpty;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public IxlaLioFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView textViewEmpty, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewEmpty = textViewEmpty;
        this.recyclerView = recyclerView;
    }
}
