/*
 * Binds a recipe card layout by finding each child view by id and keeping typed references to
 * them, without ViewDataBinding's observable machinery. inflate creates the view tree and hands
 * its root to bind. bind resolves the ids one by one. It either builds the binding or throws with
 * the resource name of the first id it could not find.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ItemRecipeCardBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final CardView cardViewCoverPhoto;

  @NonNull
  public final ImageFilterView imageFilterView;

  @NonNull
  public final ImageFilterView imageFilterViewUploading;

  @NonNull
  public final ImageView imageViewOptions;

  @NonNull
  public final LinearLayout layoutErrorContainer;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final TextView caption;

  public ItemRecipeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull CardView cardViewCoverPhoto, @NonNull ImageFilterView imageFilterView,
      @NonNull ImageFilterView imageFilterViewUploading, @NonNull ImageView imageViewOptions,
      @NonNull LinearLayout layoutErrorContainer, @NonNull ProgressBar progressBarLoading,
      @NonNull TextView caption) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cardViewCoverPhoto = cardViewCoverPhoto;
    this.imageFilterView = imageFilterView;
    this.imageFilterViewUploading = imageFilterViewUploading;
    this.imageViewOptions = imageViewOptions;
    this.layoutErrorContainer = layoutErrorContainer;
    this.progressBarLoading = progressBarLoading;
    this.caption = caption;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the view by hand. This way the value passed
    // to bind is the card root itself rather than the parent. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_recipe_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, and a missing view breaks out of the labeled block with
    // that id still set. The error below therefore names exactly the first absent view. Reaching
    // the return means every lookup found its view.
    missingId: {
      id = R.id.actionButton_016b;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageFilterView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.thumbnail_0353;
      ImageFilterView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // required in the layout, but not kept in the binding
      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.badge_03d7;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // required in the layout, but not kept in the binding
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.loadingBar_0688;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.caption_07b2;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // The arguments are positional: card becomes cardViewCoverPhoto, photo becomes
      // imageFilterView, thumbnail becomes imageFilterViewUploading and badge becomes
      // imageViewOptions. Likewise content becomes layoutErrorContainer and progress becomes
      // progressBarLoading. rootView must be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new ItemRecipeCardBinding((ConstraintLayout) rootView, actionButton, card, photo,
          thumbnail, badge, content, progress, caption);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, a
    // card without the caption view fails with a message ending in that caption id's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
