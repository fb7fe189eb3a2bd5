/*
 * Binds the badge layout's views for data binding, with no variables and no observed fields. The
 * public constructor maps the root into four slots and hands slots 1 to 3 to BadgeBindingBase. It
 * then clears the root's binding tag and marks the binding dirty. The dirty flag only records
 * whether a rebind is pending; executeBindings writes nothing to the views and just clears it.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class BadgeBinding extends BadgeBindingBase {
   public static final SparseIntArray sViewIds;
   /**
    * Starts with every bit set; the constructor's invalidateAll call then replaces it with 1.
    */
   public long dirtyFlags = -1L;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewIds = ids;
      ids.put(R.id.container_02dd, 1);
      sViewIds.put(R.id.image_03dc, 2);
      sViewIds.put(R.id.subtitleText_08a0, 3);
   }

   public BadgeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Four slots: slot 0 is the root, found by its binding tag, and slots 1 to 3 come from the
      // ids in sViewIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
   }

   private BadgeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
      super(bindingComponent, root, 0, (FrameLayout)bindings[1], (AppCompatImageView)bindings[2], (TextView)bindings[3]);
      ((ConstraintLayout)bindings[0]).setTag(null);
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
