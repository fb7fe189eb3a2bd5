/*
 * Holds the button and recycler view of a data-bound layout as public final fields. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * stores both views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBinding2 extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;
    @NonNull
    public final RecyclerView recyclerView;

    public ButtonListBinding2(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.recyclerView = recyclerView;
    }

}
