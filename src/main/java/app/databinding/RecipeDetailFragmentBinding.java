/*
 * Abstract binding for the recipe detail screen. It holds the app bar, toolbar, pager, ad frame
 * and action buttons, the binding of the included tab row, and the view model handed to its
 * subclass. The static inflate and bind methods build the concrete binding through ViewDataBinding
 * for the recipe_detail_fragment layout, and callers then pass a RecipeDetailViewModel to
 * setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import com.braderel.android.R;
import com.braderel.android.ui.detail.RecipeDetailViewModel;

/**
 * Abstract base for R.layout.recipe_detail_fragment. Subclasses map the views and pass them in by position.
 */
public abstract class RecipeDetailFragmentBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonPublish;
    @NonNull
    public final android.widget.FrameLayout frameLayoutAd;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageButtonShare;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewCloseRenleZa;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewOpenRenleZa;
    /**
     * A nested binding for the included tab layout rather than a view; its tabs are reached
     * through its own fields.
     */
    @NonNull
    public final RecipeDetailTabBinding toolbarLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewSubtitle;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;

    @Bindable
    protected RecipeDetailViewModel mViewModel;

    /**
     * Views arrive in the order listed here, which need not match their slot order in the
     * subclass's mapped array, and each is stored as given.
     */
    public RecipeDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.appcompat.widget.AppCompatButton buttonPublish
        , android.widget.FrameLayout frameLayoutAd
        , androidx.appcompat.widget.AppCompatImageView imageButtonShare
        , androidx.appcompat.widget.AppCompatImageView imageViewBack
        , androidx.appcompat.widget.AppCompatImageView imageViewCloseRenleZa
        , androidx.appcompat.widget.AppCompatImageView imageViewOpenRenleZa
        , RecipeDetailTabBinding toolbarLayout
        , androidx.appcompat.widget.AppCompatTextView textViewTitle
        , androidx.appcompat.widget.AppCompatTextView textViewSubtitle
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.viewpager2.widget.ViewPager2 pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.buttonPublish = buttonPublish;
        this.frameLayoutAd = frameLayoutAd;
        this.imageButtonShare = imageButtonShare;
        this.imageViewBack = imageViewBack;
        this.imageViewCloseRenleZa = imageViewCloseRenleZa;
        this.imageViewOpenRenleZa = imageViewOpenRenleZa;
        this.toolbarLayout = toolbarLayout;
        this.textViewTitle = textViewTitle;
        this.textViewSubtitle = textViewSubtitle;
        this.toolbar = toolbar;
        this.pager = pager;
    }

    /**
     * Takes a nullable model; the concrete subclass defines how it is stored.
     */
    public abstract void setViewModel(@Nullable RecipeDetailViewModel viewModel);

    @Nullable
    public RecipeDetailViewModel getViewModel() {
        // Returns null until a model is set.
        return mViewModel;
    }

    @NonNull
    public static RecipeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecipeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater's rules: with attachToRoot true, the new
        // view is added to root.
        return (RecipeDetailFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recipe_detail_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static RecipeDetailFragmentBinding bind(@NonNull View view) {
        // Builds a binding for a view already inflated from recipe_detail_fragment, using the
        // default component.
        return (RecipeDetailFragmentBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recipe_detail_fragment);
    }

}
