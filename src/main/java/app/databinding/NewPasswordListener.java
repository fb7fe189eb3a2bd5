/*
 * Carries text typed into the new-password field back to the view model. On each change it reads
 * the input's current text and sets it on the view model's newPassword LiveData. It does nothing
 * when the view model or that LiveData is null.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.braderel.android.ui.menu.accountsettings.password.ChangePasswordViewModel;

public final class NewPasswordListener implements InverseBindingListener {

    public final ChangePasswordBinding3 owner;

    public NewPasswordListener(ChangePasswordBinding3 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        ChangePasswordBinding binding = this.owner;

        // getTextString converts the view's current text to a String before it is stored.
        String newPasswordInputTextString = TextViewBindingAdapter.getTextString(binding.newPasswordInput);

        // Writes the typed text back into the view model
        ChangePasswordViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
            androidx.lifecycle.MutableLiveData newPassword = viewModel.getNewPassword();
            // MutableLiveData.setValue must be called on the main thread.
            if (newPassword != null) newPassword.setValue(newPasswordInputTextString);
        }
    }

}
