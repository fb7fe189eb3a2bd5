/*
 * Holds the views a subclass passes up for the recipe stepper screen. The app bar argument is
 * accepted but not kept, so no field exposes it. There are no variables, dirty flags or binding
 * logic here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.braderel.android.view.customlayout.recipe.stepper.CustomStepperLayout;

/**
 * Base for the recipe stepper screen, holding the toolbar, title, imageViewBack, stepper and a ViewPager2.
 */
public abstract class RecipeStepperBinding extends ViewDataBinding {

    //region Default Views
    public final AppCompatImageView imageViewBack;
    public final CustomStepperLayout stepper;
    public final TextView titleText;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;
    //endregion

    //region Initializer
    public RecipeStepperBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, AppCompatImageView imageViewBack, CustomStepperLayout stepper, TextView titleText, Toolbar toolbar, ViewPager2 viewPager) {
        // The parent constructor runs first and stores the root view; only then are the final view
        // fields assigned.
        super(bindingComponent, root, localFieldCount);
        this.imageViewBack = imageViewBack;
        this.stepper = stepper;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    //endregion

}
