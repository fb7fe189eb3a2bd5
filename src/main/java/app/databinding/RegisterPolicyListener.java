/*
 * Writes the checked state of termsCheckBox in a RegisterFormBinding2 back to the view model's
 * isPolicyChecked LiveData, which is the view-to-model half of a two-way binding. onChange reads
 * isChecked first. It sets the value only when the viewModel and the LiveData returned by
 * get_isPolicyChecked are both non-null; otherwise the change is not stored.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.braderel.android.ui.auth.register.RegisterViewModel;

public final class RegisterPolicyListener implements InverseBindingListener {
        /**
         * The binding read on every change for its check box and its current viewModel.
         */
        public final RegisterFormBinding2 value;
        public RegisterPolicyListener(RegisterFormBinding2 value) {
            this.value = value;
        }
        @Override
        public void onChange() {
            // Inverse of viewModel.isPolicyChecked.getValue()
            boolean viewModelIsPolicyCheckedGetValue = this.value.termsCheckBox.isChecked();
            // viewModel
            RegisterViewModel viewModel = this.value.viewModel;
            // (viewModel) != (null)
            boolean viewModelJavaLangObjectNull = false;
            // (viewModel != null) ? viewModel.isPolicyChecked : null
            MutableLiveData<Boolean> viewModelIsPolicyChecked = null;
            // viewModel.isPolicyChecked != null
            boolean viewModelIsPolicyCheckedJavaLangObjectNull = false;
            // viewModel is read at call time, so a view model set on the binding later is used on
            // the next change.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsPolicyChecked = viewModel.get_isPolicyChecked();

                viewModelIsPolicyCheckedJavaLangObjectNull = (viewModelIsPolicyChecked) != (null);
            }
            // The primitive is autoboxed to Boolean when setValue receives it for the
            // MutableLiveData<Boolean>.
            if (viewModelIsPolicyCheckedJavaLangObjectNull) {
                // viewModel.isPolicyChecked.setValue((java.lang.Boolean) viewModelIsPolicyCheckedGetValue)
                viewModelIsPolicyChecked.setValue(((boolean) (viewModelIsPolicyCheckedGetValue)));
            }
        }
    }
