/*
 * Keeps typed references to the views of one inflated layout so callers can use them without id
 * lookups. A subclass supplies every view through the constructor, which passes the binding
 * component, root and local field count to ViewDataBinding and stores six of the views in public
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class AppBarBinding2 extends ViewDataBinding {
    @NonNull
    public final MaterialButton button;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final ConstraintLayout container;

    /**
     * A nested binding for an included layout rather than a plain view; that layout's own views
     * are reached through it.
     */
    @NonNull
    public final BaseItemBinding contentBinding;

    /**
     * Filled from the constructor's textView argument, not from textView2.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Create a ViewDataBinding for a root View.
     *
     * @param bindingComponent The DataBindingComponent used to resolve binding adapters.
     * @param root             The root View for the binding.
     * @param localFieldCount  The number of fields that have local variables in the binding.
     */
    public AppBarBinding2(Object bindingComponent, View root, int localFieldCount,
        AppBarLayout appBar, MaterialButton button, MaterialButton secondaryButton,
        CoordinatorLayout coordinator, AppCompatEditText editText, AppCompatImageView image,
        ImageView imageView, AppCompatImageView imageView2, AppCompatImageView image2,
        ImageView imageView3, ConstraintLayout container, BaseItemBinding contentBinding,
        LinearLayoutCompat layout, LinearLayout linearLayout, RecyclerView recyclerView,
        RecyclerView recyclerView2, TextView textView, TextView textView2,
        ConstraintLayout constraintLayout) {
        // The super call comes first, as Java requires; each final field below is then assigned
        // exactly once from the matching argument.
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.secondaryButton = secondaryButton;
        this.coordinator = coordinator;
        this.container = container;
        this.contentBinding = contentBinding;
        this.titleText = textView;
    }
}
