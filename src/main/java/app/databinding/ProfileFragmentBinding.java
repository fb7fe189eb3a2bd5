/*
 * Declares the views of a profile screen layout as public final fields for
 * ProfileFragmentBindingImpl to fill. The constructor receives every view already looked up and
 * cast, in a fixed order that the implementation follows slot by slot from its bindings array, and
 * assigns each field once. Nothing is rebound here. profileHeader is the one nullable field: it
 * holds a ShimmerFrameBinding2 built over a nested view when that view exists, and null otherwise.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.braderel.android.view.NestedRecyclerNestedScrollView;
import com.braderel.android.view.NytProfileFollowButton;
import com.braderel.android.view.NytProfileFollowToolbarButton;
import com.braderel.android.view.NytProfileNotificationButton;
import com.braderel.android.view.TranslatableImageView;
import com.braderel.android.view.customtablayout.CustomTabLayout;

public abstract class ProfileFragmentBinding extends ViewDataBinding {

    /**
     * The toolbar follow button and followButton below have distinct custom types, so the compiler
     * will not accept one in the other's place.
     */
    @NonNull
    public final NytProfileFollowToolbarButton followToolbarButton;

    @NonNull
    public final NytProfileFollowButton followButton;

    @NonNull
    public final NytProfileNotificationButton notificationButton;

    /**
     * topImage and bottomImage share TranslatableImageView, as topFrame and bottomFrame share
     * FrameLayout, so each pair depends only on argument order.
     */
    @NonNull
    public final TranslatableImageView topImage;

    @NonNull
    public final TranslatableImageView bottomImage;

    @NonNull
    public final FrameLayout topFrame;

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final AppCompatImageView imageViewProfileAvatar;

    @NonNull
    public final AppCompatImageView shareImage;

    @NonNull
    public final LinearLayoutCompat statsLayout;

    @NonNull
    public final LinearLayoutCompat actionsLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout layoutUserInfo;

    @NonNull
    public final NestedRecyclerNestedScrollView nestedScrollView;

    /**
     * Null when the implementation's slot for this view is empty. Code reading this field must
     * check for null before calling into it.
     */
    @Nullable
    public final ShimmerFrameBinding2 profileHeader;

    @NonNull
    public final RecyclerView recipeList;

    @NonNull
    public final View divider;

    @NonNull
    public final CustomTabLayout tabLayout;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView followersText;

    @NonNull
    public final AppCompatTextView followingText;

    @NonNull
    public final AppCompatTextView recipesText;

    @NonNull
    public final AppCompatTextView emailText;

    @NonNull
    public final AppCompatTextView locationText;

    @NonNull
    public final AppCompatTextView bioText;

    @NonNull
    public final AppCompatTextView joinedText;

    @NonNull
    public final AppCompatTextView ratingText;

    @NonNull
    public final AppCompatTextView reviewText;

    @NonNull
    public final AppCompatTextView textViewToolbarUsername;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager2 viewpager;

    /**
     * Arguments are positional, and long runs share a type. The longest is the eleven
     * AppCompatTextView parameters from nameText to textViewToolbarUsername, so a misordered
     * argument still compiles and only shows up as text in the wrong view. Any change to this
     * parameter list must be mirrored in the super call of ProfileFragmentBindingImpl.
     */
    public ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  Barrier countBarrier,
                                  NytProfileFollowToolbarButton followToolbarButton,
                                  NytProfileFollowButton followButton,
                                  NytProfileNotificationButton notificationButton,
                                  TranslatableImageView topImage, TranslatableImageView bottomImage,
                                  FrameLayout topFrame, FrameLayout bottomFrame,
                                  Guideline guideline,
                                  AppCompatImageView iconImage, AppCompatImageView imageViewProfileAvatar,
                                  AppCompatImageView shareImage,
                                  LinearLayoutCompat statsLayout, LinearLayoutCompat actionsLayout,
                                  ConstraintLayout headerLayout, LinearLayoutCompat bodyFooter,
                                  ConstraintLayout layoutUserInfo,
                                  NestedRecyclerNestedScrollView nestedScrollView,
                                  ShimmerFrameBinding2 profileHeader, RecyclerView recipeList,
                                  View divider, CustomTabLayout tabLayout,
                                  AppCompatTextView nameText,
                                  AppCompatTextView followersText, AppCompatTextView followingText,
                                  AppCompatTextView recipesText, AppCompatTextView emailText,
                                  AppCompatTextView locationText, AppCompatTextView bioText,
                                  AppCompatTextView joinedText, AppCompatTextView ratingText,
                                  AppCompatTextView reviewText, AppCompatTextView textViewToolbarUsername,
                                  Toolbar toolbar, ConstraintLayout bottomLayout,
                                  ViewPager2 viewpager) {
        // Fields are final and set only here, so each view reference stays fixed for the binding's
        // lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.followToolbarButton = followToolbarButton;
        this.followButton = followButton;
        this.notificationButton = notificationButton;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.imageViewProfileAvatar = imageViewProfileAvatar;
        this.shareImage = shareImage;
        this.statsLayout = statsLayout;
        this.actionsLayout = actionsLayout;
        this.headerLayout = headerLayout;
        this.layoutUserInfo = layoutUserInfo;
        this.nestedScrollView = nestedScrollView;
        this.profileHeader = profileHeader;
        this.recipeList = recipeList;
        this.divider = divider;
        this.tabLayout = tabLayout;
        this.nameText = nameText;
        this.followersText = followersText;
        this.followingText = followingText;
        this.recipesText = recipesText;
        this.emailText = emailText;
        this.locationText = locationText;
        this.bioText = bioText;
        this.joinedText = joinedText;
        this.ratingText = ratingText;
        this.reviewText = reviewText;
        this.textViewToolbarUsername = textViewToolbarUsername;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }

}
