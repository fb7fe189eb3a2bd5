/*
 * Holds a page indicator and a ViewPager2 slider that are inflated from the indicator_pager
 * layout. The inflate helpers delegate to ViewDataBinding.inflateInternal, using either a given
 * binding component or the default one.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.braderel.android.view.NestedScrollableHost;
import com.zhpan.indicator.IndicatorView;

public abstract class IndicatorPagerBinding extends ViewDataBinding {
    @NonNull
    public final IndicatorView indicatorView;
    @NonNull
    public final ViewPager2 viewPagerHomeSlider;

    /**
     * Only the indicator and the pager are kept in fields. The pager container argument is passed
     * on to nothing here.
     */
    public IndicatorPagerBinding(@Nullable Object bindingComponent, @NonNull View root , int localFieldCount
        , @NonNull IndicatorView indicatorView, @NonNull NestedScrollableHost pagerContainer
        , @NonNull ViewPager2 viewPagerHomeSlider) {
        super(bindingComponent, root, localFieldCount
        );
        this.indicatorView = indicatorView;
        this.viewPagerHomeSlider = viewPagerHomeSlider;
    }
    @NonNull
    public static IndicatorPagerBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IndicatorPagerBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot
                , @Nullable Object bindingComponent) {
        // root and attachToRoot are passed straight to the inflater, which applies root's layout
        // params and, when attachToRoot is true, adds the view to root.
        return (IndicatorPagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.indicator_pager,
            root, attachToRoot, bindingComponent);
    }

}
