/*
 * Abstract data binding base for a header item with an icon, title, value, separator and a
 * do-not-show-again text, inflated without a parent. The one-argument inflate uses the default
 * binding component and delegates to the overload that takes one. That overload inflates
 * item_header_0064 through inflateInternal and casts the binding.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBindingBase extends ViewDataBinding {
   public final AppCompatImageView icon;
   public final AppCompatTextView titleView;
   public final AppCompatTextView textViewDoNotShowAgain;
   public final AppCompatTextView valueView;
   public final View separator;

   public ItemHeaderBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatImageView icon, AppCompatImageView secondIcon, AppCompatTextView titleView, AppCompatTextView textViewDoNotShowAgain, AppCompatTextView valueView, View separator) {
      super(bindingComponent, root, localFieldCount);
      this.icon = icon;
      this.titleView = titleView;
      this.textViewDoNotShowAgain = textViewDoNotShowAgain;
      this.valueView = valueView;
      this.separator = separator;
   }

   @NonNull
   public static ItemHeaderBindingBase inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ItemHeaderBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
      // A null parent with attach false gives the root no parent layout parameters and returns it
      // unattached.
      return (ItemHeaderBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.item_header_0064, null, false, bindingComponent);
   }
}
