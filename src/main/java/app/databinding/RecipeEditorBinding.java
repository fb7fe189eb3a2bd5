/*
 * Exposes nine views of the recipe_editor layout as final, non-null fields and inflates that
 * layout into a binding of this type. The three-argument inflate uses the library's default
 * component and forwards to the four-argument form, which does the actual inflation and cast.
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

public abstract class RecipeEditorBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editText;
    @NonNull
    public final android.widget.ImageView photoImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeImage;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView descriptionText;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.view.View spacer;

    /**
     * Every given view becomes a field in parameter order; a subclass that passes views from its
     * slot array must keep that order.
     */
    public RecipeEditorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton submitButton
        , androidx.appcompat.widget.AppCompatEditText editText
        , android.widget.ImageView photoImage
        , androidx.appcompat.widget.AppCompatImageView closeImage
        , android.widget.LinearLayout contentLayout
        , com.google.android.material.textview.MaterialTextView descriptionText
        , androidx.core.widget.NestedScrollView scrollView
        , android.view.View divider
        , android.view.View spacer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.editText = editText;
        this.photoImage = photoImage;
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;
        this.descriptionText = descriptionText;
        this.scrollView = scrollView;
        this.divider = divider;
        this.spacer = spacer;
    }

    /**
     * The result is typed as RecipeEditorBinding whichever concrete binding the library creates
     * for the layout.
     */
    @NonNull
    public static RecipeEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static RecipeEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.recipe_editor and returns its binding. With
        // attachToRoot true the view is also added to root, which must then be non-null.
        return (RecipeEditorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recipe_editor, root, attachToRoot, component);
    }

}
