/*
 * Abstract binding for a post list screen that exposes a RecyclerView and a nullable
 * ShimmerLayoutBinding for an included section. The constructor stores both after forwarding its
 * first three arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PostListFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    public final ShimmerLayoutBinding sectionBinding;

    public PostListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ShimmerLayoutBinding sectionBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.sectionBinding = sectionBinding;
    }


}
