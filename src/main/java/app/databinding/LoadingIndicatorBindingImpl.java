/*
 * Binds a loading layout made of a FrameLayout root and one ProgressBar, with no data expressions.
 * The public constructor maps the tree into two slots. The private one keeps the root as container
 * and passes the progress bar to the superclass. dirtyFlags records whether invalidateAll has left
 * a rebind pending.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LoadingIndicatorBindingImpl extends ProgressBinding {

    /**
     * The progress bar id goes to slot 1; slot 0 is the root, which is why mapBindings is given 2
     * slots.
     */
    public static final SparseIntArray loadingIdMap;

    static {
        loadingIdMap = new SparseIntArray();
        loadingIdMap.put(R.id.progress_067e, 1);
    }

    public final FrameLayout container;
    public long dirtyFlags;

    private LoadingIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View aView, @NonNull Object[] objArr) {
        super(bindingComponent, aView, 0, (ProgressBar) objArr[1]);
        this.dirtyFlags = -1;
        this.container = (FrameLayout) objArr[0];
        // Clears the root's layout tag after mapBindings has read it.
        this.container.setTag(null);
        setRootTag(aView);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the single flag this binding uses, and executeBindings resets it to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    public LoadingIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View aView) {
        this(bindingComponent, aView, ViewDataBinding.mapBindings(bindingComponent, aView, 2, null, loadingIdMap));
    }
}
