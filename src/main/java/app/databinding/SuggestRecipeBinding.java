/*
 * Base binding for the suggest_recipe layout. It keeps nine of the layout's views as public fields
 * and offers inflate methods that build the concrete binding through the data binding library.
 * Subclasses pass the located views to the constructor, which hands the component, the root and
 * the local field count to ViewDataBinding.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SuggestRecipeBinding extends ViewDataBinding {
    public final FrameLayout containerFrame;
    public final AppCompatTextView findRecipeTitle;
    public final AppCompatEditText queryInput;
    public final LinearLayout searchButton;
    public final LinearLayout bodyLayout;
    public final RecyclerView ingredientRecycler;
    public final LinearLayout popularIngredientsLayout;
    public final View leftIngredientDivider;
    public final View quickBuilderToolbarDivider;

    public SuggestRecipeBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout containerFrame, AppCompatTextView findRecipeTitle, AppCompatEditText queryInput, ImageView firstImage, ImageView secondImage, AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatTextView labelText, AppCompatImageView thirdIcon, LinearLayout topLayout, LinearLayout searchButton, LinearLayout bodyLayout, ProgressBar progressBar, RecyclerView ingredientRecycler, LinearLayout middleLayout, TextView firstText, TextView secondText, AppCompatTextView footerText, LinearLayout popularIngredientsLayout, View leftIngredientDivider, View quickBuilderToolbarDivider) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its slots for observed
        // fields from it.
        super(bindingComponent, root, localFieldCount);
        this.containerFrame = containerFrame;
        this.findRecipeTitle = findRecipeTitle;
        this.queryInput = queryInput;
        this.searchButton = searchButton;
        this.bodyLayout = bodyLayout;
        this.ingredientRecycler = ingredientRecycler;
        this.popularIngredientsLayout = popularIngredientsLayout;
        this.leftIngredientDivider = leftIngredientDivider;
        this.quickBuilderToolbarDivider = quickBuilderToolbarDivider;
    }

    @NonNull
    public static SuggestRecipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default binding component from DataBindingUtil, which is null unless one has
        // been set.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SuggestRecipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.suggest_recipe into parent, attaching it only when
        // attachToParent is true, and returns the binding for that layout. The cast requires that
        // binding to extend this class, or it throws ClassCastException.
        return (SuggestRecipeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.suggest_recipe, parent, attachToParent, bindingComponent);
    }
}
