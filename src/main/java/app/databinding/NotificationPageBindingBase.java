/*
 * Holds the six views of the notifications page in public final fields set once by the
 * constructor: an image, top and bottom progress bars, a list, a swipe-refresh container and an
 * empty-state text view. A subclass passes them by position after the binding component, root and
 * observed-field count, which go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class NotificationPageBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * progressTop and progressBottom share a type, so swapping them compiles unnoticed.
     */
    public NotificationPageBindingBase(Object bindingComponent, View root, int localFieldCount,
                                          AppCompatImageView image, ProgressBar progressTop,
                                          ProgressBar progressBottom, RecyclerView list,
                                          SwipeRefreshLayout refresh, AppCompatTextView emptyText
            ) {
        super(bindingComponent, root, localFieldCount
        );
        this.mImage = image;
        this.mProgressTop = progressTop;
        this.mProgressBottom = progressBottom;
        this.mList = list;
        this.mRefresh = refresh;
        this.mEmptyText = emptyText;
    }
    public final AppCompatImageView mImage;
    public final ProgressBar mProgressTop;
    public final ProgressBar mProgressBottom;
    public final RecyclerView mList;
    public final SwipeRefreshLayout mRefresh;
    public final AppCompatTextView mEmptyText;
}
