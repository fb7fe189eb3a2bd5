/*
 * Abstract data-binding base for the section_content layout, holding final handles to its
 * ConstraintLayout root, image, container, RecyclerView, subtitle and divider. A subclass such as
 * CategoryListBinding fills them through the constructor, and the static inflate methods create
 * the binding through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionContentBinding extends ViewDataBinding {

    public final ConstraintLayout root;
    public final AppCompatImageView imageView;
    public final LinearLayoutCompat containerView;
    public final RecyclerView recyclerViewSelectableFilters;
    public final AppCompatTextView subtitleView;
    public final View divider;

    /**
     * Two roots arrive: root, the view passed to ViewDataBinding, and root1, the ConstraintLayout
     * kept in the root field; CategoryListBinding passes bindings[0] as root1.
     */
    public SectionContentBinding(Object component, View root, int localFieldCount, ConstraintLayout root1, AppCompatImageView imageView, LinearLayoutCompat containerView, RecyclerView recyclerViewSelectableFilters, AppCompatTextView subtitleView, View divider) {
        super(component, root, localFieldCount);
        this.root = root1;
        this.imageView = imageView;
        this.containerView = containerView;
        this.recyclerViewSelectableFilters = recyclerViewSelectableFilters;
        this.subtitleView = subtitleView;
        this.divider = divider;
    }

    @NonNull
    public static SectionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SectionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.section_content into root, attaching it only when
        // attachToRoot is true, and returns the binding for that layout.
        return ViewDataBinding.<SectionContentBinding>inflateInternal(inflater, R.layout.section_content, root, attachToRoot, component);
    }

}
