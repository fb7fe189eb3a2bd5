/*
 * Holds the badge layout's frame and label views and inflates that layout through the data binding
 * library. The three-argument inflate passes the default binding component to the four-argument
 * one, which calls inflateInternal with the badge layout and casts the result to this type.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BadgeBindingBase extends ViewDataBinding {
   public final FrameLayout container;
   public final TextView label;

   public BadgeBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout container, AppCompatImageView image, TextView label) {
      super(bindingComponent, root, localFieldCount);
      this.container = container;
      this.label = label;
   }

   @NonNull
   public static BadgeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static BadgeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
      // With attachToParent true the inflater adds the new view to parent; with false, parent only
      // supplies layout parameters for the root.
      return (BadgeBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.badge, parent, attachToParent, bindingComponent);
   }
}
