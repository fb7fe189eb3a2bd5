/*
 * Abstract binding for the item_taxonomy layout, obtained through the static inflate overloads.
 * The constructor copies the views a subclass passes in into five final fields whose names differ
 * from the parameter names.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TitledHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewTaxonomyIcon;

  @NonNull
  public final LinearLayout linearLayoutTextContainer;

  @NonNull
  public final TextView textViewSelection;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView textViewHint;

  public TitledHeaderBinding(@Nullable final Object bindingComponent, @NonNull final View root,
      final int localFieldCount, @NonNull final ImageView overlay,
      @NonNull final AppCompatImageView image, @NonNull final LinearLayout layout,
      @NonNull final TextView subtitle, @NonNull final TextView title,
      @NonNull final TextView topInfo) {
    super(bindingComponent, root, localFieldCount);
    // Assignment pairs: image goes to the icon field, layout to the text container, subtitle to
    // the selection text, title to the detail view and topInfo to the hint text.
    this.imageViewTaxonomyIcon = image;
    this.linearLayoutTextContainer = layout;
    this.textViewSelection = subtitle;
    this.detailView = title;
    this.textViewHint = topInfo;
  }

  @NonNull
  public static TitledHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Uses the global default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitledHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // Inflates R.layout.item_taxonomy under root, attaching it only when attachToRoot is true, and
    // casts the binding to this type.
    return ViewDataBinding.<TitledHeaderBinding>inflateInternal(inflater, R.layout.item_taxonomy, root, attachToRoot, component);
  }
}
