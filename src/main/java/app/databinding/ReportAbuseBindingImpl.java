/*
 * Binds a report-abuse form to a view model. The reason LiveData fills the edit text, edits to the
 * text go to an inverse-binding listener, and the button calls reportAbuse. setViewModel and
 * LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, then updates only what they cover. Clicks reach
 * _internalCallbackOnClick through mCallback1 with source id 1.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ReportAbuseBindingImpl extends ReportAbuseBindingBase implements ui.click.OnClickCallback {

    /**
     * Only the progress view is mapped by id here, into slot 3; the edit text and the button
     * occupy slots 1 and 2 of the same array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_067e, 3);
    }
    // listeners
    public final ui.click.IndexedClickListener mCallback1;
    // Inverse Binding Event Handlers
    public final ReportAbuseTextAttrChangedListener editTextandroidTextAttrChanged = new ReportAbuseTextAttrChangedListener(this);


    public ReportAbuseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the edit text, the button and the progress view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ReportAbuseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0. executeBindings registers the reason
        // LiveData there, and onFieldChange dispatches on it.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            );
        // The button and the edit text are bound views, so their tags are cleared once they are
        // mapped; the progress view is not bound and its tag is left alone.
        this.button.setTag(null);
        this.editText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ui.click.IndexedClickListener(this, 1);
        // mCallback1 is created before this call, so the first binding pass has a listener to
        // attach to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 bit is set, but both 0x7 checks in executeBindings also match it. A
                // full invalidation therefore re-reads the reason as well as redoing the one-time
                // setup.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id that selects the view model; any other id returns false. A value of the
        // wrong type fails the cast with ClassCastException.
        if (7 == variableId) {
            setViewModel((com.braderel.android.ui.detail.comments.reportabuse.ReportAbuseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.braderel.android.ui.detail.comments.reportabuse.ReportAbuseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x2 makes the next pass re-read the reason without redoing the 0x4 setup.
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 7 are notified before the rebind request.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the reason LiveData registered in executeBindings; the cast relies on
                // nothing else being registered there.
                return onChangeViewModelReason((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReason(androidx.lifecycle.MutableLiveData ViewModelReason, int fieldId) {
        // Only fieldId 0 marks 0x1 dirty and returns true; any other fieldId is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and then zeroed under the lock, so bits set by another thread
        // during this pass survive for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once into a local, so the whole pass uses one view model even if
        // setViewModel runs meanwhile.
        com.braderel.android.ui.detail.comments.reportabuse.ReportAbuseViewModel viewModel = mViewModel;
        java.lang.String viewModelReasonGetValue = null;
        androidx.lifecycle.MutableLiveData viewModelReason = null;

        // Any of the three bits causes a re-read of reason. After setViewModel on a new binding
        // the flags are 0x4 | 0x2 = 0x6, which matches here and in both later checks. A later
        // LiveData update gives 0x1, which only re-reads the value and re-sets the text.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.reason
                    viewModelReason = viewModel.getReason();
                }
                // Called even when viewModelReason is null, so slot 0 always follows the current
                // view model's LiveData.
                updateLiveDataRegistration(0, viewModelReason);

                if (viewModelReason != null) {
                    // read viewModel.reason.getValue()
                    viewModelReasonGetValue = (java.lang.String) viewModelReason.getValue();
                }
        }
        // Only invalidateAll sets 0x4. The listener, the localized texts and the text watcher are
        // therefore installed on a full invalidation and not on view-model or reason changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.button.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, app.localization.LocalizationManager.getLocalize("ReportAbuse.sendReport"));
            this.editText.setHint(app.localization.LocalizationManager.getLocalize("ReportAbuse.hintAbuse"));
            // Attaches editTextandroidTextAttrChanged as the listener for text edits; the other
            // three watcher callbacks are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText,
            null, null, null, this.editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // viewModelReasonGetValue stays null when there is no view model or no LiveData, and
            // the text is then set from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelReasonGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.braderel.android.ui.detail.comments.reportabuse.ReportAbuseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The local copy is tested rather than the field, so a setViewModel on another thread
        // cannot clear it between the check and the call. With no view model, a click does
        // nothing, and sourceId is not consulted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.reportAbuse();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reason
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
