/*
 * View binding for the home_screen layout, with no data binding expressions. inflate builds the
 * view tree, and bind looks up each required child by id in a fixed order, keeping eight
 * references as fields. One of these is a nested CustomTabsBinding for the tabs view. At the first
 * missing child, bind throws NullPointerException naming that view's resource, and the root must
 * be a ConstraintLayout.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

public final class HomeScreenBinding {

  /**
   * The inflated layout's root, returned by getRoot.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final AppCompatImageView coverImage;

  @NonNull public final AppCompatImageView secondaryImage;

  @NonNull public final ConstraintLayout headerLayout;

  /**
   * Built by CustomTabsBinding.bind from the tabLayout child during bind.
   */
  @NonNull
  public final CustomTabsBinding headerBinding;

  @NonNull public final AppCompatTextView titleView;

  @NonNull public final AppCompatTextView subtitleView;

  @NonNull
  public final ViewPager2 pager;
  public HomeScreenBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView coverImage, @NonNull AppCompatImageView secondaryImage, @NonNull ConstraintLayout headerLayout, @NonNull CustomTabsBinding headerBinding, @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView subtitleView, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.secondaryImage = secondaryImage;
    this.headerLayout = headerLayout;
    this.headerBinding = headerBinding;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.pager = pager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates without attaching so the returned view is the layout's own root and not the parent.
    // When attachToRoot is true, root must be non-null or addView throws.
    View view = inflater.inflate(R.layout.home_screen, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static HomeScreenBinding bind(@NonNull View view) {
    // Id of the first required child view that is missing
    int id;
    missingId: {
      // Several lookups only check that the child exists, and their results are not kept.
      id = 2131361994;
      if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.coverImage_038b;
      AppCompatImageView coverImage = ViewBindings.findChildViewById(view, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.image_039d;
      if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = 2131362719;
      if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = 2131362773;
      if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.secondaryImage;
      AppCompatImageView secondaryImage = ViewBindings.findChildViewById(view, id);
      if (secondaryImage == null) {
        break missingId;
      }

      id = R.id.headerLayout_0465;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(view, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131362975;
      if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.middleLayout;
      if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.tabLayout_0781;
      View headerView = ViewBindings.findChildViewById(view, id);
      if (headerView == null) {
        break missingId;
      }
      // Wraps the tab child in its own binding before the remaining children are checked.
      CustomTabsBinding headerBinding = CustomTabsBinding.bind(headerView);

      id = R.id.titleView_0822;
      AppCompatTextView titleView = ViewBindings.findChildViewById(view, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitleView_085f;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(view, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = 2131364070;
      if ((Toolbar) ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.pager_095b;
      ViewPager2 pager = ViewBindings.findChildViewById(view, id);
      if (pager == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException if the layout's root
      // is any other type.
      return new HomeScreenBinding((ConstraintLayout) view, coverImage, secondaryImage, headerLayout,
          headerBinding, titleView, subtitleView, pager);
    }
    // Reached only through a break. For example, if the secondaryImage child is absent, id still
    // holds R.id.secondaryImage, and the message ends with that id's resource name.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
