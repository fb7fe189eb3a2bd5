/*
 * Inverse-binding listener for the name field of a registration form. Each onChange reads the text
 * of the owning binding's nameInput and stores it in the view model's name LiveData.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.braderel.android.ui.auth.register.RegisterViewModel;

public final class RegisterNameWatcher implements InverseBindingListener {
  public RegisterNameWatcher(RegisterFormBinding2 binding) {
    this.owner = binding;
  }

  public final RegisterFormBinding2 owner;
  @Override
  public void onChange() {
    // Writes the name field's text back to the view model.
    java.lang.String textString = TextViewBindingAdapter.getTextString(owner.nameInput);
    RegisterViewModel viewModel = owner.viewModel;
    // With no view model, or no name LiveData, the text is not stored anywhere.
    if (viewModel != null) {
        MutableLiveData<java.lang.String> name = viewModel.getName();
        if (name != null) {
            // setValue must run on the main thread; text change callbacks from the view arrive
            // there.
            name.setValue(textString);
        }
    }
  }
}
