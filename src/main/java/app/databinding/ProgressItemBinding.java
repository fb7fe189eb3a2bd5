/*
 * Holds a progress row that has a progress bar, a text view and a divider, inflated from a
 * progress item layout. The inflate helpers delegate to ViewDataBinding.inflateInternal with the
 * caller's parent and attach choice.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressItemBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView textViewLoadMore;

    /**
     * The argument named titleView is stored as textViewLoadMore. Callers must pass the views in
     * the order progress bar, text, divider.
     */
    public ProgressItemBinding(@Nullable Object bindingComponent, @NonNull View root , int localFieldCount
        , @NonNull ProgressBar progressBar, @NonNull AppCompatTextView titleView, @NonNull View divider) {
        super(bindingComponent, root, localFieldCount
        );
        this.progressBar = progressBar;
        this.textViewLoadMore = titleView;
        this.divider = divider;
    }
    @NonNull
    public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot
                , @Nullable Object bindingComponent) {
        // root and attachToRoot go straight to the inflater. When attachToRoot is true, the new
        // view is added to root as well.
        return (ProgressItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.progress_item_0125,
            root, attachToRoot, bindingComponent);
    }

}
