/*
 * Binds a Comment to a comment-row layout. The constructor finds 19 views through mapBindings and
 * viewIdsMap and passes them to the CommentItemBinding base. setItem stores the comment and marks
 * it dirty, and executeBindings later copies the avatar, author name, like data and date
 * difference into the views. dirtyFlags is shared by the setters and executeBindings under a lock
 * on this, so a change made during a rebind is picked up on the next pass.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di2.ImageViewBindingsComponentImpl;
import image.ImageLoaderHelper;
import image.TextViewExtensionsKt;
import image.ViewExtensionsKt;

import com.like.LikeButton;
import com.braderel.domain.model.Author;
import com.braderel.domain.model.Comment;
import com.braderel.domain.model.CommentLike;

public final class CommentItemBinding2 extends CommentItemBinding {

  /**
   * Maps layout view ids to slots in the bindings array. Slots 0 to 5 are not listed here; they
   * are the views whose tags the constructor clears.
   */
  @Nullable public static final SparseIntArray viewIdsMap;

  /**
   * Bit 0x1 marks a new item and 0x2 a full invalidate. Starting at -1 sets every bit, so the
   * first executeBindings pass binds everything.
   */
  public long dirtyFlags = -1L;

  public CommentItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, /* numBindings= */ 19, null, viewIdsMap));
  }

  private CommentItemBinding2(
      DataBindingComponent bindingComponent,
      View root,
      @NonNull Object[] bindings) {
    // Each index must match the base constructor's parameter order. Swapping two entries either
    // throws ClassCastException or wires a field to the wrong view.
    super(
        bindingComponent,
        root,
        /* localFieldCount= */ 0,
        (LikeButton) bindings[14],
        (AppCompatImageView) bindings[10],
        (AppCompatImageView) bindings[1],
        (AppCompatImageView) bindings[16],
        (AppCompatImageView) bindings[15],
        (ConstraintLayout) bindings[12],
        (ConstraintLayout) bindings[4],
        (ConstraintLayout) bindings[0],
        (AppCompatTextView) bindings[11],
        (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[13],
        (AppCompatTextView) bindings[5],
        (AppCompatTextView) bindings[9],
        (View) bindings[8],
        (View) bindings[7],
        (View) bindings[6],
        (View) bindings[18],
        (View) bindings[17]);

    // Throws at construction when no binding component was supplied, rather than later at the cast
    // in executeBindings.
    this.ensureBindingComponentIsNotNull(ImageLoaderHelper.class);
    // Clears the binding tags that mapBindings used to find these slot 0 to 5 views.
    this.imageViewAvatar.setTag(null);
    this.layoutAuthorLike.setTag(null);
    this.footerLayout.setTag(null);
    this.textViewLikeCount.setTag(null);
    this.bodyText.setTag(null);
    this.replyCount.setTag(null);

    // Links the root view to this binding so it can be looked up from the view later.
    setRootTag(root);

    // Sets the invalidate bit and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Takes the flags and zeroes them in one locked step: this pass binds what it read, and later
    // sets start a fresh set of flags.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Comment comment = this.comment;
    // 0x3 covers both setItem (0x1) and invalidateAll (0x2). After only invalidateAll the flags
    // are 0x2, and 0x2 & 0x3 = 2 is nonzero, so the views are rebound from the current comment.
    boolean itemChanged = (dirtyFlags & 0x3L) != 0;
    int likeCount = 0;
    Boolean postAuthorLiked = null;
    String avatar = null;
    String authorName = null;
    String dateDiff = null;
    String likeCountText = null;
    boolean postAuthorLikedValue = false;

    if (itemChanged) {
      Author author = null;
      CommentLike commentLike = null;
      // A null comment, author or commentLike leaves the defaults: null strings, a count of 0
      // shown as "0", and false for the author-like layout.
      if (comment != null) {
        dateDiff = comment.getDateDiff();
        author = comment.getAuthor();
        commentLike = comment.getCommentLike();
      }
      if (author != null) {
        avatar = author.getAvatar();
        authorName = author.getName();
      }
      if (commentLike != null) {
        likeCount = commentLike.getCount();
        postAuthorLiked = commentLike.isPostAuthorLiked();
      }
      likeCountText = Integer.toString(likeCount);
      // Turns a null Boolean into false instead of throwing on unboxing.
      postAuthorLikedValue = ViewDataBinding.safeUnbox(postAuthorLiked);
    }

    if (itemChanged) {

      ((ImageViewBindingsComponentImpl) this.mBindingComponent).getImageViewBindings().loadImageWithCircleTransform(this.imageViewAvatar, avatar);
      ViewExtensionsKt.setVisible(this.layoutAuthorLike, postAuthorLikedValue);
      TextViewBindingAdapter.setText(this.textViewLikeCount, likeCountText);
      // The author name goes to bodyText through loadHtml, and the date difference goes to
      // replyCount.
      TextViewExtensionsKt.loadHtml(this.bodyText, authorName);
      TextViewBindingAdapter.setText(this.replyCount, dateDiff);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reports pending work while any flag bit is set, including the initial -1.
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2. executeBindings treats both
      // bits the same.
      this.dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int index, @Nullable Object object, int fieldId) {
    return false;
  }

  public void setItem(@Nullable Comment item) {
    // Only the flag update is done under the lock; the field itself is written outside it.
    this.comment = item;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    // Notifies observers of variable id 4, the same id that setVariable routes here.
    notifyPropertyChanged(4);
    // Schedules executeBindings instead of running it right away.
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any id other than 4 so the caller knows the variable was not taken. Under
    // id 4, a non-Comment object throws ClassCastException.
    boolean variableSet = true;
    // Variable id 4 holds the item
    if (4 == variableId) {
      setItem((Comment) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  static {
    // Filled once when the class loads, before any constructor reads it.
    viewIdsMap = new SparseIntArray();

    viewIdsMap.put(R.id.separator_0947, 6);
    viewIdsMap.put(R.id.divider_093f, 7);
    viewIdsMap.put(R.id.divider_093e, 8);
    viewIdsMap.put(R.id.authorText_08b2, 9);

    viewIdsMap.put(R.id.avatarImage_0389, 10);

    viewIdsMap.put(R.id.authorName, 11);

    viewIdsMap.put(R.id.cardLayout, 12);

    viewIdsMap.put(R.id.countText_087a, 13);

    viewIdsMap.put(R.id.likeButton_014f, 14);

    viewIdsMap.put(R.id.moreIcon, 15);

    viewIdsMap.put(R.id.optionIcon, 16);

    viewIdsMap.put(R.id.bottomBar, 17);

    viewIdsMap.put(R.id.divider_0953, 18);
  }
}
