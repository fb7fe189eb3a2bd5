/*
 * Copies the text of the repeated new-password input back into ChangePasswordViewModel when the
 * data-binding library reports that the view changed, the reverse direction of a two-way binding.
 * onChange reads the binding's viewModel field on each call, so it follows whichever view model is
 * set at that moment.
 */
package app.databinding;

import com.braderel.android.ui.menu.accountsettings.password.ChangePasswordViewModel;

public final class PasswordAgainChangeListener implements androidx.databinding.InverseBindingListener {
    public final ChangePasswordBinding3 mListenedView;
    public PasswordAgainChangeListener(ChangePasswordBinding3 viewModel) {
        mListenedView = viewModel;
    }
    @Override
    public void onChange() {
        ChangePasswordBinding view = mListenedView;
        // getTextString turns the input's current text into a String before any null checks run.
        java.lang.String viewModelOldPasswordInputAndroidx__databinding_adapters_TextViewBindingAdapter_getTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(view.newPasswordAgainInput);
        ChangePasswordViewModel viewModel = view.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPasswordAgain = null;



        // Nothing is written while the binding has no view model or the view model returns no
        // LiveData. When there is a target, setValue requires the main thread.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelNewPasswordAgain = viewModel.getNewPasswordAgain();

            if (viewModelNewPasswordAgain != null) {
                viewModelNewPasswordAgain.setValue(((java.lang.String) viewModelOldPasswordInputAndroidx__databinding_adapters_TextViewBindingAdapter_getTextString));
            }
        }
    }
}
