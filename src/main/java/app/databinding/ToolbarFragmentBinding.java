/*
 * Abstract binding for a toolbar layout with a back button image, exposing both as public final
 * fields. The inflate overloads load R.layout.toolbar_fragment through
 * ViewDataBinding.inflateInternal, and the shorter one supplies DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braderel.android.R;

public abstract class ToolbarFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final Toolbar toolbar;

    public ToolbarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backButton, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overload takes the component as an Object. The cast fails with
        // ClassCastException when the inflated binding is not a ToolbarFragmentBinding.
        return (ToolbarFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_fragment, root, attachToRoot, component);
    }
}
