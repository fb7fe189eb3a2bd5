/*
 * Abstract data-binding base for the recycler_list layout, exposing its RecyclerView; the static
 * inflate methods build the concrete binding through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerListBinding(Object component, View root, int localFieldCount,RecyclerView recyclerView){
        super(component, root, localFieldCount);
        this.recyclerView=recyclerView;
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.recycler_list, attaching it to root only when
        // attachToRoot is true, and returns the binding for that layout.
        return ViewDataBinding.<RecyclerListBinding>inflateInternal(inflater, R.layout.recycler_list, root, attachToRoot, component);
    }

}
