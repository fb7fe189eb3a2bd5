/*
 * Two-way binds a note edit field to the view model's note text LiveData. setViewModel stores the
 * model and marks bit 2. executeBindings then reads the LiveData, registers it as observed local
 * field 0 and writes its value into the edit text, while noteTextWatcher carries user edits back
 * into the same LiveData. Changes to that LiveData arrive through onFieldChange, which sets bit 1
 * and so triggers the next text refresh. Bit 4 stands for a full invalidation and is the only case
 * that installs the text watcher.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.braderel.android.ui.detail.basetextentry.BaseTextEntryViewModel;

public final class NoteEditorBindingImpl extends TextEntryBinding {

    public static final SparseIntArray idMap;

    static  {
        // Slot 1 has no entry here: the edit text is found through its binding tag. Slot 0 is the
        // root, giving 9 slots in all.
        idMap = new SparseIntArray();
        idMap.put(2131363905, 2);
        idMap.put(2131363846, 3);
        idMap.put(R.id.avatar_0399, 4);
        idMap.put(2131364155, 5);
        idMap.put(R.id.avatarContainer, 6);
        idMap.put(R.id.filterIcon, 7);
        idMap.put(2131363460, 8);
    }

    public final NoteTextChangeListener noteTextWatcher;
    public long dirtyFlags;

    public NoteEditorBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, idMap));
    }

    private NoteEditorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View aView, @NonNull Object[] objs) {
        // The 1 passed on is the number of observed local fields, matching the single LiveData
        // registered in executeBindings.
        super(bindingComponent, aView, 1, (AppCompatEditText) objs[1], (FrameLayout) objs[6], (AppCompatImageView) objs[4], (AppCompatImageView) objs[7], (ProgressBar) objs[8], (AppCompatTextView) objs[3], (AppCompatTextView) objs[2], (View) objs[5]);
        // One watcher instance is created per binding and is installed on the edit text during a
        // full rebind.
        this.noteTextWatcher = new NoteTextChangeListener(this);
        this.dirtyFlags = -1;
        this.editText.setTag(null);
        ((ConstraintLayout) objs[0]).setTag(null);
        setRootTag(aView);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseTextEntryViewModel viewModelBaseTextEntryViewModel = this.viewModel;
        String editText = null;
        // Masks the three flag bits. For example, after setViewModel alone the flags are 2, so 2 &
        // 7 is non-zero and the text refreshes, while 2 & 4 is zero and the watcher is left as it
        // is.
        long dirtyFlags = j & 7;
        if (dirtyFlags != 0) {
            LiveData<String> liveDataNoteText = viewModelBaseTextEntryViewModel != null ? viewModelBaseTextEntryViewModel.getNoteText() : null;
            // Replaces any earlier registration for field 0, so swapping view models stops
            // observing the old LiveData.
            updateLiveDataRegistration(0, liveDataNoteText);
            if (liveDataNoteText != null) {
                editText = liveDataNoteText.getValue();
            }
        }
        if (dirtyFlags != 0) {
            // With a null view model or LiveData, editText stays null and null is what setText
            // receives.
            TextViewBindingAdapter.setText(this.editText, editText);
        }
        if ((j & 4) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.noteTextWatcher);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        // Bit 1 means the observed note text changed its value; other fields or
                        // property ids return false.
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        boolean b = true;
        switch (i) {
            case 7:
                // Only id 7 is handled, and the object must be a BaseTextEntryViewModel or null,
                // or the cast throws.
                setViewModel((BaseTextEntryViewModel) obj);
                return b;
            default:
                return false;
        }
    }

    public void setViewModel(@Nullable BaseTextEntryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Property id 7 is the same id that setVariable accepts.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
}
