/*
 * Holds the views of a recipe book detail screen: an app bar with search, back, share and favorite
 * controls, save and delete buttons, loading and paging bars, empty and content containers, and a
 * recipe list. It also has a public field for a view model. Only a constructor is declared here,
 * so instances come from a subclass that supplies every view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.braderel.android.ui.pelvirel.detail.RecipeBookDetailViewModel;

public abstract class RecipeBookDetailBinding extends ViewDataBinding {
    /**
     * Public and not final. This class only declares the field and leaves it at its default null.
     */
    public RecipeBookDetailViewModel mViewModel;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final TextView textViewCategories;
    @NonNull
    public final AppCompatEditText editTextRecipeBookDetailSearch;
    @NonNull
    public final AppCompatImageView searchIcon;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final MaterialButton deleteButton;
    @NonNull
    public final ImageView imageViewButtonClear;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final LinearLayout emptyContainer;
    @NonNull
    public final AppCompatTextView countView;
    @NonNull
    public final ProgressBar pagingBar;
    @NonNull
    public final AppCompatTextView authorView;
    @NonNull
    public final ImageView favoriteView;
    @NonNull
    public final RecyclerView recipesList;
    @NonNull
    public final ImageView shareView;
    @NonNull
    public final MaterialButton saveButton;

    /**
     * The parameter names often differ from the fields they fill, so the assignments below have to
     * be read one by one when changing the argument order.
     */
    public RecipeBookDetailBinding(@Nullable Object bindingComponent, @NonNull View root , int localFieldCount
        , @NonNull AppBarLayout appBarLayout, @NonNull AppBarLayout appBarLayoutRoot
        , @NonNull ConstraintLayout emptyStateContainer, @NonNull CoordinatorLayout pagingBar
        , @NonNull AppCompatEditText searchInput, @NonNull Toolbar toolbar
        , @NonNull AppCompatImageView backIcon, @NonNull ImageView coverView
        , @NonNull ImageView shareView, @NonNull ImageView favoriteView
        , @NonNull AppCompatImageView searchIcon, @NonNull LinearLayout contentContainer
        , @NonNull LinearLayout errorContainer, @NonNull MaterialButton deleteButton
        , @NonNull MaterialButton saveButton, @NonNull ProgressBar loadingBar
        , @NonNull ProgressBar emptyStateIcon, @NonNull RecyclerView recipesList
        , @NonNull TextView subtitleView, @NonNull TextView titleView
        , @NonNull AppCompatTextView authorView, @NonNull AppCompatTextView countView
        , @NonNull View dividerView) {
        super(bindingComponent, root, localFieldCount
        );
        // The field appBarLayout gets the second argument, appBarLayoutRoot, not the first
        // argument of the same name.
        this.appBarLayout = appBarLayoutRoot;
        // The constraint layout passed as emptyStateContainer becomes rootLayout.
        this.rootLayout = emptyStateContainer;
        this.editTextRecipeBookDetailSearch = searchInput;
        this.searchIcon = searchIcon;
        // The image passed as coverView is stored as imageViewButtonClear.
        this.imageViewButtonClear = coverView;
        this.shareView = shareView;
        this.favoriteView = favoriteView;
        this.backIcon = backIcon;
        // The container passed as errorContainer becomes emptyContainer. contentContainer keeps
        // its name.
        this.emptyContainer = errorContainer;
        this.contentContainer = contentContainer;
        this.saveButton = saveButton;
        this.deleteButton = deleteButton;
        // loadingBar keeps its name. The next field is filled from a different progress bar.
        this.loadingBar = loadingBar;
        // The ProgressBar passed as emptyStateIcon is stored as pagingBar. The CoordinatorLayout
        // argument named pagingBar is a separate object and is not this field.
        this.pagingBar = emptyStateIcon;
        this.recipesList = recipesList;
        this.titleView = titleView;
        // The text passed as subtitleView becomes textViewCategories. titleView keeps its name.
        this.textViewCategories = subtitleView;
        this.authorView = authorView;
        this.countView = countView;
        this.dividerView = dividerView;
    }

}
