/*
 * Base binding for a tabbed pager screen: it keeps final references to a content frame, a back
 * button, a custom tab layout, a title view and a ViewPager2, all set once by a subclass
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.braderel.android.view.customtablayout.CustomTabLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TabbedPagerBinding extends ViewDataBinding {

    public final FrameLayout fragmentContainer;

    public final AppCompatImageView backButton;

    public final CustomTabLayout tabLayout;

    public final AppCompatTextView titleView;

    public final ViewPager2 viewPager;

    /**
     * Subclasses must pass views in this order; TabbedPagerBindingImpl supplies slots 1, 2, 3, 5,
     * 4 and 6.
     */
    public TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbarLayout, FrameLayout fragmentContainer, AppCompatImageView backButton,
        CustomTabLayout tabLayout, AppCompatTextView titleView, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.backButton = backButton;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }
}
