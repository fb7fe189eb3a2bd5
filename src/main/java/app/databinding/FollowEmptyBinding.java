/*
 * Binds a list layout with an empty-state title whose text comes from the localization manager.
 * The constructor maps five slots and passes slot 4 as the container, the list and an optional
 * placeholder binding to RecyclerListBindingBase, then keeps the title view itself. invalidateAll
 * sets dirty bit 1 and requests a rebind. executeBindings copies and clears the flags under the
 * lock and writes the localized title only while that bit was set.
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
import androidx.recyclerview.widget.RecyclerView;

import app.localization.LocalizationManager;

public final class FollowEmptyBinding extends RecyclerListBindingBase {
   public static final SparseIntArray sViewIds;
   public long dirtyFlags = -1L;
   public final AppCompatTextView emptyTitle;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewIds = ids;
      ids.put(2131363632, 2);
      sViewIds.put(R.id.listView, 3);
      sViewIds.put(R.id.buttons, 4);
   }

   public FollowEmptyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
   }

   private FollowEmptyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
      // bind is called only when slot 2 holds a view, so emptyState is null when the layout has no
      // view with that id.
      super(bindingComponent, root, 0, (LinearLayoutCompat)bindings[4], (RecyclerView)bindings[3],
            bindings[2] != null ? ShimmerPlaceholderBinding.bind((View)bindings[2]) : null);
      ((LinearLayoutCompat)bindings[0]).setTag(null);
      // Slot 1 is not in sViewIds; mapBindings fills it from the view's binding tag, which the
      // next lines clear.
      AppCompatTextView titleView = (AppCompatTextView)bindings[1];
      this.emptyTitle = titleView;
      titleView.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Example: after invalidateAll flags is 1, so 1 & 1 is nonzero and the title is set; a later
      // pass with no new invalidation reads 0 and skips it.
      if ((flags & 1L) != 0L) {
         TextViewBindingAdapter.setText(this.emptyTitle, LocalizationManager.getLocalize("RecipeBook.emptyFollowBookTitle"));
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
