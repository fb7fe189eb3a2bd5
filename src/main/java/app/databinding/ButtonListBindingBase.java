/*
 * Holds the add button, its container and the list view as final references, set once in the
 * constructor by subclasses such as ButtonListBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBindingBase extends ViewDataBinding {

    public final AppCompatButton addMoreButton;

    public final LinearLayoutCompat addMoreButtonContainer;

    public final RecyclerView fieldsList;

    public ButtonListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton addMoreButton, LinearLayoutCompat addMoreButtonContainer,
            RecyclerView fieldsList) {
        // The local field count sizes ViewDataBinding's table of observed fields;
        // ButtonListBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.addMoreButton = addMoreButton;
        this.addMoreButtonContainer = addMoreButtonContainer;
        this.fieldsList = fieldsList;
    }
}
