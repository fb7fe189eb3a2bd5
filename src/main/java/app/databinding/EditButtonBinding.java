package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base holding a save button, a name input and their container. Each field is fixed once the
 * constructor assigns it.
 */
public abstract class EditButtonBinding extends ViewDataBinding {

    public final MaterialButton saveButton;

    public final AppCompatEditText nameInput;

    public final ConstraintLayout container;

    /**
     * The views are stored as given, with no null check.
     */
    public EditButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton saveButton, AppCompatEditText nameInput, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.nameInput = nameInput;
        this.container = container;
    }
}
