/*
 * Holds the views of R.layout.feed_layout and offers a static way to inflate that layout. The
 * three-argument inflate fills in DataBindingUtil's default binding component and delegates to the
 * four-argument overload, which calls inflateInternal on the layout and casts the result to this
 * type. A concrete subclass's constructor passes nine views, which are stored in fields under
 * their own names, for example background becoming divider.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.braderel.android.R;

public abstract class FeedBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * Views map to fields by position, so a subclass must keep this argument order.
     */
    public FeedBindingBase(Object bindingComponent, View root, int localFieldCount,
                              View background, AppCompatImageView iconFirst,
                              AppCompatImageView iconSecond, AppCompatImageView iconThird,
                              FrameLayout frame, RecyclerView recycler, AppCompatTextView textFirst,
                              AppCompatTextView textSecond, AppCompatTextView textThird
            ) {
        super(bindingComponent, root, localFieldCount
        );
        this.divider = background;
        this.imageViewPlaceHolder = iconFirst;
        this.imageViewTitle = iconSecond;
        this.ivTitleBackground = iconThird;
        this.mFrame = frame;
        this.recyclerViewActivities = recycler;
        this.textViewDescription = textFirst;
        this.textViewSeeAll = textSecond;
        this.textViewTitle = textThird;
    }
    public final View divider;
    public final AppCompatImageView imageViewPlaceHolder;
    public final AppCompatImageView imageViewTitle;
    public final AppCompatImageView ivTitleBackground;
    public final FrameLayout mFrame;
    public final RecyclerView recyclerViewActivities;
    public final AppCompatTextView textViewDescription;
    public final AppCompatTextView textViewSeeAll;
    public final AppCompatTextView textViewTitle;
    @NonNull
    public static FeedBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root; otherwise root only
        // supplies layout params, and it may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
 
    @Deprecated
    @NonNull
    public static FeedBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
         // The cast throws ClassCastException if the binding produced for this layout is not a
         // FeedBindingBase.
         return (FeedBindingBase)inflateInternal(inflater, R.layout.feed_layout, root, attachToRoot, bindingComponent);
    }

}
