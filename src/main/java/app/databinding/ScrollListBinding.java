/*
 * View binding holder for a NestedScrollView layout with two recycler lists and two text views.
 * bind looks up six children by id and throws a NullPointerException naming the first one it
 * cannot find. Otherwise it returns a holder whose rootView is the given view cast to
 * NestedScrollView.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.braderel.android.R;

public final class ScrollListBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recipeList;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Stores the views as given; bind is the path that checks them first.
   */
  public ScrollListBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recipeList, @NonNull RecyclerView commentList,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.recipeList = recipeList;
    this.commentList = commentList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Each lookup searches the children of rootView, so the root's own id is not among the checked
   * ids.
   */
  @NonNull
  public static ScrollListBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the return, with id still holding the
    // failing resource id.
    missingId: {
      id = R.id.linear;
      // The linear layout must be present for bind to succeed, though it is not passed to the
      // holder.
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.recipe_list;
      RecyclerView recipeList = ViewBindings.findChildViewById(rootView, id);
      if (recipeList == null) {
        break missingId;
      }

      id = R.id.comment_list;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Also required for bind to succeed, and likewise not stored.
      id = R.id.info_text;
      AppCompatTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; any other type throws
      // ClassCastException.
      return new ScrollListBinding((NestedScrollView) rootView, recipeList, commentList,
          titleText, subtitleText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
