/*
 * Extends AppBarBinding2 by handing every view up to its constructor, then keeping a few of the
 * same objects under the names the search screen uses, plus the footer's own binding. No lookup
 * happens here. The fields are aliases of constructor arguments, so each refers to the same view
 * instance the parent received.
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

/**
 * The search results screen's binding, as its glue reads it: the search box, the result list and
 * the sort button (its title is bound as notFound), the filter chips, on top of the views AppBarBinding2 keeps.
 */
public abstract class MainScreenBinding extends AppBarBinding2 {
    @NonNull
    public final AppCompatEditText editTextSearch;

    /**
     * Set from recyclerView2, the second list argument.
     */
    @NonNull
    public final RecyclerView mListSecondary;

    /** The chosen filters' chips. */
    @NonNull
    public final RecyclerView mListPrimary;

    /**
     * Holds the secondaryButton argument; a MaterialButton is a TextView, so the assignment needs
     * no cast.
     */
    @NonNull
    public final TextView notFound;

    /**
     * The nested binding of the footer block, kept so its views can be reached through this
     * binding.
     */
    @NonNull
    public final ListScreenBinding3 mFooterBinding;

    /**
     * Argument order must match the parent's constructor. The names differ from the fields: for
     * example, editText ends up in editTextSearch and recyclerView in mListPrimary.
     */
    public MainScreenBinding(Object bindingComponent, View root, int localFieldCount,
        AppBarLayout appBar, MaterialButton button, MaterialButton secondaryButton,
        CoordinatorLayout coordinator, AppCompatEditText editText, AppCompatImageView image,
        ImageView imageView, AppCompatImageView imageView2, AppCompatImageView image2,
        ImageView imageView3, ConstraintLayout container, BaseItemBinding contentBinding,
        LinearLayoutCompat layout, LinearLayout linearLayout, RecyclerView recyclerView,
        RecyclerView recyclerView2, TextView textView, TextView textView2,
        ConstraintLayout constraintLayout, ListScreenBinding3 footerBinding) {
        super(bindingComponent, root, localFieldCount, appBar, button, secondaryButton, coordinator,
            editText, image, imageView, imageView2, image2, imageView3, container, contentBinding,
            layout, linearLayout, recyclerView, recyclerView2, textView, textView2, constraintLayout);
        this.editTextSearch = editText;
        this.mListSecondary = recyclerView2;
        this.mListPrimary = recyclerView;
        this.notFound = secondaryButton;
        this.mFooterBinding = footerBinding;
    }
}
