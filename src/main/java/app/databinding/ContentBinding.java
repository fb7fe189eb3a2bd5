package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braderel.android.R;

/**
 * Abstract holder for the views of R.layout.content, exactly as given to the constructor.
 */
public abstract class ContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewCommentAuthorAvatar;

  @NonNull
  public final AppCompatImageView image2;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView textViewCommentAuthorDisplayName;

  @NonNull
  public final AppCompatTextView text3;

  @NonNull
  public final View viewDepth;

  @NonNull
  public final View viewDividerCommentDetail;

  public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewCommentAuthorAvatar, AppCompatImageView image2, AppCompatTextView text1,
      AppCompatTextView textViewCommentAuthorDisplayName, AppCompatTextView text3, View viewDepth, View viewDividerCommentDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCommentAuthorAvatar = imageViewCommentAuthorAvatar;
    this.image2 = image2;
    this.text1 = text1;
    this.textViewCommentAuthorDisplayName = textViewCommentAuthorDisplayName;
    this.text3 = text3;
    this.viewDepth = viewDepth;
    this.viewDividerCommentDetail = viewDividerCommentDetail;
  }

  /**
   * Uses the default binding component registered with DataBindingUtil, which may be null.
   */
  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so layout_ attributes on the root have no effect
   * until a container adds the view.
   */
  @Deprecated
  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentBinding>inflateInternal(inflater, R.layout.content, null, false, component);
  }
}
