/*
 * Holds typed references to a reply list layout: a user name, info title and description, two
 * total layouts, an avatar layout, a reply list, a separator and a show-more button. Three inflate
 * overloads create it from R.layout.reply_list; the two that take no parent inflate with a null
 * parent and do not attach.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ReplyListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout avatarLayout;

  @NonNull
  public final AppCompatTextView infoDescription;

  @NonNull
  public final AppCompatTextView infoTitle;

  @NonNull
  public final LinearLayout infoTotalLayout;

  @NonNull
  public final RecyclerView replyList;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialButton showMoreReplies;

  @NonNull
  public final LinearLayout totalLayout;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * Thirteen views come in; userAvatar, userMenu, verifiedUser and date are accepted but not kept,
   * and the other nine are stored under their own names.
   */
  public ReplyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton showMoreReplies, AppCompatImageButton userAvatar, AppCompatImageView userMenu,
      AppCompatImageView verifiedUser, LinearLayout infoTotalLayout, LinearLayout totalLayout,
      ConstraintLayout avatarLayout, RecyclerView replyList, AppCompatTextView userName,
      AppCompatTextView date, AppCompatTextView infoTitle, AppCompatTextView infoDescription,
      View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showMoreReplies = showMoreReplies;
    this.infoTotalLayout = infoTotalLayout;
    this.totalLayout = totalLayout;
    this.avatarLayout = avatarLayout;
    this.replyList = replyList;
    this.userName = userName;
    this.infoTitle = infoTitle;
    this.infoDescription = infoDescription;
    this.separator = separator;
  }

  @NonNull
  public static ReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated two-argument overload below, so the view is inflated with no
    // parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout parameters.
    return (ReplyListBinding)ViewDataBinding.<ReplyListBinding>inflateInternal(inflater, R.layout.reply_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the layout parameters from the XML root are not applied until the caller
    // adds the view to a parent.
    return (ReplyListBinding)ViewDataBinding.<ReplyListBinding>inflateInternal(inflater, R.layout.reply_list, null, false, component);
  }
}
