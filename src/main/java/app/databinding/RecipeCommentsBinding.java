/*
 * Abstract binding for a comments screen that keeps references to its inflated views in public
 * fields. These include an input field, a list inside a pull-to-refresh layout, a progress bar, an
 * empty-state layout, a toolbar row, two dividers and an included layout exposed as its own
 * SimpleLayoutBinding. A concrete subclass passes all views to the constructor. The viewModel
 * field starts null and is not assigned in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.braderel.android.ui.detail.comments.RecipeCommentsViewModel;

public abstract class RecipeCommentsBinding extends ViewDataBinding {
    public final AppCompatEditText commentInput;
    public final FrameLayout commentsContainer;
    public final ProgressBar progressBar;
    public final RecyclerView commentList;
    /**
     * This field holds a nested binding rather than a view, so the included layout's children are
     * reached through that binding's own fields.
     */
    public final SimpleLayoutBinding includedLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView avatarView;
    public final AppCompatImageView likeView;
    public final AppCompatImageView shareView;
    public final TextView emptyText;
    public final AppCompatTextView titleView;
    public final LinearLayout emptyStateLayout;
    public final LinearLayoutCompat toolbarLayout;
    public final View topDivider;
    public final View bottomDivider;
    /**
     * Public and mutable, and nothing in this class reads it, so any use of its values lives in a
     * subclass or caller.
     */
    public RecipeCommentsViewModel viewModel;

    /**
     * Arguments are matched by position, so a subclass must pass them in exactly this order. The
     * titleText argument is stored in the field titleView.
     */
    public RecipeCommentsBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, AppCompatEditText commentInput, FrameLayout commentsContainer, AppCompatImageView avatarView, AppCompatImageView likeView, AppCompatImageView otherImageView, AppCompatImageView shareView, ConstraintLayout contentLayout, LinearLayoutCompat toolbarLayout, LinearLayout emptyStateLayout, ProgressBar progressBar, RecyclerView commentList, SimpleLayoutBinding includedLayout, SwipeRefreshLayout refreshLayout, AppCompatTextView titleText, TextView emptyText, AppCompatTextView subtitleText, View topDivider, View bottomDivider) {
        super(bindingComponent, root, localFieldCount);
        this.commentInput = commentInput;
        this.commentsContainer = commentsContainer;
        this.avatarView = avatarView;
        this.likeView = likeView;
        this.shareView = shareView;
        this.toolbarLayout = toolbarLayout;
        this.emptyStateLayout = emptyStateLayout;
        this.progressBar = progressBar;
        this.commentList = commentList;
        this.includedLayout = includedLayout;
        this.refreshLayout = refreshLayout;
        this.titleView = titleText;
        this.emptyText = emptyText;
        this.subtitleText = subtitleText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
}
