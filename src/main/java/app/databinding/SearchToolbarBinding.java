package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the search toolbar views. Nullable fields come from included layouts that the subclass
 * binds only when their view exists, so check them before use.
 */
@SuppressWarnings("deprecation")
public abstract class SearchToolbarBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final AppCompatImageView cancelButton;

  @NonNull
  public final AppCompatImageView clearButton;

  /**
   * Null when no view for this include was found at inflation.
   */
  @Nullable
  public final CommentsBinding comingSoonLayout;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ProgressBar progressBar;

  @Nullable
  public final RecyclerItemBinding recyclerLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView startIcon;

  /**
   * Unlike the Nullable includes, this one is always present. The subclass forwards invalidation,
   * pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final ListScreenBinding3 suggestionLayout;

  @NonNull
  public final LinearLayout suggestionPanel;

  @Nullable
  public final ListHeaderBinding2 topLayout2;

  @Nullable
  public final RecyclerLayoutBinding topLayout3;

  @NonNull
  public final View topSeparator;

  public SearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, AppCompatEditText searchEdit, AppCompatImageView cancelButton,
      ImageView startIcon, AppCompatImageView clearButton, ImageView endIcon,
      RecyclerItemBinding recyclerLayout, ListScreenBinding3 suggestionLayout,
      LinearLayout suggestionPanel, NestedScrollView scrollView, RecyclerLayoutBinding topLayout3,
      ProgressBar progressBar, CommentsBinding comingSoonLayout, ListHeaderBinding2 topLayout2,
      Toolbar toolbar, View separator, View topSeparator, View bottomSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.cancelButton = cancelButton;
    this.startIcon = startIcon;
    this.clearButton = clearButton;
    this.endIcon = endIcon;
    this.recyclerLayout = recyclerLayout;
    this.suggestionLayout = suggestionLayout;
    this.suggestionPanel = suggestionPanel;
    this.scrollView = scrollView;
    this.topLayout3 = topLayout3;
    this.progressBar = progressBar;
    this.comingSoonLayout = comingSoonLayout;
    this.topLayout2 = topLayout2;
    this.separator = separator;
    this.topSeparator = topSeparator;
    this.bottomSeparator = bottomSeparator;
  }
}
