/*
 * Binds a comment panel whose root view is itself a ConstraintLayout, and holds its child views in
 * final fields. bind checks five required children in a fixed order and reuses the root as
 * commentLayout. It then either returns a filled binding or throws, naming the first id it could
 * not find. getRoot returns the same object that is stored as commentLayout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.braderel.android.R;

public final class CommentsBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final RecyclerView commentsList;

  @NonNull
  public final AppCompatTextView commentsText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final View view;

  public CommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commentLayout, @NonNull RecyclerView commentsList,
      @NonNull AppCompatTextView commentsText, @NonNull AppCompatTextView countText,
      @NonNull View view) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.commentsList = commentsList;
    this.commentsText = commentsText;
    this.countText = countText;
    this.view = view;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so when a lookup fails and control leaves the
    // labelled block, the exception names that failed id.
    int id;
    // Each failed lookup breaks out of this block, which skips the return and falls through to the
    // throw below; only full success returns from inside it.
    missingId: {
      // The image is only required to be present, it is not kept
      id = R.id.image_03e3;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root itself serves as commentLayout, so rootView and commentLayout refer to one
      // object. A root that is not a ConstraintLayout fails here with ClassCastException, not with
      // the missing-view error.
      ConstraintLayout commentLayout = (ConstraintLayout) rootView;

      id = R.id.comments_list;
      RecyclerView commentsList = ViewBindings.findChildViewById(rootView, id);
      if (commentsList == null) {
        break missingId;
      }

      id = R.id.comments_text;
      AppCompatTextView commentsText = ViewBindings.findChildViewById(rootView, id);
      if (commentsText == null) {
        break missingId;
      }

      id = R.id.count_text;
      AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new CommentsBinding((ConstraintLayout) rootView, commentLayout, commentsList,
          commentsText, countText, view);
    }
    // getResourceName turns the numeric id into its full resource name for a readable message; a
    // missing count_text view, for example, is reported by that name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
