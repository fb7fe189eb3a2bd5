package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract base for a list-screen binding. It keeps final references to a constraint root, a
 * fragment container, a search field, two image views, a list, a swipe refresh layout and an
 * included shimmer binding. HomeFragmentBinding fills it from its mapped view array.
 */
public abstract class ListFragmentBinding extends ViewDataBinding {
    public final ConstraintLayout constraintRoot;
    public final FragmentContainerView fragmentContainer;
    public final AppCompatImageView backButton;
    public final AppCompatEditText searchInput;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final AppCompatImageView clearButton;
    /**
     * Included binding that HomeFragmentBinding also counts as local field 0. That class reports
     * this binding's changes and runs its pending bindings.
     */
    public final ShimmerBaseBinding shimmerLayout;

    /**
     * Parameters are positional and must match the order HomeFragmentBinding uses, for example
     * bindings[8] for searchInput and bindings[5] for backButton.
     */
    public ListFragmentBinding(Object bindingComponent, View rootView, int localFieldCount, AppBarLayout appBarLayout,
                               ConstraintLayout constraintRoot, FragmentContainerView fragmentContainer,
                               AppCompatEditText searchInput, AppCompatImageView backButton,
                               AppCompatImageView clearButton, ImageView searchIcon,
                               ShimmerBaseBinding shimmerLayout, LinearLayoutCompat emptyState,
                               ProgressBar loadingIndicator, RecyclerView recyclerView,
                               SwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
        super(bindingComponent, rootView, localFieldCount);
        this.constraintRoot = constraintRoot;
        this.fragmentContainer = fragmentContainer;
        this.searchInput = searchInput;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.shimmerLayout = shimmerLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
