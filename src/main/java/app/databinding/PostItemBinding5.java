/*
 * Abstract binding for the post_item_0129 layout that holds a Post plus the post's root, images
 * and texts. The positional constructor sets each view field once. Subclasses must implement
 * setItem. getItem only returns mItem, so it stays null until something writes that field. The
 * static inflate methods let the data binding library build the concrete subclass registered for
 * the layout.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.imageview.ShapeableImageView;
import com.braderel.domain.model.Post;

public abstract class PostItemBinding5 extends androidx.databinding.ViewDataBinding {
  /**
   * Public and non-final, so subclasses and other code can write it directly. getItem returns
   * whatever was written last, or null by default.
   */
  public Post mItem;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final ShapeableImageView imageViewPost;

  @NonNull
  public final AppCompatImageView imageViewProfile;

  @NonNull
  public final AppCompatImageView imageViewVideo;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView countText;

  /**
   * Arguments are positional. imageViewPost sits between imageTwo and imageViewProfile, and topGuideLine
   * is accepted but not kept, so callers must pass views in exactly this order.
   */
  public PostItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Guideline topGuideLine, AppCompatImageView imageOne,
      AppCompatImageView imageTwo, ShapeableImageView imageViewPost, AppCompatImageView imageViewProfile,
      AppCompatImageView imageViewVideo, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView dateText, AppCompatTextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageViewPost = imageViewPost;
    this.imageViewProfile = imageViewProfile;
    this.imageViewVideo = imageViewVideo;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.countText = countText;
  }

  @NonNull
  public static PostItemBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. Use the four-argument overload to supply
    // a different one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostItemBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the layout is bound to a class that does not extend
    // PostItemBinding5.
    return (PostItemBinding5) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.post_item_0129, root, attachToRoot, component);
  }

  @Nullable
  public Post getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable Post item);
}
