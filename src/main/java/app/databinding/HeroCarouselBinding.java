/*
 * Binds the hero carousel layout to CarouselBindingBase, with no variables or observed fields. The
 * public constructor maps the root into nine slots, eight of them by the ids in sViewIds, and
 * passes them to the base constructor. It then clears the root's binding tag and requests a first
 * rebind. executeBindings only clears the dirty flag, since no view here is bound to data.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.braderel.android.view.NestedScrollableHost;
import com.zhpan.indicator.IndicatorView;

public final class HeroCarouselBinding extends CarouselBindingBase {
   public static final SparseIntArray sViewIds;
   public long dirtyFlags = -1L;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewIds = ids;
      ids.put(R.id.container_0472, 1);
      // Slot 2 becomes the base ivTitleBackground field and slot 3 becomes imageViewTitle, as the
      // constructor's argument order sets.
      sViewIds.put(R.id.closeImage, 2);
      sViewIds.put(R.id.arrowImage, 3);
      sViewIds.put(R.id.subtitleText_08a0, 4);
      sViewIds.put(R.id.comingSoonLayout, 5);
      sViewIds.put(R.id.pager_092e, 6);
      // Slot 7 must hold a ConstraintLayout, since the constructor casts it for the base
      // constraintIndicator field.
      sViewIds.put(R.id.root_01c6, 7);
      sViewIds.put(R.id.indicator, 8);
   }

   public HeroCarouselBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
      // Nine slots: slot 0 is the outer ConstraintLayout found by its binding tag, and slots 1 to
      // 8 follow sViewIds.
      this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 9, null, sViewIds));
   }

   private HeroCarouselBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView, Object[] bindings) {
      // Slots are passed in base constructor order: 7, 3, 8, 2, 1, 5, 4 and 6. The base constraintIndicator
      // field gets slot 7, not the outer root in slot 0.
      super(bindingComponent, rootView, 0, (ConstraintLayout)bindings[7], (AppCompatImageView)bindings[3], (IndicatorView)bindings[8], (AppCompatImageView)bindings[2], (FrameLayout)bindings[1], (NestedScrollableHost)bindings[5], (AppCompatTextView)bindings[4], (ViewPager2)bindings[6]);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.setRootTag(rootView);
      // Sets the flag to 1 and schedules executeBindings, which then resets it to 0.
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
