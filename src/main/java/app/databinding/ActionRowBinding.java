/*
 * Exposes the icon, container and title views of the action_row layout as final fields and
 * inflates that layout into a binding of this type. The three-argument inflate supplies the
 * library's default component to the four-argument one, which has the data binding library inflate
 * R.layout.action_row and casts the binding it returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import com.braderel.android.R;

public abstract class ActionRowBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;

    /**
     * Keeps three of the given views as final fields and hands the component, root and
     * observed-field count to ViewDataBinding; ToolbarActionBinding passes a count of 0.
     */
    public ActionRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton action
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.appcompat.widget.AppCompatTextView title
        , androidx.appcompat.widget.AppCompatTextView value
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.title = title;
    }

    @NonNull
    public static ActionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated view is also added to root, so root must then be
     * non-null; the cast holds only while action_row is a data binding layout whose binding is an
     * ActionRowBinding.
     */
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActionRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.action_row, root, attachToRoot, component);
    }

}
