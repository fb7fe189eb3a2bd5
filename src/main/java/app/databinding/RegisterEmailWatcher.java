/*
 * Inverse-binding listener for the email field of a registration form. Each onChange reads the
 * text of the owning binding's emailInput and stores it in the view model's email LiveData.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.braderel.android.ui.auth.register.RegisterViewModel;

public final class RegisterEmailWatcher implements InverseBindingListener {
  public RegisterEmailWatcher(RegisterFormBinding2 binding) {
    this.owner = binding;
  }

  public final RegisterFormBinding2 owner;
  @Override
  public void onChange() {
    // Writes the email field's text back to the view model.
    java.lang.String textString = TextViewBindingAdapter.getTextString(owner.emailInput);
    RegisterViewModel viewModel = owner.viewModel;
    // With no view model, or no email LiveData, the text is not stored anywhere.
    if (viewModel != null) {
        MutableLiveData<java.lang.String> email = viewModel.getEmail();
        if (email != null) {
            // setValue must run on the main thread; text change callbacks from the view arrive
            // there.
            email.setValue(textString);
        }
    }
  }
}
