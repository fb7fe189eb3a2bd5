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

/**
 * Abstract base for the item_drawer_profile layout, exposing eight of its views.
 */
public abstract class ProfileHeaderBinding5 extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView emailText;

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
        View divider, AppCompatImageView badge, ShapeableImageView avatar, AppCompatImageView icon,
        ConstraintLayout container, LinearLayout contentLayout, AppCompatTextView emailText,
        AppCompatTextView nameText, View separator) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.avatar = avatar;
        this.icon = icon;
        this.container = container;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.emailText = emailText;
        this.separator = separator;
    }

    /**
     * Uses the default component set through DataBindingUtil. With attachToRoot false, the view is
     * not added to root, but root still supplies its layout params.
     */
    @NonNull
    public static ProfileHeaderBinding5 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only while item_drawer_profile is a data binding layout bound to this type.
     */
    @Deprecated
    @NonNull
    public static ProfileHeaderBinding5 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ProfileHeaderBinding5) inflateInternal(inflater, com.braderel.android.R.layout.item_drawer_profile, root, attachToRoot, component);
    }
}
