/*
 * Abstract data-binding base holding final handles to an editor screen's app bar, search field,
 * frame container, three icons, no-result layout, RecyclerView, included shimmer binding, title
 * and status text. A subclass supplies the views through the constructor, which passes component,
 * root and localFieldCount to ViewDataBinding and copies the views into the fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class EditorBinding extends ViewDataBinding {


    public final AppBarLayout appBar;
    public final EditText searchField;
    public final FrameLayout frameContainer;
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;
    public final AppCompatImageView thirdIcon;
    public final LinearLayout layoutNoResult;

    public final RecyclerView recyclerView;
    /**
     * Binding of an included layout, so its views are reached through it rather than through
     * fields of this class.
     */
    public final ProfileFollowDetailShimmerBinding toolbarInclude;
    public final AppCompatTextView titleView;
    public final TextView statusView;


    /**
     * Several fields take differently named arguments: appBar is set from appBarLayout,
     * frameContainer from frameLayout, thirdIcon from closeIcon, layoutNoResult from linearLayout
     * and statusView from emptyLabel.
     */
    public EditorBinding(Object component, View root, int localFieldCount, AppBarLayout appBar, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, EditText searchField, FrameLayout frameLayout, AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView imageView, AppCompatImageView closeIcon, LinearLayout linearLayout, ProgressBar progressBar, RecyclerView recyclerView, ProfileFollowDetailShimmerBinding toolbarInclude, AppCompatTextView titleView, TextView emptyLabel, Toolbar toolbar) {
        super(component, root, localFieldCount);
        this.appBar = appBarLayout;
        this.searchField = searchField;
        this.frameContainer = frameLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = closeIcon;
        this.layoutNoResult = linearLayout;

        this.recyclerView = recyclerView;
        this.toolbarInclude = toolbarInclude;
        this.titleView = titleView;
        this.statusView = emptyLabel;


    }
}
