/*
 * Base binding that keeps typed references to the views of a comments screen, including its
 * buttons, a loading bar and a paging bar, the comments list, the pull-to-refresh layout and the
 * text views. The constructor passes the common arguments to ViewDataBinding and copies the views
 * it keeps into final fields. Subclasses supply the actual views in this parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.braderel.android.ui.menu.commentsmade.CommentsRecyclerView;

public abstract class CommentsFragmentBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView menuButton;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ProgressBar pagingBar;

  @NonNull
  public final CommentsRecyclerView commentsList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final TextView titleText;

  public CommentsFragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageView closeButton, AppCompatImageView menuButton,
      ProgressBar loadingBar, ProgressBar loadingBar4, CommentsRecyclerView commentsList,
      SwipeRefreshLayout refreshLayout, AppCompatTextView emptyText, TextView titleText,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.menuButton = menuButton;
    this.loadingBar = loadingBar;
    // pagingBar is filled from the loadingBar4 parameter, so the progress bar passed right after
    // loadingBar becomes the paging bar.
    this.pagingBar = loadingBar4;
    this.commentsList = commentsList;
    // refreshLayout wraps the list for pull-to-refresh; the fields are final, so the references
    // cannot be replaced after construction.
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
    this.titleText = titleText;
  }
}
