/*
 * Pushes edits from the current-password input of an EmailChangeBinding into the EmailViewModel's
 * current-password LiveData. The binding's view model is read on each change rather than cached.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.braderel.android.ui.menu.accountsettings.email.EmailViewModel;

// Two-way binding: copies the current password field's text into the view model.
public final class CurrentPasswordChangeListener implements InverseBindingListener {
    public final EmailChangeBinding value;

    public CurrentPasswordChangeListener(EmailChangeBinding listenedBinder) {
        this.value = listenedBinder;
    }

    @Override
    public void onChange() {
        EmailChangeBinding listenedBinder = this.value;
        String newValue = TextViewBindingAdapter.getTextString(listenedBinder.currentPasswordInput);
        MutableLiveData<String> oldValue;
        EmailViewModel viewModel = listenedBinder.viewModel;
        // Without a view model, or when getCurrentPassword returns null, the typed text is dropped
        // without error.
        if (viewModel != null) {
            oldValue = viewModel.getCurrentPassword();
            if (oldValue != null) {
                // setValue must run on the main thread, which is where the input's text-change
                // callbacks arrive.
                oldValue.setValue(newValue);
            }
        }
    }
}
