/*
 * Carries user edits from the note edit field back into the view model. On each text change it
 * reads the field as a string and stores it in the view model's note text LiveData, skipping the
 * write when the model or its LiveData is null.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.braderel.android.ui.detail.basetextentry.BaseTextEntryViewModel;

public final class NoteTextChangeListener implements InverseBindingListener {

    public final NoteEditorBindingImpl binding;

    public NoteTextChangeListener(NoteEditorBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        TextEntryBinding textEntryBinding = this.binding;
        String string = TextViewBindingAdapter.getTextString(textEntryBinding.editText);
        BaseTextEntryViewModel baseTextEntryViewModel = textEntryBinding.viewModel;
        if (baseTextEntryViewModel != null) {
            MutableLiveData<String> noteText = baseTextEntryViewModel.getNoteText();
            if (noteText != null) {
                // This LiveData is the one the binding observes, so the write comes back as a
                // rebind. The binding adapter's setText leaves the field untouched when the text
                // is equal.
                noteText.setValue(string);
            }
        }
    }
}
