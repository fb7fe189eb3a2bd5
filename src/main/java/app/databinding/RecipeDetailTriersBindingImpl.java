/*
 * Binds the triers section to RecipeDetailTriersViewModel. Two Boolean LiveData values, isEmpty
 * and getShowFullScreenLoading, decide whether the empty container, the content container and the
 * loading frame are visible, and a localized string labels the send-photo button. Changes reach
 * executeBindings through four dirty bits: 0x1 isEmpty changed, 0x2 loading changed, 0x4 view
 * model replaced, 0x8 full invalidation. onFieldChange, setViewModel and invalidateAll set them.
 * Each pass snapshots and clears the bits under the lock, re-reads only the values whose bits are
 * set, re-registers the matching LiveData observer, and updates only the affected views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.R;
import image.ViewExtensionsKt;
import app.localization.LocalizationManager;

public final class RecipeDetailTriersBindingImpl extends RecipeDetailTriersBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 5 to 8 come from ids; slots 0 to 4 are found by mapBindings without this
        // table.
        sViewsWithIds.put(R.id.leftIcon, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.triersList, 7);
        sViewsWithIds.put(R.id.topContainer, 8);
    }

    public RecipeDetailTriersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all: slot 0 is the root, slots 1 to 4 hold the bound views, and slots 5 to
        // 8 come from the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private RecipeDetailTriersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, matching the two registration slots, 0 and 1, that
        // executeBindings uses for the LiveData values.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The four views set by this binding and the root have their tags cleared after lookup,
        // leaving the root with only the tag that setRootTag gives it.
        this.sendPhotoButton.setTag(null);
        this.loadingFrame.setTag(null);
        this.emptyContainer.setTag(null);
        this.contentContainer.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone forces a full first pass. executeBindings tests it in every mask it
                // checks (0xf, 0xd, 0xe and 0x8), so both values are read and every view, the
                // button label included, is set.
                mDirtyFlags = 0x8L;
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
        if (7 == variableId) {
            setViewModel((com.braderel.android.ui.detail.triers.RecipeDetailTriersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.braderel.android.ui.detail.triers.RecipeDetailTriersViewModel ViewModel) {
        // Storing the model sets 0x4, which lies in both 0xd and 0xe. The next pass therefore
        // re-reads both LiveData values and re-registers their observers, while 0x8 stays clear
        // and the button text is not set again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding hear that variable 7 changed, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isEmpty LiveData and 1 the loading LiveData, matching the ids given
        // to updateLiveDataRegistration; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowFullScreenLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        // Only fieldId 0 marks 0x1 and returns true, which lets the base class schedule a rebind;
        // other field ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFullScreenLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowFullScreenLoading, int fieldId) {
        // 0x2 is tested only by the 0xf and 0xe masks, not 0xd or 0x8, so a loading change updates
        // just the loading frame.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so both LiveData lookups use the same object.
        com.braderel.android.ui.detail.triers.RecipeDetailTriersViewModel viewModel = mViewModel;
        // These false defaults are what the views receive when the model or a LiveData is null,
        // but only for the views whose bits are set.
        boolean viewModelIsEmptyValue = false;
        boolean viewModelIsNotEmpty = false;
        boolean viewModelShowFullScreenLoadingValue = false;

        // 0xf covers all four bits, so this block runs on any change, and the two inner masks
        // decide which value is read.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 and 0x8 together: an isEmpty change, a new model or a full
            // invalidation re-reads isEmpty, while a loading-only change (0x2) skips it.
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmpty = null;
                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty();
                }
                // Registering slot 0 on each read moves the observer to the LiveData of the
                // current model, so a replaced model stops driving these containers.
                updateLiveDataRegistration(0, viewModelIsEmpty);
                // safeUnbox turns a null Boolean into false. With no value yet, the empty
                // container gets false and the content container true.
                viewModelIsEmptyValue = safeUnbox(viewModelIsEmpty != null ? viewModelIsEmpty.getValue() : null);
                // The content container receives the opposite of isEmpty; for example isEmpty true
                // gives false for content and true for the empty container.
                viewModelIsNotEmpty = safeUnbox(java.lang.Boolean.valueOf(!viewModelIsEmptyValue));
            }
            // 0xe is 0x2, 0x4 and 0x8 together: a loading change, a new model or a full
            // invalidation re-reads the loading flag.
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowFullScreenLoading = null;
                if (viewModel != null) {
                    // read viewModel.getShowFullScreenLoading
                    viewModelShowFullScreenLoading = viewModel.getShowFullScreenLoading();
                }
                // Slot 1 is re-registered the same way, so only the current model's loading
                // LiveData triggers onChangeViewModelShowFullScreenLoading.
                updateLiveDataRegistration(1, viewModelShowFullScreenLoading);
                viewModelShowFullScreenLoadingValue = safeUnbox(viewModelShowFullScreenLoading != null ? viewModelShowFullScreenLoading.getValue() : null);
            }
        }
        // Only invalidateAll sets 0x8, so the button label is fetched on an invalidation and not
        // on LiveData changes or setViewModel.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendPhotoButton, LocalizationManager.getLocalize("RecipeDetail.userPhotoSendButtonTitle"));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null model or a null LiveData value passes false here.
            ViewExtensionsKt.setVisible(this.loadingFrame, viewModelShowFullScreenLoadingValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Both containers share the 0xd mask, so they are updated together and stay opposite
            // to each other.
            ViewExtensionsKt.setVisible(this.emptyContainer, viewModelIsEmptyValue);
            ViewExtensionsKt.setVisible(this.contentContainer, viewModelIsNotEmpty);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmpty
        flag 1 (0x2L): viewModel.showFullScreenLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
