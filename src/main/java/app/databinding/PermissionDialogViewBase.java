/*
 * Holds the dialog's seven views as final fields, set once by the constructor from an
 * implementation's resolved views; it binds no data itself.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the camera permission denied dialog: its title (value), text (caption), the
 * "change settings" (subtitle) and "decline" (title) buttons, the icon and two dividers.
 */
public abstract class PermissionDialogViewBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView value;

    @NonNull
    public final AppCompatTextView caption;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final View thirdDivider;

    /**
     * All four AppCompatTextView parameters share a type, so the compiler cannot catch a swapped
     * argument; callers must keep the order subtitle, title, value, caption.
     */
    protected PermissionDialogViewBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView image, AppCompatTextView subtitle, AppCompatTextView title,
            AppCompatTextView value, AppCompatTextView caption, View firstDivider, View thirdDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
        this.value = value;
        this.caption = caption;
        this.firstDivider = firstDivider;
        this.thirdDivider = thirdDivider;
    }
}
