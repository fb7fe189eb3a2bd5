/*
 * Abstract binding for the tabbed pager layout. It keeps the see-all button, the divider, two
 * title images, the container, the custom tab layout, the title text and the ViewPager2 given by a
 * subclass. The NestedScrollableHost argument is accepted but not stored. inflate resolves
 * R.layout.tabbed_pager through inflateInternal, with or without a parent, and casts the result to
 * this type.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.braderel.android.view.NestedScrollableHost;
import com.braderel.android.view.customtablayout.CustomTabLayout;

public abstract class TabbedPagerBinding2 extends ViewDataBinding {

    //region Default Views
    public final AppCompatButton buttonSeeAll;
    public final View divider;
    public final AppCompatImageView imageViewTitle;
    public final AppCompatImageView ivTitleBackground;
    public final FrameLayout container;
    public final CustomTabLayout tabLayout;
    public final AppCompatTextView textViewTitle;
    public final ViewPager2 viewPagerGalleNex;
    //endregion

    //region Initializer
    public TabbedPagerBinding2(Object bindingComponent, View root, int localFieldCount, AppCompatButton buttonSeeAll, View divider, AppCompatImageView imageViewTitle, AppCompatImageView ivTitleBackground, FrameLayout container, NestedScrollableHost pagerContainer, CustomTabLayout tabLayout, AppCompatTextView textViewTitle, ViewPager2 viewPagerGalleNex) {
        super(bindingComponent, root, localFieldCount);
        this.buttonSeeAll = buttonSeeAll;
        this.divider = divider;
        this.imageViewTitle = imageViewTitle;
        this.ivTitleBackground = ivTitleBackground;
        this.container = container;
        this.tabLayout = tabLayout;
        this.textViewTitle = textViewTitle;
        this.viewPagerGalleNex = viewPagerGalleNex;
    }

    //endregion

    //region Layout Inflater Init
    @NonNull
    public static TabbedPagerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component registered with DataBindingUtil.
        return TabbedPagerBinding2.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabbedPagerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot takes effect only when root is non-null. With a null root, the inflated
        // views come back unattached and without layout params from a parent.
        return (TabbedPagerBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.tabbed_pager, root, attachToRoot, bindingComponent);
    }
    //endregion

}
