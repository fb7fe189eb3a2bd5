/*
 * Abstract binding for a post list item. The constructor keeps the root, the avatar, two images
 * and four text views of the inflated layout in public fields. inflate builds an instance from one
 * fixed layout, and setItem is left abstract for a subclass to implement.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.braderel.domain.model.Post;

public abstract class PostItemBinding6 extends ViewDataBinding {
    public final ShapeableImageView avatarImage;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView imageThree;
    public final AppCompatImageView imageTwo;
    public final AppCompatTextView titleText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView favoriteText;
    public final AppCompatTextView commentText;

    public PostItemBinding6(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, Guideline guideline, AppCompatImageView firstIcon, AppCompatImageView secondIcon, ShapeableImageView avatarImage, AppCompatImageView imageThree, AppCompatImageView imageTwo, AppCompatTextView titleText, AppCompatTextView nameText, AppCompatTextView favoriteText, AppCompatTextView commentText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.imageThree = imageThree;
        this.imageTwo = imageTwo;
        this.titleText = titleText;
        this.nameText = nameText;
        this.favoriteText = favoriteText;
        this.commentText = commentText;
    }

    @NonNull
    public static PostItemBinding6 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Delegates with the default component, the one DataBindingUtil uses when none is given.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PostItemBinding6 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // Throws ClassCastException if the binding generated for this layout is not a
        // PostItemBinding6.
        return (PostItemBinding6) ViewDataBinding.inflateInternal(layoutInflater, R.layout.post_item_012a, viewGroup, attachToParent, component);
    }

    /**
     * The parameter is nullable, so an implementation must handle a null Post as well as a real
     * one.
     */
    public abstract void setItem(@Nullable Post post);
}
