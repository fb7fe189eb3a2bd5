/*
 * Abstract data-binding base exposing a header's logo, title, left and right containers, an
 * included ProfileFollowDetailShimmerBinding, a RecyclerView, a subtitle and an empty-state text
 * view. A subclass passes them into the constructor, which hands component, root and
 * localFieldCount to ViewDataBinding and stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarContentBinding extends ViewDataBinding {

    public final AppCompatImageView logoView;
    public final AppCompatTextView titleView;
    public final LinearLayoutCompat leftContainer;
    public final LinearLayoutCompat rightContainer;
    /**
     * Binding of an included layout, so its views are reached through it rather than through
     * fields of this class.
     */
    public final ProfileFollowDetailShimmerBinding toolbarInclude;
    public final RecyclerView recyclerView;
    public final AppCompatTextView subtitleView;
    public final TextView emptyView;

    public ToolbarContentBinding(Object component, View root, int localFieldCount, AppBarLayout appBar, AppCompatImageView logoView, AppCompatTextView titleView, LinearLayoutCompat leftContainer, LinearLayoutCompat rightContainer, ProfileFollowDetailShimmerBinding toolbarInclude, RecyclerView recyclerView, AppCompatTextView subtitleView, TextView emptyView, Toolbar toolbar) {
        super(component, root, localFieldCount);

        this.logoView = logoView;
        this.titleView = titleView;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.toolbarInclude = toolbarInclude;
        this.recyclerView = recyclerView;
        this.subtitleView = subtitleView;
        this.emptyView = emptyView;
    }

}
