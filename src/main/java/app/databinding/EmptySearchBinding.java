/*
 * Data binding for an empty search prompt that fills its text with a localized string. The
 * constructor maps three slots, clears the text view's tag and invalidates. executeBindings then
 * reads the localized title and sets it on the text view. The text is read again only when bit 0x1
 * is set, which happens through invalidateAll.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.localization.LocalizationManager;

public final class EmptySearchBinding extends SearchPromptBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the image needs an id entry. Slot 1, the text, is filled by mapBindings from the view's
    // binding tag, and slot 0 is the root.
    sViewsWithIds.put(R.id.image_0447, 2);
  }

  public long mDirtyFlags = -1L;

  public EmptySearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private EmptySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.text.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String profileEmptyRecipesTitle = null;
    // The lookup runs only after a full invalidation, so a later locale change shows only once
    // invalidateAll is called again.
    if ((dirtyFlags & 0x1L) != 0) {
      profileEmptyRecipesTitle = LocalizationManager.getLocalize("Profile.emptySearchRecipeTitle");
    }
    if ((dirtyFlags & 0x1L) != 0) {
      TextViewBindingAdapter.setText(this.text, profileEmptyRecipesTitle);
    }
  }
}
