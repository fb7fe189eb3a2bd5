/*
 * Concrete binding for the filter panel: it maps eleven view slots, wires the included header
 * layout as a child binding, and forwards invalidation, pending-binding checks, the lifecycle
 * owner and execution to that child. One local field slot is registered, and a whole-binding
 * change on it sets bit 0x1 in the dirty flags. The cycle runs invalidateAll, then requestRebind,
 * then executeBindings, which clears the flags and executes the child.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

@SuppressWarnings("deprecation")
public final class FilterPanelBindingImpl extends FilterPanelBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots match the size given to mapBindings; setIncludes records that the view in slot
    // 1 contains one include of item_taxonomy, whose binding is placed in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1, 
            new String[] {"item_taxonomy"},
            new int[] {2},
            new int[] {R.layout.item_taxonomy});
    // Slots 3 to 10 are views found by id; together with the root at 0, the container at 1 and the
    // include at 2, all eleven slots are assigned.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.comingSoonLayout, 3);
    sViewsWithIds.put(R.id.recyclerView_06bf, 4);
    sViewsWithIds.put(R.id.contentLayout_01d6, 5);
    sViewsWithIds.put(R.id.relevantCheckbox, 6);
    sViewsWithIds.put(R.id.title_0898, 7);
    sViewsWithIds.put(R.id.bottomLayout_04af, 8);
    sViewsWithIds.put(R.id.positive, 9);
    sViewsWithIds.put(R.id.negative, 10);
  }

  public FilterPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FilterPanelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count, matching the single slot onFieldChange handles; each slot
    // number must agree with the tables above or the cast fails at runtime.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[10]
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (TitledHeaderBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
    // Registers the included header as a contained child of this binding.
    setContainedBinding(this.layoutCategory);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the child as well means a full rebind also re-runs the included header's
    // bindings.
    layoutCategory.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work when either this binding or the included header still has unapplied
    // changes.
    if (layoutCategory.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true for any id without storing the value.
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the included header observes LiveData against the same lifecycle as
    // this binding.
    layoutCategory.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTaxonomy((TitledHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTaxonomy(TitledHeaderBinding Taxonomy, int fieldId) {
    // field id 0 means the whole included binding changed
    if (fieldId == 0) {
      synchronized(this) {
          // Sets bit 0x1 under the lock; for example, flags of 0x2 become 0x3, and
          // hasPendingBindings then stays true until executeBindings clears them.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Flags are cleared first, then the header's pending bindings run; this class applies no
    // values of its own.
    executeBindingsOn(layoutCategory);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
