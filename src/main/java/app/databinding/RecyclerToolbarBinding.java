/*
 * Holds a RecyclerView and a Toolbar, together with a public view-model field that this class
 * declares but never assigns. Only the constructor is declared here, so instances come from a
 * subclass that supplies both views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import h9.AccountSettingsViewModel;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {
    public AccountSettingsViewModel mViewModel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Both views are stored unchanged. The view-model field stays null here.
     */
    public RecyclerToolbarBinding(@Nullable Object bindingComponent, @NonNull View root , int localFieldCount
        , @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount
        );
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

}
