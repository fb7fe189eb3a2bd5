/*
 * Holds a single Lottie animation view inflated from the lottie_loader layout. The inflate helpers
 * delegate to ViewDataBinding.inflateInternal with no parent.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieLoaderBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;

    public LottieLoaderBinding(@Nullable Object bindingComponent, @NonNull View root , int localFieldCount
        , @NonNull LottieAnimationView animationView) {
        super(bindingComponent, root, localFieldCount
        );
        this.animationView = animationView;
    }
    @NonNull
    public static LottieLoaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component from DataBindingUtil, which is null unless one has been
        // set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LottieLoaderBinding inflate
        (@NonNull LayoutInflater inflater,@Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root itself.
        return (LottieLoaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lottie_loader, null
        , false, bindingComponent);
    }

}
