/*
 * Holds the views of a category card and creates instances by inflating the category_card layout
 * through ViewDataBinding.inflateInternal. The concrete subclass is chosen by the data binding
 * library, and callers then read the public view fields.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CategoryCardBinding extends ViewDataBinding {
    @NonNull
    public final View cardView;
    @NonNull
    public final View overlayView;
    @NonNull
    public final AppCompatTextView actionView;
    @NonNull
    public final AppCompatTextView countView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView titleView;

    /**
     * The arguments are assigned by parameter name, not by position. For example, titleView is the
     * fifth argument, but it is assigned before countView, which is the sixth.
     */
    public CategoryCardBinding(@Nullable Object bindingComponent, @NonNull View root , int localFieldCount
        , @NonNull View cardView, @NonNull View overlayView, @NonNull AppCompatImageView iconView
        , @NonNull AppCompatTextView subtitleView, @NonNull AppCompatTextView titleView
        , @NonNull AppCompatTextView countView, @NonNull AppCompatTextView actionView) {
        super(bindingComponent, root, localFieldCount
        );
        this.cardView = cardView;
        this.overlayView = overlayView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
        this.actionView = actionView;
    }
    @NonNull
    public static CategoryCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, which is null unless one has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CategoryCardBinding inflate
        (@NonNull LayoutInflater inflater,@Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied
        // and the caller must add the root to a container. The cast holds only if category_card
        // maps to a subclass of this class.
        return (CategoryCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.category_card, null
        , false, bindingComponent);
    }

}
