/*
 * Holds the two text views of the view_name_bio layout as firstText and secondText. The static
 * inflate methods build that layout through ViewDataBinding.inflateInternal and return the binding
 * created for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braderel.android.R;

public abstract class TwoTextBindingBase extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  public TwoTextBindingBase(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull AppCompatTextView firstText,
      @NonNull AppCompatTextView secondText) {
    super(bindingComponent, root, localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static TwoTextBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwoTextBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the binding for R.layout.view_name_bio extends this class.
    return (TwoTextBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.view_name_bio, root, attachToRoot, component);
  }

}
