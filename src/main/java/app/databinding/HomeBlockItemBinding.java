/*
 * Abstract data binding for the home block item layout. It exposes that layout's views as final
 * fields plus a mutable HomePageBlock item. Its inflate methods build the concrete binding from
 * R.layout.home_block_item through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braderel.domain.model.HomePageBlock;

public abstract class HomeBlockItemBinding extends ViewDataBinding {

  public final View background;

  public final AppCompatImageView imageViewTitle;

  public final AppCompatImageView ivTitleBackground;

  public final FrameLayout container;

  public final RecyclerView list;

  public final AppCompatTextView title;

  public final AppCompatTextView textViewTitle;

  /**
   * Mutable and null until assigned; nothing in this class reads it or requests a rebind when it
   * changes.
   */
  public HomePageBlock item;

  public HomeBlockItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, AppCompatImageView imageViewTitle, AppCompatImageView ivTitleBackground,
      FrameLayout container, RecyclerView list, AppCompatTextView title,
      AppCompatTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.imageViewTitle = imageViewTitle;
    this.ivTitleBackground = ivTitleBackground;
    this.container = container;
    this.list = list;
    this.title = title;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static HomeBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in DataBindingUtil's default component, so both overloads end
    // in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated view is added to root, which must then be non-null;
    // with false, root only supplies layout parameters.
    return inflateInternal(inflater, R.layout.home_block_item, root, attachToRoot, bindingComponent);
  }
}
