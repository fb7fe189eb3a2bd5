package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base of the profile recipes tab's search bar: a search button, a search input and their
 * container. Each field is fixed once the constructor assigns it.
 */
public abstract class EditButtonBinding extends ViewDataBinding {

    public final MaterialButton buttonSearch;

    public final AppCompatEditText editTextSearch;

    public final ConstraintLayout container;

    /**
     * The views are stored as given, with no null check.
     */
    public EditButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton buttonSearch, AppCompatEditText editTextSearch, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSearch = buttonSearch;
        this.editTextSearch = editTextSearch;
        this.container = container;
    }
}
