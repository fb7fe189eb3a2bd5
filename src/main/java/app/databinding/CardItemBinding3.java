/*
 * Abstract data-binding holder for a card item layout. A concrete subclass passes the inflated
 * views to the constructor, which keeps six of them in public final fields for callers to fill.
 * The static inflate methods build an instance from one fixed layout resource.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding3 extends ViewDataBinding {
    public final CardView cardView;
    public final AppCompatImageView iconView;
    public final AppCompatImageView imageView;
    public final AppCompatTextView footerView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    public CardItemBinding3(Object bindingComponent, View root, int localFieldCount, CardView cardView, ConstraintLayout cardContainer, AppCompatImageView imageView, AppCompatImageView iconView, AppCompatImageView iconSpacer, AppCompatTextView subtitleView, AppCompatTextView titleView, AppCompatTextView footerView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.footerView = footerView;
    }

    @NonNull
    public static CardItemBinding3 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardItemBinding3 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true and viewGroup is non-null, the inflated root is also added
        // to viewGroup. The cast succeeds only if the binding generated for this layout extends
        // this class; otherwise it throws ClassCastException.
        return (CardItemBinding3) ViewDataBinding.inflateInternal(layoutInflater, R.layout.card_item_010d, viewGroup, attachToParent, component);
    }
}
