package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.braderel.android.ui.auth.register.RegisterViewModel;

/**
 * Abstract binding that keeps two material buttons, a text view and a RegisterViewModel field.
 * Subclasses pass the views positionally through the constructor.
 */
public abstract class RegisterFragmentBinding extends ViewDataBinding {
    public final MaterialButton cancelButton;
    public final MaterialButton submitButton;
    public final AppCompatTextView termsText;
    /**
     * Public and not final. This class never assigns it, so it stays null until a subclass or
     * caller sets it.
     */
    public RegisterViewModel viewModel;

    public RegisterFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                                     MaterialButton cancelButton, MaterialButton submitButton,
                                     LinearLayoutCompat contentLayout, AppCompatTextView termsText) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
        this.termsText = termsText;
    }
}
