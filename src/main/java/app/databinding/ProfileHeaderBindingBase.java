/*
 * Holds the views of the profile_header layout: avatar and name views for a comment and a
 * sub-comment, the comment texts, a see-all text, two ConstraintLayout groups and three dividers.
 * The constructor stores each view it receives. The static inflate methods build the layout
 * through ViewDataBinding.inflateInternal and return the binding created for it.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBindingBase extends ViewDataBinding {

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call shows
   * or hides a set of views together.
   */
  @NonNull
  public final Group groupSeeAll;

  @NonNull
  public final Group groupSubComment;

  @NonNull
  public final AppCompatImageView imageViewAvatar;

  @NonNull
  public final AppCompatImageView imageViewSubCommentAvatar;

  @NonNull
  public final AppCompatTextView textViewComment;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView seeAllView;

  @NonNull
  public final AppCompatTextView textViewSubCommentContent;

  @NonNull
  public final AppCompatTextView subCommentNameView;

  @NonNull
  public final AppCompatTextView textViewSubCommentUserName;

  @NonNull
  public final AppCompatTextView textViewUsername;

  public ProfileHeaderBindingBase(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull View firstDivider, @NonNull View secondDivider,
      @NonNull View thirdDivider, @NonNull Group groupSeeAll, @NonNull Group groupSubComment,
      @NonNull AppCompatImageView imageViewAvatar, @NonNull AppCompatImageView imageViewSubCommentAvatar,
      @NonNull AppCompatTextView textViewComment, @NonNull AppCompatTextView nameView,
      @NonNull AppCompatTextView seeAllView, @NonNull AppCompatTextView textViewSubCommentContent,
      @NonNull AppCompatTextView subCommentNameView, @NonNull AppCompatTextView textViewSubCommentUserName,
      @NonNull AppCompatTextView textViewUsername) {
    // localFieldCount tells ViewDataBinding how many observable fields the concrete binding
    // watches.
    super(bindingComponent, root, localFieldCount);
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.groupSeeAll = groupSeeAll;
    this.groupSubComment = groupSubComment;
    this.imageViewAvatar = imageViewAvatar;
    this.imageViewSubCommentAvatar = imageViewSubCommentAvatar;
    this.textViewComment = textViewComment;
    this.nameView = nameView;
    this.seeAllView = seeAllView;
    this.textViewSubCommentContent = textViewSubCommentContent;
    this.subCommentNameView = subCommentNameView;
    this.textViewSubCommentUserName = textViewSubCommentUserName;
    this.textViewUsername = textViewUsername;
  }

  @NonNull
  public static ProfileHeaderBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileHeaderBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.profile_header and returns the binding for that layout;
    // the cast holds only if that binding extends this class. root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return (ProfileHeaderBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.profile_header, root, attachToRoot, component);
  }

}
