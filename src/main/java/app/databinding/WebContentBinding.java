package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binds a constraint-layout root holding a WebView, a linear layout and two material buttons, and
 * passes them to WebViewBinding. With no variables or observed fields, dirtyFlags is set only by
 * invalidateAll. executeBindings clears it and has nothing else to update.
 */
public final class WebContentBinding extends WebViewBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Filled in a static block, so the map is ready before any constructor runs mapBindings.
        // Each value is the slot read in the constructor.
        viewIds.put(2131364220, 1);
        viewIds.put(2131362973, 2);
        viewIds.put(2131362093, 3);
        viewIds.put(2131362090, 4);
    }

    public WebContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    // Views are looked up once and handed over here
    private WebContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons are passed slot 4 first, then slot 3, followed by the linear layout from
        // slot 2 and the WebView from slot 1. The superclass's parameter order decides which field
        // receives each.
        super(bindingComponent, root, 0, (MaterialButton) bindings[4], (MaterialButton) bindings[3], (LinearLayoutCompat) bindings[2], (WebView) bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
