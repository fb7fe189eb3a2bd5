/*
 * Binds a shimmer placeholder layout by looking up its children by id and failing fast when one is
 * absent. bind checks eighteen child ids in a fixed order inside a labeled block, keeps only
 * productImageView and productTextView1, and wraps them with the root in a new instance; getRoot
 * returns that root. If any lookup returns null, control leaves the block with id still holding
 * the failed lookup, and the method throws a NullPointerException naming that resource.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.braderel.android.R;
import com.braderel.android.view.TranslatableImageView;

public final class ShimmerFrameBinding2 {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final View productImageView;

  @NonNull
  public final View productTextView1;

  /**
   * Performs no checks; bind is the path that confirms the views exist before calling it.
   */
  public ShimmerFrameBinding2(@NonNull ShimmerFrameLayout rootView,
      @NonNull View productImageView, @NonNull View productTextView1) {
    this.rootView = rootView;
    this.productImageView = productImageView;
    this.productTextView1 = productTextView1;
  }

  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerFrameBinding2 bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // every required child is checked; the first missing one is reported below
    missingId: {
      // Each step assigns id before searching, never after; otherwise the error would name the
      // previous view.
      id = R.id.productImageView;
      View productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.productImageView1;
      // The result goes into a typed local, so a child of another type under this id fails with
      // ClassCastException rather than the absent-view error.
      TranslatableImageView productImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (productImageView1 == null) {
        break missingId;
      }

      id = R.id.productImageView2;
      TranslatableImageView productImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (productImageView2 == null) {
        break missingId;
      }

      id = R.id.productImageView3;
      // The Guideline is checked for presence only; like most locals here it is not kept in the
      // binding.
      Guideline productImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (productImageView3 == null) {
        break missingId;
      }

      id = R.id.productImageView5;
      AppCompatImageView productImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (productImageView5 == null) {
        break missingId;
      }

      id = R.id.productInfoLayout;
      LinearLayoutCompat productInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (productInfoLayout == null) {
        break missingId;
      }

      id = R.id.productInfoLayout1;
      LinearLayoutCompat productInfoLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (productInfoLayout1 == null) {
        break missingId;
      }

      id = R.id.productInfoLayout2;
      ConstraintLayout productInfoLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (productInfoLayout2 == null) {
        break missingId;
      }

      id = R.id.productInfoLayout5;
      LinearLayoutCompat productInfoLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (productInfoLayout5 == null) {
        break missingId;
      }

      id = R.id.productInfoLayout6;
      ConstraintLayout productInfoLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (productInfoLayout6 == null) {
        break missingId;
      }

      id = R.id.productTextView;
      LinearLayoutCompat productTextView = ViewBindings.findChildViewById(rootView, id);
      if (productTextView == null) {
        break missingId;
      }

      id = R.id.productTextView1;
      View productTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (productTextView1 == null) {
        break missingId;
      }

      id = R.id.productTextView2;
      AppCompatTextView productTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (productTextView2 == null) {
        break missingId;
      }

      id = R.id.productTextView3;
      AppCompatTextView productTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (productTextView3 == null) {
        break missingId;
      }

      id = R.id.productTextView4;
      AppCompatTextView productTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (productTextView4 == null) {
        break missingId;
      }

      id = R.id.productTextView5;
      AppCompatTextView productTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (productTextView5 == null) {
        break missingId;
      }

      id = R.id.productTextView7;
      AppCompatTextView productTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (productTextView7 == null) {
        break missingId;
      }

      id = R.id.productTextView8;
      AppCompatTextView productTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (productTextView8 == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ShimmerFrameLayout; any other root type throws
      // ClassCastException.
      return new ShimmerFrameBinding2((ShimmerFrameLayout) rootView, productImageView,
          productTextView1);
    }
    // getResourceName turns the numeric id into its package, type and entry name for the message,
    // and throws Resources.NotFoundException if the id is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if productImageView3 is absent, the block exits at that step and the message names
    // productImageView3 with its package and id type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
