/*
 * Binds the checkable row layout, which has no variables and no observed fields. The public
 * constructor maps six slots from the root and passes the check box, row container, title and
 * three plain views to CheckableRowBindingBase. It then clears the container's binding tag and
 * schedules a first rebind. executeBindings only resets the dirty flag, since nothing in the
 * layout is bound to data.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CheckableRowBinding extends CheckableRowBindingBase {
   public static final SparseIntArray sViewIds;
   public long dirtyFlags = -1L;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewIds = ids;
      ids.put(R.id.divider_093e, 1);
      sViewIds.put(R.id.checkBox_0190, 2);
      sViewIds.put(R.id.titleText_0852, 3);
      sViewIds.put(R.id.divider_093f, 4);
      sViewIds.put(R.id.leftView, 5);
   }

   public CheckableRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Six slots: slot 0 is the root found by its binding tag, and slots 1 to 5 come from the ids
      // in sViewIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIds));
   }

   private CheckableRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
      super(bindingComponent, root, 0, (AppCompatCheckBox)bindings[2], (ConstraintLayout)bindings[0], (AppCompatTextView)bindings[3], (View)bindings[5], (View)bindings[1], (View)bindings[4]);
      super.container.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            // Any nonzero value, including the initial all-ones value, means a rebind is still
            // due.
            return false;
         }
      }

      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
   }
}
