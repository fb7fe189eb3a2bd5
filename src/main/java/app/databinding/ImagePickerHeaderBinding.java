/*
 * View binding for the image picker header that looks up its icon and title by id without the data
 * binding runtime. bind finds both children and casts the given view to LinearLayoutCompat as the
 * root. It throws a NullPointerException naming the first missing id. inflate inflates the layout,
 * attaches it if asked, and then binds it.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

public final class ImagePickerHeaderBinding {
   public final AppCompatImageView icon;

   public final LinearLayoutCompat root;

   public final AppCompatTextView title;

   public ImagePickerHeaderBinding(AppCompatImageView icon, LinearLayoutCompat root, AppCompatTextView title) {
      this.icon = icon;
      this.root = root;
      this.title = title;
   }

   @NonNull
   public static ImagePickerHeaderBinding bind(@NonNull View view) {
      // Id of the required child view that could not be found
      int missingId = R.id.iconView_03a2;
      AppCompatImageView iconView = ViewBindings.findChildViewById(view, R.id.iconView_03a2);
      if (iconView != null) {
         // The given view must be the header's LinearLayoutCompat root, or this cast throws
         // ClassCastException.
         LinearLayoutCompat rootLayout = (LinearLayoutCompat)view;
         AppCompatTextView titleView = ViewBindings.findChildViewById(view, R.id.titleView_07ff);
         if (titleView != null) {
            return new ImagePickerHeaderBinding(iconView, rootLayout, titleView);
         }

         // Example: the icon is found but the title is not, so missingId switches to the title id
         // and the message names that resource.
         missingId = R.id.titleView_07ff;
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static ImagePickerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates with attach false and adds the view itself, so parent must be non-null when
      // attachToParent is true.
      View view = inflater.inflate(R.layout.image_picker_header, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }
}
