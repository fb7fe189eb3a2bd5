/*
 * Keeps typed references to eight views of one layout, among them a switch, an image, a recycler
 * view and three text labels. The constructor passes the binding component, the layout's root view
 * and the local field count to ViewDataBinding and stores the views in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SwitchListBinding extends ViewDataBinding {
    /**
     * Set from the root parameter, not from the binding's own root view; that one arrives as
     * rootView, goes to ViewDataBinding and is returned by getRoot.
     */
    @NonNull
    public final View root;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwitchCompat switchControl;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final TextView valueText;

    /**
     * Create a ViewDataBinding for a root View.
     *
     * @param bindingComponent The DataBindingComponent used to resolve binding adapters.
     * @param rootView         The root View for the binding.
     * @param localFieldCount  The number of fields that have local variables in the binding.
     */
    public SwitchListBinding(Object bindingComponent, View rootView, int localFieldCount,
        View root, FrameLayout container, AppCompatImageView image, ConstraintLayout layout,
        ProgressBar progress, RecyclerView recyclerView, SwitchCompat switchControl,
        AppCompatTextView titleText, AppCompatTextView subtitleText, TextView valueText,
        Toolbar toolbar) {
        // The super call comes first, as Java requires; each final field below is then assigned
        // once from the parameter of the same name.
        super(bindingComponent, rootView, localFieldCount);
        this.root = root;
        this.container = container;
        this.image = image;
        this.recyclerView = recyclerView;
        this.switchControl = switchControl;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
