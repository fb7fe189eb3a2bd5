/*
 * Abstract binding for the clue footer layout that keeps the container and the title and subtitle
 * labels in final fields. Its inflate methods inflate R.layout.clue_footer, the shorter one
 * supplying DataBindingUtil's default component.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ClueFooterBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public ClueFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container,
      ImageView icon,
      TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static ClueFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClueFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Cast is to this abstract type; the concrete instance is whichever binding is registered for
    // R.layout.clue_footer.
    return (ClueFooterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.clue_footer, root, attachToRoot, component);
  }
}
