package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract base exposing one RecyclerView, which subclasses pass in from their slot array.
 */
public abstract class RecyclerBinding2 extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Create a ViewDataBinding for a root View.
     *
     * @param bindingComponent The DataBindingComponent used to resolve binding adapters.
     * @param root             The root View for the binding.
     * @param localFieldCount  The number of fields that have local variables in the binding.
     */
    public RecyclerBinding2(Object bindingComponent, View root, int localFieldCount,
        RecyclerView recyclerView) {
        // Java requires the super call first; the field is final and is set once here.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
