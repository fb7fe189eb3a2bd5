/*
 * Holds typed references for a search screen layout: the search edit text, icons, clear and cancel
 * controls, a suggestion panel, a scroll view, a progress bar, separators and five nested bindings
 * for included layouts. Three nested bindings are marked nullable. The constructor does not keep
 * the app bar or the toolbar.
 */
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

@SuppressWarnings("deprecation")
public abstract class SearchToolbarBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final AppCompatImageView cancelButton;

  @NonNull
  public final AppCompatImageView imageViewButtonClear;

  /**
   * Marked nullable, so callers must check it before use.
   */
  @Nullable
  public final CommentsBinding comingSoonLayout;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Marked nullable like comingSoonLayout; check before use.
   */
  @Nullable
  public final RecyclerItemBinding listLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatEditText editTextSearch;

  @NonNull
  public final View viewDividerPopularAndLastSearch;

  @NonNull
  public final ImageView startIcon;

  /**
   * Non-null, unlike the three nullable nested bindings; the implementation forwards invalidation,
   * pending checks, lifecycle owner and execution to this one.
   */
  @NonNull
  public final ListScreenBinding3 extraLayout;

  @NonNull
  public final LinearLayout suggestionPanel;

  /**
   * Marked nullable; check before use.
   */
  @Nullable
  public final ListHeaderBinding2 topLayout2;

  @NonNull
  public final RecyclerLayoutBinding headerLayout;

  @NonNull
  public final View topSeparator;

  /**
   * Eighteen views come in; appbar and toolbar are not stored, and the other sixteen are kept
   * under the same names.
   */
  public SearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, AppCompatEditText editTextSearch, AppCompatImageView cancelButton,
      ImageView startIcon, AppCompatImageView imageViewButtonClear, ImageView endIcon,
      RecyclerItemBinding listLayout, ListScreenBinding3 extraLayout,
      LinearLayout suggestionPanel, NestedScrollView scrollView, RecyclerLayoutBinding headerLayout,
      ProgressBar progressBar, CommentsBinding comingSoonLayout, ListHeaderBinding2 topLayout2,
      Toolbar toolbar, View viewDividerPopularAndLastSearch, View topSeparator, View bottomSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextSearch = editTextSearch;
    this.cancelButton = cancelButton;
    this.startIcon = startIcon;
    this.imageViewButtonClear = imageViewButtonClear;
    this.endIcon = endIcon;
    this.listLayout = listLayout;
    this.extraLayout = extraLayout;
    this.suggestionPanel = suggestionPanel;
    this.scrollView = scrollView;
    this.headerLayout = headerLayout;
    this.progressBar = progressBar;
    this.comingSoonLayout = comingSoonLayout;
    this.topLayout2 = topLayout2;
    this.viewDividerPopularAndLastSearch = viewDividerPopularAndLastSearch;
    this.topSeparator = topSeparator;
    this.bottomSeparator = bottomSeparator;
  }
}
