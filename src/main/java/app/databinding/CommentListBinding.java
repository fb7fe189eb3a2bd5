/*
 * Abstract data binding for the comment list screen. It exposes the back, search and clear icons,
 * an input field, two recycler lists, a title, an empty-state text and two progress bars as final
 * fields. The static inflate methods inflate the comment_list layout through the data binding
 * library and return its concrete binding. They use the app's default binding component unless a
 * caller passes one.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CommentListBinding extends ViewDataBinding {

  @NonNull public final ImageView imageViewButtonClear;

  @NonNull public final FrameLayout contentFrame;

  @NonNull public final AppCompatImageView backButton;

  @NonNull public final AppCompatImageView imageViewSearch;

  @NonNull public final AppCompatEditText inputField;

  @NonNull public final RecyclerView commentList;

  @NonNull public final RecyclerView repliesList;

  @NonNull public final AppCompatTextView titleText;

  @NonNull public final AppCompatTextView emptyText;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final ProgressBar progressBarSearch;

  /**
   * Thirteen views arrive in this fixed order, which a subclass must follow. Every field is
   * assigned from the parameter that has the same name.
   */
  public CommentListBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatTextView titleText,
      final FrameLayout contentFrame, final AppCompatImageView backButton,
      final ImageView imageViewButtonClear, final AppCompatImageView imageViewSearch,
      final AppCompatTextView emptyText, final LinearLayout inputContainer,
      final ProgressBar progressBar, final ProgressBar progressBarSearch,
      final RecyclerView commentList, final RecyclerView repliesList,
      final AppCompatEditText inputField, final Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentFrame = contentFrame;
    this.backButton = backButton;
    this.imageViewButtonClear = imageViewButtonClear;
    this.imageViewSearch = imageViewSearch;
    this.emptyText = emptyText;
    this.progressBar = progressBar;
    this.progressBarSearch = progressBarSearch;
    this.commentList = commentList;
    this.repliesList = repliesList;
    this.inputField = inputField;
  }

  /**
   * root may be null. With attachToRoot false, root's layout params still shape the inflated view,
   * but the view is not added to root.
   */
  @NonNull
  public static CommentListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // inflateInternal returns a ViewDataBinding for comment_list. The cast succeeds only if that
    // layout's concrete binding extends this class; otherwise it throws ClassCastException.
    return ((CommentListBinding)inflateInternal(inflater, R.layout.comment_list, root, attachToRoot, bindingComponent));
  }
}
