/*
 * Binds the image picker layout, whose camera and library labels take localized text. The
 * constructor maps seven slots and passes the two frames, two images and two labels to
 * ImagePickerBindingBase. It clears the binding tags on the root and both labels, then requests a
 * rebind. invalidateAll marks bit 2. executeBindings snapshots and clears the flags under the
 * lock, then writes the labels while that bit is set. setVariable routes variable id 7 to
 * setViewModel.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.localization.LocalizationManager;
import app.userimage.ImagePickViewModel;

public final class ImagePickerBinding extends ImagePickerBindingBase {
   public static final SparseIntArray sViewIds;
   public long dirtyFlags = -1L;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewIds = ids;
      ids.put(R.id.leftFrame, 3);
      sViewIds.put(R.id.leftImageView, 4);
      sViewIds.put(R.id.rightFrame, 5);
      sViewIds.put(R.id.rightImageView, 6);
   }

   public ImagePickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Slots 1 and 2, the two labels, are absent from sViewIds and are found by binding tag;
      // slots 3 to 6 follow the ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIds));
   }

   private ImagePickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
      super(bindingComponent, root, 0, (FrameLayout)bindings[3], (FrameLayout)bindings[5], (AppCompatImageView)bindings[4], (AppCompatImageView)bindings[6], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[2]);
      ((LinearLayout)bindings[0]).setTag(null);
      super.cameraLabel.setTag(null);
      super.libraryLabel.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long flags;
      synchronized (this) {
         // Copying and zeroing under the lock means an invalidateAll that lands after the snapshot
         // leaves bit 2 set for the next pass. Example: right after invalidateAll flags is 2, so 2
         // & 2 is nonzero, both labels are set and the field drops to 0.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Localized labels are set on a full rebind
      if ((2L & flags) != 0L) {
         TextViewBindingAdapter.setText(super.cameraLabel, LocalizationManager.getLocalize("ImagePicker.camera"));
         TextViewBindingAdapter.setText(super.libraryLabel, LocalizationManager.getLocalize("ImagePicker.library"));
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
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled;
      // Only variable id 7 is accepted; any other id returns false, which reports that variable as
      // unused by this binding.
      if (7 == variableId) {
         this.setViewModel((ImagePickViewModel)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   public void setViewModel(@Nullable ImagePickViewModel viewModel) {
   }
}
