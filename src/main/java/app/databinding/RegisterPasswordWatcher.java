/*
 * Inverse binding listener that, whenever the text changes, copies the text of the form's
 * confirmInput view into the view model's password LiveData.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.braderel.android.ui.auth.register.RegisterViewModel;

public final class RegisterPasswordWatcher implements InverseBindingListener {
    public final RegisterFormBinding2 fragment;

    public RegisterPasswordWatcher(RegisterFormBinding2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChange() {
        String password = TextViewBindingAdapter.getTextString(fragment.confirmInput);
        RegisterViewModel viewModel = fragment.viewModel;
        // With no view model or no LiveData the change is dropped. setValue must run on the main
        // thread.
        if (viewModel != null) {
            MutableLiveData<String> mutableLiveData = viewModel.getPassword();
            if (mutableLiveData != null) {
                mutableLiveData.setValue(password);
            }
        }
    }
}
