/*
 * Holds typed references to the views of a user-activity row and the UserActivity bound to it.
 * Concrete subclasses pass each view to the protected constructor in parameter order and implement
 * setItem, while the static inflate methods create the layout and return its binding typed as this
 * class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braderel.domain.model.UserActivity;

import io.github.giangpham96.expandable_textview.ExpandableTextView;

/**
 * Binding of the user-activity row (lazy_provider_switch_0154, also post_detail): the author,
 * the activity text and image, and the like and comment counters.
 */
public abstract class PostDetailBinding extends ViewDataBinding {

  /**
   * The like and comment containers are typed only as View, so callers get no layout-specific
   * methods on them.
   */
  @NonNull
  public final View commentContainer;

  @NonNull
  public final View likeContainer;

  @NonNull
  public final AppCompatImageView imageViewAction;

  @NonNull
  public final AppCompatImageView imageViewComment;

  @NonNull
  public final AppCompatImageView imageViewProfile;

  @NonNull
  public final AppCompatImageView likeIcon;

  @NonNull
  public final LinearLayout userInfoContainer;

  /**
   * Activity text, held in an ExpandableTextView from the imported library rather than a plain
   * text view.
   */
  @NonNull
  public final ExpandableTextView textViewActivityActionExpandable;

  @NonNull
  public final AppCompatTextView likeCount;

  @NonNull
  public final AppCompatTextView likeLabel;

  @NonNull
  public final AppCompatTextView textViewCommentCount;

  @NonNull
  public final AppCompatTextView textViewCommentsLabel;

  @NonNull
  public final AppCompatTextView textViewDisplayName;

  @NonNull
  public final AppCompatTextView textViewInfo;

  @NonNull
  public final AppCompatTextView textViewLikesLabel;

  @NonNull
  public final AppCompatTextView textViewTimeSince;

  /**
   * The row's activity, set through the item variable.
   */
  @Nullable
  protected UserActivity mItem;

  /**
   * Each argument becomes the final field of the same name; _localFieldCount tells ViewDataBinding
   * how many observable fields the subclass tracks.
   */
  protected PostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View commentContainer, View likeContainer, AppCompatImageView imageViewAction,
      AppCompatImageView imageViewComment, AppCompatImageView imageViewProfile,
      AppCompatImageView likeIcon, LinearLayout userInfoContainer,
      ExpandableTextView textViewActivityActionExpandable, AppCompatTextView likeCount,
      AppCompatTextView likeLabel, AppCompatTextView textViewCommentCount,
      AppCompatTextView textViewCommentsLabel, AppCompatTextView textViewDisplayName,
      AppCompatTextView textViewInfo, AppCompatTextView textViewLikesLabel,
      AppCompatTextView textViewTimeSince) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentContainer = commentContainer;
    this.likeContainer = likeContainer;
    this.imageViewAction = imageViewAction;
    this.imageViewComment = imageViewComment;
    this.imageViewProfile = imageViewProfile;
    this.likeIcon = likeIcon;
    this.userInfoContainer = userInfoContainer;
    this.textViewActivityActionExpandable = textViewActivityActionExpandable;
    this.likeCount = likeCount;
    this.likeLabel = likeLabel;
    this.textViewCommentCount = textViewCommentCount;
    this.textViewCommentsLabel = textViewCommentsLabel;
    this.textViewDisplayName = textViewDisplayName;
    this.textViewInfo = textViewInfo;
    this.textViewLikesLabel = textViewLikesLabel;
    this.textViewTimeSince = textViewTimeSince;
  }

  @Nullable
  public UserActivity getItem() {
    // Returns whatever a subclass last stored in mItem, which is null until an item is set.
    return mItem;
  }

  public abstract void setItem(@Nullable UserActivity item);

  @NonNull
  public static PostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null when none has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated row is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static PostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding inflateInternal creates; if it changes, the binding made
    // for the new layout must still be a PostDetailBinding.
    return ViewDataBinding.<PostDetailBinding>inflateInternal(inflater, com.braderel.android.R.layout.lazy_provider_switch_0154, root, attachToRoot, component);
  }
}
