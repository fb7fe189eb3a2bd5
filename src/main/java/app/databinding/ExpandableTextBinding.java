/*
 * Abstract binding for the expandable_text layout, exposing two LinearLayoutCompat containers, an
 * expandable text view and three text views as final fields. Instances come from the static
 * inflate overloads, which hand the layout resource to ViewDataBinding.inflateInternal, and
 * subclasses pass the mapped views into the constructor.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braderel.android.view.NytExpandableTextView;

public abstract class ExpandableTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat ingredientList;

  @NonNull
  public final LinearLayoutCompat stepsList;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final NytExpandableTextView text;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView topInfo;

  /**
   * Parameters arrive in a different order from the field declarations and are assigned by name,
   * so every caller must follow this parameter order rather than the field order.
   */
  public ExpandableTextBinding(@Nullable final Object bindingComponent, @NonNull final View root,
      final int localFieldCount, @NonNull final LinearLayoutCompat ingredientList,
      @NonNull final LinearLayoutCompat stepsList, @NonNull final NytExpandableTextView text,
      @NonNull final AppCompatTextView subtitle, @NonNull final AppCompatTextView title,
      @NonNull final AppCompatTextView topInfo) {
    super(bindingComponent, root, localFieldCount);
    this.ingredientList = ingredientList;
    this.stepsList = stepsList;
    this.text = text;
    this.subtitle = subtitle;
    this.title = title;
    this.topInfo = topInfo;
  }

  @NonNull
  public static ExpandableTextBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Uses the default component set globally through DataBindingUtil, which is null unless one
    // was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExpandableTextBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ExpandableTextBinding>inflateInternal(inflater, R.layout.expandable_text, root, attachToRoot, component);
  }
}
