/*
 * Binds a scrolling steps screen that contains one included layout, whose RegisterFormBaseBinding
 * is kept as stepHeader. The parent forwards its own lifecycle owner and invalidation to the
 * child, checks the child for pending work, and executes the child's bindings in each pass. A
 * change reported by the child sets bit 0x1 and reschedules the parent. The parent binds no data
 * of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import com.braderel.android.R;

@SuppressWarnings("unchecked")
public final class RecipeStepsBinding extends RecipePreparationBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The 8 slots match the 8 passed to mapBindings. The layout included in the view at slot 1
    // gets its own binding, which is placed in slot 2.
    sIncludes = new IncludedLayouts(8);
    sIncludes.setIncludes(1,
            new String[] {"fragment_new_recipe_step1_content"},
            new int[] {2},
            new int[] {R.layout.fragment_new_recipe_step1_content});
    sViewsWithIds = new SparseIntArray();
    // Ids take slots 3 to 7, so slots 0 to 2 come from the root, the include's container and the
    // included binding.
    sViewsWithIds.put(R.id.scrollView, 3);
    sViewsWithIds.put(R.id.addStepButton, 4);
    sViewsWithIds.put(R.id.recipeEditLayout, 5);
    sViewsWithIds.put(R.id.secondaryButton, 6);
    sViewsWithIds.put(R.id.primaryButton, 7);
  }

  public RecipeStepsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private RecipeStepsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // A local field count of 1 reserves one observed field, index 0, for the included binding
    // registered below.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (com.braderel.android.view.customlayout.recipe.preparationstep.RecipePreparationStepsLayout) bindings[4]
        , (app.databinding.RegisterFormBaseBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        );
    // Registers stepHeader as the binding's contained child, so its property changes reach
    // onFieldChange with localFieldId 0.
    setContainedBinding(this.stepHeader);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // A full invalidation must reach the child too, or the header would keep stale values after
    // this binding rebinds.
    stepHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts as pending here, even when this binding's own bits are
    // clear.
    if (stepHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child receives the same owner so that its LiveData observers follow the same lifecycle.
    stepHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the step header, is observed; any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeStepHeader((app.databinding.RegisterFormBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStepHeader(app.databinding.RegisterFormBaseBinding StepHeader, int fieldId) {
    switch (fieldId) {
      // field id 0 stands for a change of all properties
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The dirty bits are not tested: every pass runs the child's pending bindings, whichever bit
    // caused it.
    executeBindingsOn(stepHeader);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): StepHeader
      flag 1 (0x2L): null
    flag mapping end*/
}
