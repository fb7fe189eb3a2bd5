/*
 * Abstract binding that holds one AppCompatButton, assigned once by the constructor; subclasses
 * pass in the view together with the base ViewDataBinding arguments.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {

    public final AppCompatButton button;

    public ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
}
