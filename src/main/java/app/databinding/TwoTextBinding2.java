package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for the snippet_two_text layout, exposing its two text views.
 */
public abstract class TwoTextBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Create a ViewDataBinding for a root View.
     *
     * @param bindingComponent The DataBindingComponent used to resolve binding adapters.
     * @param root             The root View for the binding.
     * @param localFieldCount  The number of fields that have local variables in the binding.
     */
    public TwoTextBinding2(Object bindingComponent, View root, int localFieldCount,
        AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Uses the default component set through DataBindingUtil. With attachToRoot false, the view is
     * not added to root, but root still supplies its layout params.
     */
    @NonNull
    public static TwoTextBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only while snippet_two_text is a data binding layout bound to this type.
     */
    @Deprecated
    @NonNull
    public static TwoTextBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TwoTextBinding2) inflateInternal(inflater, com.braderel.android.R.layout.snippet_two_text, root, attachToRoot, component);
    }
}
