/*
 * Wraps a card layout holding an icon and an added-photo image so callers reach both views as
 * typed fields. inflate builds the view tree and hands it to bind. bind looks up each required
 * child by id and either returns the binding or fails, naming the first child it could not find.
 * getRoot returns the card that bind was given.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

public final class CardImageBinding {

   @NonNull
   public final CardView rootView;

   @NonNull
   public final ImageView icon;

   @NonNull
   public final AppCompatImageView imageViewAddedPhoto;

   public CardImageBinding(@NonNull CardView rootView,
         @NonNull ImageView icon, @NonNull AppCompatImageView imageViewAddedPhoto) {
      this.rootView = rootView;
      this.icon = icon;
      this.imageViewAddedPhoto = imageViewAddedPhoto;
   }

   @NonNull
   public CardView getRoot() {
      return rootView;
   }

   @NonNull
   public static CardImageBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attach set to false and adding the view afterwards means the same root is
      // always what bind receives.
      View root = inflater.inflate(R.layout.card_image, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static CardImageBinding bind(@NonNull View rootView) {
      int id;
      // id is updated before each lookup, so breaking out of this labelled block leaves it holding
      // the id of the child that came back null.
      missingId: {
         id = R.id.icon_0143;
         ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon_0143);
         if (icon == null) {
            break missingId;
         }
         id = R.id.badge_0394;
         AppCompatImageView imageViewAddedPhoto = ViewBindings.findChildViewById(rootView, R.id.badge_0394);
         if (imageViewAddedPhoto == null) {
            break missingId;
         }
         // The root is cast to CardView, so bind needs a layout whose top view is a card; any
         // other root throws ClassCastException.
         return new CardImageBinding((CardView) rootView, icon, imageViewAddedPhoto);
      }
      // The resource name of the missing id goes into the message, so the error shows a readable
      // name rather than a bare number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
