/*
 * Pushes edits from the new-email input of an EmailChangeBinding into the EmailViewModel's
 * new-email LiveData, looking the view model up on every change.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.braderel.android.ui.menu.accountsettings.email.EmailViewModel;

// Two-way binding: copies the new e-mail field's text into the view model.
public final class NewEmailChangeListener implements InverseBindingListener {
    public final EmailChangeBinding value;

    public NewEmailChangeListener(EmailChangeBinding listenedBinder) {
        this.value = listenedBinder;
    }

    @Override
    public void onChange() {
        EmailChangeBinding listenedBinder = this.value;
        String newValue = TextViewBindingAdapter.getTextString(listenedBinder.newEmailInput);
        MutableLiveData<String> oldValue;
        EmailViewModel viewModel = listenedBinder.viewModel;
        // Without a view model, or when getNewEmail returns null, the typed text is dropped
        // silently.
        if (viewModel != null) {
            oldValue = viewModel.getNewEmail();
            if (oldValue != null) {
                // setValue must be called on the main thread, which is where the input's
                // text-change callbacks arrive.
                oldValue.setValue(newValue);
            }
        }
    }
}
