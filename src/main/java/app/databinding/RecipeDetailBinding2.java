/*
 * Binds the recipe detail layout, which includes one child layout inside a ConstraintLayout and
 * watches that child binding as its single observed field. The constructor maps ten slots with
 * both the include table and the id table and passes them to DetailBindingBase. It then registers
 * the included binding as contained and requests a rebind of both. Pending checks, rebinds and the
 * lifecycle owner are forwarded to the included binding.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class RecipeDetailBinding2 extends DetailBindingBase {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewIds;
   public long dirtyFlags = -1L;

   static {
      // Ten slots: 0 is the root, 1 the ConstraintLayout holding the include, 2 the included
      // binding and 3 to 9 the views mapped by id.
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
      sIncludes = includes;
      // Marks slot 1 as the parent of an include of layout_shimmer_activity whose binding goes
      // into slot 2.
      includes.setIncludes(1, new String[]{"layout_shimmer_activity"}, new int[]{2}, new int[]{R.layout.layout_shimmer_activity});
      SparseIntArray ids = new SparseIntArray();
      sViewIds = ids;
      ids.put(R.id.toolbar_08d4, 3);
      sViewIds.put(R.id.actionThreeText, 4);
      sViewIds.put(R.id.backIcon_0364, 5);
      sViewIds.put(R.id.shareIcon, 6);
      sViewIds.put(R.id.recyclerView_06bf, 7);
      sViewIds.put(R.id.fab, 8);
      sViewIds.put(com.braderel.android.R.id.layoutContainer, 9);
   }

   public RecipeDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, RecipeDetailBinding2.sIncludes, RecipeDetailBinding2.sViewIds));
   }

   private RecipeDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
      // The 1 is the observed field count, matching the single localFieldId 0 that onFieldChange
      // accepts.
      super(bindingComponent, root, 1, (CoordinatorLayout)bindings[0], (FloatingActionButton)bindings[8], (AppCompatImageView)bindings[5], (AppCompatImageView)bindings[6], (FabLayoutBinding)bindings[2], (LinearLayout)bindings[9], (ConstraintLayout)bindings[1], (RecyclerView)bindings[7], (TextView)bindings[4], (Toolbar)bindings[3]);
      super.coordinatorLayout.setTag(null);
      // Makes this binding the included one's container, so a rebind the child requests is
      // scheduled through this binding.
      this.setContainedBinding(super.includedLayout);
      super.layoutContent.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }

      // Runs the included binding's pending bindings in the same pass, after this binding's own
      // flags are cleared.
      ViewDataBinding.executeBindingsOn(super.includedLayout);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // This binding's own flags are checked first; only when they are clear is the included
      // binding asked.
      if (super.includedLayout.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }

      // Invalidates the child before requesting a rebind, so the scheduled pass rebinds both.
      super.includedLayout.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }

      FabLayoutBinding included = (FabLayoutBinding)object;
      // Example: the include reports fieldId 0, meaning all its fields changed, so dirtyFlags
      // gains bit 1 and true is returned; any other fieldId returns false and leaves the flags
      // alone.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // The included layout gets the same owner, so its LiveData bindings follow the same
      // lifecycle.
      super.includedLayout.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
   }
}
