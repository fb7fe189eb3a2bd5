/*
 * Binds a profile empty-state layout that embeds a shimmer list include. mapBindings fills 5 slots
 * using includedLayouts and viewIdsMap, and slot 2 holds the included binding that the base
 * receives as shimmerInclude. executeBindings sets the title from a LocalizationManager key after
 * an invalidate and runs the include's pending bindings on every pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to the include so the two stay in step.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.LocalizationManager;

public final class ProfileEmptyStateBinding extends RecyclerListBinding2 {

  /**
   * Describes the include placed in slot 2 inside the root at slot 0.
   */
  @Nullable public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable public static final SparseIntArray viewIdsMap;

  public long dirtyFlags = -1L;

  /**
   * Slot 1, the one view this class binds itself; its tag is cleared after the lookup.
   */
  @NonNull public final AppCompatTextView emptyRecipeTitle;

  public ProfileEmptyStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, /* numBindings= */ 5, includedLayouts, viewIdsMap));
  }

  private ProfileEmptyStateBinding(
      DataBindingComponent bindingComponent,
      View root,
      @NonNull Object[] bindings) {
    super(
        bindingComponent,
        root,
        /* localFieldCount= */ 1,
        (LinearLayoutCompat) bindings[4],
        (RecyclerView) bindings[3],
        (BaseItemBinding) bindings[2]);

    ((LinearLayoutCompat) bindings[0]).setTag(null);

    this.emptyRecipeTitle = (AppCompatTextView) bindings[1];
    this.emptyRecipeTitle.setTag(null);

    // Registers the include as a child binding so its changes reach this binding.
    setContainedBinding(this.shimmerInclude);

    setRootTag(root);

    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }


    // The title is set only when bit 0x2 is set, either from invalidateAll or from the initial -1.
    if ((dirtyFlags & 0x2L) != 0) {

      TextViewBindingAdapter.setText(this.emptyRecipeTitle, LocalizationManager.getLocalize("Profile.emptyRecipeTitle"));
    }

    // Runs outside the flag check, so the include's pending bindings execute on every pass.
    ViewDataBinding.executeBindingsOn(shimmerInclude);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }

    // Pending if either this binding or the include has work left.
    if (this.shimmerInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x2L;
    }
    // Invalidates the include before requesting this binding's own rebind.
    this.shimmerInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int index, @Nullable Object object, int fieldId) {
    // Index 0 is the only observed field; any other index returns false.
    switch (index) {
      case 0:
        return onChangeShimmerInclude((BaseItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeShimmerInclude(BaseItemBinding ShimmerInclude, int fieldId) {
    // Field id 0 stands for a change of all properties
    if (fieldId == 0) {
      synchronized (this) {
        // Sets 0x1 and returns true, which tells the framework that a rebind is needed.
        this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the include so both observe the same lifecycle.
    this.shimmerInclude.setLifecycleOwner(lifecycleOwner);
  }

  static {
    // Sized 5 to match the bindings array. Index 0 means the include is declared inside the root.
    includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    includedLayouts.setIncludes(
          0,
          new String[] {"layout_shimmer_post_list"},
          new int[] {2},
          new int[] {R.layout.layout_shimmer_post_list});
    viewIdsMap = new SparseIntArray();

    viewIdsMap.put(R.id.listView, 3);
    viewIdsMap.put(R.id.buttons, 4);
  }
}
