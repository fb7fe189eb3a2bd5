/*
 * Abstract data-binding base for an entry-field layout that keeps its start and end divider views
 * for subclasses to reach.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class EntryFieldBinding extends ViewDataBinding {

    public final View endDivider;
    public final View startDivider;

    public EntryFieldBinding(Object bindingComponent, View view, int localFieldCount, AppCompatEditText firstInput, AppCompatEditText secondInput, View endDivider, View startDivider, LinearLayoutCompat inputLayout) {
        // localFieldCount sizes the observable-field slots that ViewDataBinding keeps for this
        // binding.
        super(bindingComponent, view, localFieldCount);
        this.endDivider = endDivider;
        this.startDivider = startDivider;
    }
}
