/*
 * Declares the fields of a main-screen layout for a concrete binding to fill: buttons, a search
 * input, two lists, a shimmer container, text views and three nested bindings. The constructor
 * forwards the binding component, root and field count to ViewDataBinding, then copies its
 * arguments into public final fields by parameter position. A subclass supplies every argument
 * once, at construction, and the fields never change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class MainScreenBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * Argument order must match this signature exactly. Several neighbours share a type, such as
     * the two AppBarLayouts, the two MaterialButtons and the two RecyclerViews, so a swapped pair
     * still compiles but puts the wrong view in a field.
     */
    public MainScreenBindingBase(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, AppBarLayout appBarAlias, MaterialButton primaryButton, MaterialButton secondaryButton, ConstraintLayout constraintContainer, CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinator, AppCompatEditText searchInput, FrameLayout container, AppCompatImageView backIcon, ImageView avatar, AppCompatImageView menuIcon, AppCompatImageView toolbarIcon, ImageView avatarView,
            TitleSubtitleBinding sectionBinding,
            ScrollListBinding footerBinding
            ,
            ConstraintLayout rootLayout,
            BaseItemBinding contentBinding,
            LinearLayoutCompat toolbarRow, LinearLayout bottomBar, RecyclerView listPrimary, RecyclerView listSecondary, ShimmerFrameLayout shimmerLayout, TextView titleText, TextView subtitleText, AppCompatTextView searchText, ConstraintLayout mainLayout
            ) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // track.
        super(bindingComponent, root, localFieldCount
        );
        this.mPrimaryButton = primaryButton;
        this.mSecondaryButton = secondaryButton;
        this.mCoordinator = coordinator;
        this.mSearchInput = searchInput;
        this.mContainer = container;
        this.mBackIcon = backIcon;
        this.mAvatar = avatar;
        this.mMenuIcon = menuIcon;
        // These three are binding objects rather than views, so each must exist before this
        // constructor runs.
        this.mSectionBinding = sectionBinding;
        this.mFooterBinding = footerBinding;
        this.mRootLayout = rootLayout;
        this.mContentBinding = contentBinding;
        this.mToolbarRow = toolbarRow;
        this.mBottomBar = bottomBar;
        this.mListPrimary = listPrimary;
        this.mListSecondary = listSecondary;
        this.mShimmerLayout = shimmerLayout;
        this.mTitleText = titleText;
        this.mSubtitleText = subtitleText;
    }
    public final MaterialButton mPrimaryButton;
    public final MaterialButton mSecondaryButton;
    public final CoordinatorLayout mCoordinator;
    public final AppCompatEditText mSearchInput;
    public final FrameLayout mContainer;
    public final AppCompatImageView mBackIcon;
    public final ImageView mAvatar;
    public final AppCompatImageView mMenuIcon;
    public final TitleSubtitleBinding mSectionBinding;
    public final ScrollListBinding mFooterBinding;
    public final ConstraintLayout mRootLayout;
    public final BaseItemBinding mContentBinding;
    public final LinearLayoutCompat mToolbarRow;
    public final LinearLayout mBottomBar;
    public final RecyclerView mListPrimary;
    public final RecyclerView mListSecondary;
    public final ShimmerFrameLayout mShimmerLayout;
    public final TextView mTitleText;
    public final TextView mSubtitleText;
}
