/*
 * Abstract binding for a search bar layout that holds its edit field, icon and title view in
 * public fields. The static inflate methods build an instance from that one layout, and a concrete
 * subclass supplies the binding logic.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding4 extends ViewDataBinding {
    public final AppCompatEditText editText;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;

    public SearchBarBinding4(Object bindingComponent, View root, int localFieldCount, AppCompatEditText editText, AppCompatImageView iconView, AppCompatTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    @NonNull
    public static SearchBarBinding4 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Uses the default binding component, so the result matches the four-argument form called
        // with DataBindingUtil.getDefaultComponent().
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchBarBinding4 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // The cast succeeds only when the layout's generated binding extends this class; otherwise
        // it throws ClassCastException.
        return (SearchBarBinding4) ViewDataBinding.inflateInternal(layoutInflater, R.layout.search_bar_014a, viewGroup, attachToParent, component);
    }
}
