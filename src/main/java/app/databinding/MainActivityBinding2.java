/*
 * Binds the main activity layout to a MainViewModel so that the bottom navigation follows the
 * model's showBottomNavigation LiveData. setViewModel stores the model and sets bit 0x2. A
 * LiveData change arrives as local field 0 and sets bit 0x1, and invalidateAll sets 0x4.
 * executeBindings copies and clears the flags under the lock, re-reads and re-registers the
 * LiveData, and passes the unboxed value to setVisible.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.braderel.android.ui.main.MainViewModel;

import image.ViewExtensionsKt;

public final class MainActivityBinding2 extends MainActivityBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only slot 2 has an id entry. The count of 3 passed to mapBindings covers slots 0 to 2, where
    // slot 1 becomes bottomNavigation and slot 0 is the root ConstraintLayout.
    sViewsWithIds.put(2131363322, 2);
  }

  public long mDirtyFlags = -1L;

  public MainActivityBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private MainActivityBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves observable index 0, which executeBindings fills with the
    // showBottomNavigation LiveData.
    super(bindingComponent, root, 1
        , (BottomNavigationView) bindings[1]
        , (FragmentContainerView) bindings[2]
        );
    this.bottomNavigation.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (7 == variableId) {
      setViewModel((com.braderel.android.ui.main.MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable MainViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Id 7 is the same id that setVariable accepts for the view model.
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the LiveData registered at index 0 in executeBindings. Any other index
        // returns false.
        return onChangeViewModelShowBottomNavigation((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShowBottomNavigation(androidx.lifecycle.LiveData ViewModelShowBottomNavigation, int fieldId) {
    // Only field id 0 sets bit 0x1 and returns true. Any other id leaves the flags untouched.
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelShowBottomNavigationGetValue = null;
    com.braderel.android.ui.main.MainViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData viewModelShowBottomNavigation = null;
    boolean viewModelShowBottomNavigationGet = false;

    // Mask 0x7 covers all three bits, so a LiveData change, a new model or a full invalidate each
    // re-read the value. For example, after setViewModel the flags are 0x2, and 0x2 & 0x7 is
    // nonzero.
    if ((dirtyFlags & 0x7) != 0) {

                if (viewModel != null) {
                    // read viewModel.showBottomNavigation
                    viewModelShowBottomNavigation = viewModel.getShowBottomNavigation();
                }
                // Runs even when the reference is null, so index 0 moves to the current model's
                // LiveData or is emptied.
                updateLiveDataRegistration(0, viewModelShowBottomNavigation);


                // A missing model, a missing LiveData or an unset value leaves the Boolean null.
                // safeUnbox then gives false, so setVisible receives false.
                if (viewModelShowBottomNavigation != null) {
                    // read viewModel.showBottomNavigation.getValue()
                    viewModelShowBottomNavigationGetValue = (java.lang.Boolean) viewModelShowBottomNavigation.getValue();
                }


                // read safeUnbox(viewModel.showBottomNavigation.getValue())
                viewModelShowBottomNavigationGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowBottomNavigationGetValue);
    }
    if ((dirtyFlags & 0x7) != 0) {
      ViewExtensionsKt.setVisible(this.bottomNavigation, viewModelShowBottomNavigationGet);
    }
  }
}
