/*
 * Copies the text typed into oldPasswordInput of a ChangePasswordBinding3 back into the view
 * model's currentPassword LiveData, which is the view-to-model half of a two-way binding. onChange
 * reads the field text first. It writes the text only when the binding's viewModel and its
 * currentPassword are both non-null; otherwise the edit is not stored.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.braderel.android.ui.menu.accountsettings.password.ChangePasswordViewModel;

public final class ChangePasswordListener implements InverseBindingListener {
        /**
         * The binding whose input view and current viewModel are read on every change.
         */
        public final ChangePasswordBinding3 value;
        public ChangePasswordListener(ChangePasswordBinding3 value) {
            this.value = value;
        }
        @Override
        public void onChange() {
            // Inverse of viewModel.currentPassword.getValue()
            String viewModelCurrentPasswordGetValue = TextViewBindingAdapter.getTextString(this.value.oldPasswordInput);
            // viewModel
            ChangePasswordViewModel viewModel = this.value.viewModel;
            // (viewModel != null) ? viewModel.currentPassword : null
            MutableLiveData<String> viewModelCurrentPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.currentPassword != null
            boolean viewModelCurrentPasswordJavaLangObjectNull = false;
            // The two flags chain together: the LiveData is fetched only for a non-null viewModel,
            // and setValue runs only if that LiveData is also non-null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCurrentPassword = viewModel.getCurrentPassword();

                viewModelCurrentPasswordJavaLangObjectNull = (viewModelCurrentPassword) != (null);
            }
            // LiveData.setValue must be called on the main thread.
            if (viewModelCurrentPasswordJavaLangObjectNull) {
                // viewModel.currentPassword.setValue(viewModelCurrentPasswordGetValue)
                viewModelCurrentPassword.setValue(((String) (viewModelCurrentPasswordGetValue)));
            }
        }
    }
