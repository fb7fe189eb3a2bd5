/*
 * Base binding for the ingredient item layout. It holds the checkbox, image and name views and
 * declares setIngredient for subclasses. Its static inflate methods create the binding by
 * inflating R.layout.ingredient_item through ViewDataBinding.inflateInternal, using either the
 * default component or one the caller supplies.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;

import com.braderel.domain.model.Ingredient;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IngredientItemBinding extends ViewDataBinding {

    public final AppCompatCheckBox checkBox;

    public final AppCompatImageView imageView;

    public final TextView nameText;

    public IngredientItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatCheckBox checkBox, AppCompatImageView imageView, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.nameText = nameText;
    }

    /**
     * Each subclass decides how an Ingredient, which may be null, is shown in the three views.
     */
    public abstract void setIngredient(@Nullable Ingredient ingredient);

    @NonNull
    public static IngredientItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return IngredientItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IngredientItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding created for R.layout.ingredient_item is an
        // IngredientItemBinding; attachToRoot decides whether the inflated view is added to root.
        return (IngredientItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ingredient_item, root, attachToRoot, component);
    }
}
