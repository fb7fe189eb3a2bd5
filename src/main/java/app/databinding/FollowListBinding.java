/*
 * Holds the views of a follow list row, including a custom follow layout, a container for buttons,
 * an avatar and two text views. Its inflate helpers create a binding through
 * ViewDataBinding.inflateInternal with the follow_list layout, using either a given binding
 * component or the default one.
 */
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braderel.android.view.CustomFollowLayout;

public abstract class FollowListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final AppCompatTextView countView;
    @NonNull
    public final CustomFollowLayout followButton;
    @NonNull
    public final AppCompatImageView avatarView;
    @NonNull
    public final AppCompatTextView nameView;

    /**
     * The followLayout argument is stored in the field followButton. The other arguments keep
     * their names as field names, so the argument order differs from the field order.
     */
    public FollowListBinding(@Nullable Object bindingComponent, @NonNull View root , int localFieldCount
        , @NonNull CustomFollowLayout followLayout, @NonNull AppCompatImageView avatarView
        , @NonNull LinearLayout buttonContainer, @NonNull AppCompatTextView nameView
        , @NonNull AppCompatTextView countView) {
        super(bindingComponent, root, localFieldCount
        );
        this.followButton = followLayout;
        this.avatarView = avatarView;
        this.buttonContainer = buttonContainer;
        this.nameView = nameView;
        this.countView = countView;
    }
    @NonNull
    public static FollowListBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FollowListBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot
                , @Nullable Object bindingComponent) {
        // Passing root and attachToRoot through lets the inflater apply root's layout params. When
        // attachToRoot is true, the inflater also adds the new view to root. The cast holds only
        // if follow_list maps to a subclass of this class.
        return (FollowListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.follow_list,
            root, attachToRoot, bindingComponent);
    }

}
