/*
 * Abstract binding for a layout with one title text view and a String item, whose setItem
 * subclasses implement. The static inflate methods inflate R.layout.item through
 * ViewDataBinding.inflateInternal and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braderel.android.R;

public abstract class ItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;

    public String mItem;

    public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding made for the layout is not an
        // ItemBinding.
        return (ItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item, root, attachToRoot, component);
    }

    public abstract void setItem(@Nullable String item);

}
