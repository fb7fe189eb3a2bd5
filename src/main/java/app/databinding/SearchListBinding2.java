/*
 * Holds the views of a searchable list screen: back, clear, search and filter icons, an edit text,
 * a swipe-to-refresh results list with main and bottom progress bars, an empty state with title
 * and subtitle, and a bottom divider. The constructor only copies its arguments into final fields,
 * which are never reassigned afterward.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SearchListBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final ConstraintLayout constraintLayoutBottom;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final AppCompatTextView emptyViewSubTitle;

  @NonNull
  public final AppCompatTextView textViewReplyUserName;

  @NonNull
  public final AppCompatImageView filterIcon;

  @NonNull
  public final LinearLayout linearLayoutReply;

  @NonNull
  public final ProgressBar isLoading;

  @NonNull
  public final ProgressBar isLoadingBottom;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatEditText editTextComment;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Several parameter names differ from the fields they fill: container goes to
   * constraintLayoutBottom, searchView to editTextComment, filterLayoutActionBar to
   * linearLayoutReply, resultList to resultsList and emptyViewTitle to textViewReplyUserName.
   * Callers bind by position, so this order alone decides which view each field holds, and the
   * four image views share one type, so swapping two of them would still compile.
   */
  public SearchListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatEditText searchView, FrameLayout emptyView,
      AppCompatImageView backIcon, AppCompatImageView clearIcon, AppCompatImageView searchIcon,
      AppCompatImageView filterIcon, LinearLayout filterLayoutActionBar, ProgressBar isLoading,
      ProgressBar isLoadingBottom, RecyclerView resultList, SwipeRefreshLayout swipeRefresh,
      AppCompatTextView emptyViewTitle, AppCompatTextView emptyViewSubTitle, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutBottom = container;
    this.editTextComment = searchView;
    this.emptyView = emptyView;
    this.backIcon = backIcon;
    this.clearIcon = clearIcon;
    this.searchIcon = searchIcon;
    this.filterIcon = filterIcon;
    this.linearLayoutReply = filterLayoutActionBar;
    this.isLoading = isLoading;
    this.isLoadingBottom = isLoadingBottom;
    this.resultsList = resultList;
    this.swipeRefresh = swipeRefresh;
    this.textViewReplyUserName = emptyViewTitle;
    this.emptyViewSubTitle = emptyViewSubTitle;
    this.bottomDivider = bottomDivider;
  }
}
