package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding seven required views of a status panel.
 */
public abstract class StatusPanelBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final AppCompatTextView textSeven;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final AppCompatImageView zoom;

  public StatusPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatImageView imageOne, @NonNull AppCompatImageView imageTwo,
      @NonNull TextView textFour, @NonNull AppCompatTextView textOne,
      @NonNull AppCompatTextView textSeven, @NonNull TextView textThree,
      @NonNull AppCompatImageView zoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.textFour = textFour;
    this.textOne = textOne;
    this.textSeven = textSeven;
    this.textThree = textThree;
    this.zoom = zoom;
  }

  @NonNull
  public static StatusPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and attachToRoot decides whether it is
    // added to root. root must be non-null when attachToRoot is true.
    return ViewDataBinding.<StatusPanelBinding>inflateInternal(inflater, 2131558675, root, attachToRoot, component);
  }
}
