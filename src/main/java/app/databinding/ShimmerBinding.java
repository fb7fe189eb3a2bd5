/*
 * Wraps a ShimmerFrameLayout root and builds itself in bind after checking that the post image
 * child is present.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.braderel.android.R;

public final class ShimmerBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  public ShimmerBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * If the post image is absent, its id is kept and the labeled block is left, and the
   * NullPointerException names that view's resource. The root is cast to ShimmerFrameLayout, so
   * any other root type throws ClassCastException.
   */
  @NonNull
  public static ShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ShapeableImageView postImage = ViewBindings.findChildViewById(rootView, R.id.post_image);
      if (postImage == null) {
        id = R.id.post_image;
        break missingId;
      }

      return new ShimmerBinding((ShimmerFrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
