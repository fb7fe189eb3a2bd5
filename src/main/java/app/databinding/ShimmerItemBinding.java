/*
 * Checks that a shimmer placeholder layout contains its guideline, its image view and three text
 * views, then returns a new binding object. It uses view binding lookups rather than the data
 * binding base class. If a child is missing, it throws with a message naming the first missing
 * one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.braderel.android.R;

public final class ShimmerItemBinding {

  @NonNull
  public static ShimmerItemBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; the last checked id names the missing view.
    int id;
    // Each break leaves id set to the view that was not found, and leaving the block this way
    // leads straight to the throw below.
    missingId: {
      id = R.id.guideline;
      // findChildViewById searches only below rootView and returns null when rootView is not a
      // ViewGroup, so such a root fails at this first check.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView5544;
      AppCompatTextView textView5544 = ViewBindings.findChildViewById(rootView, id);
      if (textView5544 == null) {
        break missingId;
      }

      id = R.id.textView5545;
      AppCompatTextView textView5545 = ViewBindings.findChildViewById(rootView, id);
      if (textView5545 == null) {
        break missingId;
      }

      id = R.id.textView5546;
      AppCompatTextView textView5546 = ViewBindings.findChildViewById(rootView, id);
      if (textView5546 == null) {
        break missingId;
      }

      // The root must itself be a ShimmerFrameLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      return new ShimmerItemBinding();
    }
    // getResourceName gives the full package:type/entry name of the id. For example, if only the
    // image view is absent, the message names the imageView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
