package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.chip.ChipGroup;

/**
 * Abstract binding for the chip_group layout that keeps typed references to a chip group, an image
 * view, two linear layouts, two text views and two plain views. Subclasses supply the views
 * through the constructor. Callers get an instance from inflate, which passes this layout id to
 * the library's inflateInternal and casts the result.
 */
public abstract class ChipGroupBinding extends ViewDataBinding {
    public final ChipGroup chipGroup;
    public final AppCompatImageView imageViewArrow;
    public final LinearLayoutCompat linearLayoutTitle;
    public final LinearLayout linearLayoutIngredient;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView textViewIngredient;
    public final View bottomDivider;
    public final View topDivider;

    /**
     * Parameters are positional and do not follow the field order: linearLayoutIngredient comes
     * before linearLayoutTitle, and textViewIngredient before subtitleText. Subclass calls must
     * follow this signature.
     */
    public ChipGroupBinding(Object bindingComponent, View root, int localFieldCount,
                              ChipGroup chipGroup, AppCompatImageView imageViewArrow,
                              LinearLayout linearLayoutIngredient, LinearLayoutCompat linearLayoutTitle,
                              AppCompatTextView textViewIngredient, AppCompatTextView subtitleText,
                              View topDivider, View bottomDivider) {
        super(bindingComponent, root, localFieldCount);
        this.chipGroup = chipGroup;
        this.imageViewArrow = imageViewArrow;
        this.linearLayoutIngredient = linearLayoutIngredient;
        this.linearLayoutTitle = linearLayoutTitle;
        this.textViewIngredient = textViewIngredient;
        this.subtitleText = subtitleText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @NonNull
    public static ChipGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the DataBindingComponent from DataBindingUtil's default, which may be null if none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChipGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the binding produced for R.layout.chip_group is a
        // ChipGroupBinding; otherwise it throws ClassCastException.
        return (ChipGroupBinding) inflateInternal(inflater, R.layout.chip_group, root, attachToRoot, bindingComponent);
    }
}
