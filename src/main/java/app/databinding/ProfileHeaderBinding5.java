/*
 * Keeps typed references to eight views of the item_drawer_profile layout: an avatar, a post
 * image, title and author-name texts, a comment container, a ConstraintLayout and two plain views.
 * The constructor forwards the binding component, root and local field count to ViewDataBinding
 * and stores the views. The static inflate methods build a binding from that layout through
 * ViewDataBinding.inflateInternal and cast it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileHeaderBinding5 extends ViewDataBinding {
    @NonNull
    public final View dividerPost;

    @NonNull
    public final ShapeableImageView imageViewPostAuthorAvatar;

    @NonNull
    public final AppCompatImageView imageViewPost;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final LinearLayout linearLayoutComment;

    @NonNull
    public final AppCompatTextView textViewPostTitle;

    @NonNull
    public final AppCompatTextView textViewUserPostAuthorName;

    @NonNull
    public final View separator;

    /**
     * Create a ViewDataBinding for a root View.
     *
     * @param bindingComponent The DataBindingComponent used to resolve binding adapters.
     * @param root             The root View for the binding.
     * @param localFieldCount  The number of fields that have local variables in the binding.
     */
    public ProfileHeaderBinding5(Object bindingComponent, View root, int localFieldCount,
        View dividerPost, AppCompatImageView badge, ShapeableImageView imageViewPostAuthorAvatar, AppCompatImageView imageViewPost,
        ConstraintLayout container, LinearLayout linearLayoutComment, AppCompatTextView textViewUserPostAuthorName,
        AppCompatTextView textViewPostTitle, View separator) {
        // The parameters give the author name before the title; the assignments below pair each
        // argument with its field by name, not by position.
        super(bindingComponent, root, localFieldCount);
        this.dividerPost = dividerPost;
        this.imageViewPostAuthorAvatar = imageViewPostAuthorAvatar;
        this.imageViewPost = imageViewPost;
        this.container = container;
        this.linearLayoutComment = linearLayoutComment;
        this.textViewPostTitle = textViewPostTitle;
        this.textViewUserPostAuthorName = textViewUserPostAuthorName;
        this.separator = separator;
    }

    /**
     * Uses whatever DataBindingUtil holds as the default component, which is null if none was set.
     */
    @NonNull
    public static ProfileHeaderBinding5 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileHeaderBinding5 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If the layout's generated binding is not this type, the cast throws ClassCastException;
        // attachToRoot behaves as in LayoutInflater.inflate.
        return (ProfileHeaderBinding5) inflateInternal(inflater, com.braderel.android.R.layout.item_drawer_profile, root, attachToRoot, component);
    }
}
