/*
 * Abstract data binding for the image title item layout, exposing a remove image view and two text
 * views as final fields. inflate creates the concrete binding from R.layout.image_title_item.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleItemBinding extends ViewDataBinding {

    public final ImageView imageViewButtonRemove;

    public final AppCompatTextView title;

    public final AppCompatTextView subtitle;

    public ImageTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageViewButtonRemove, AppCompatTextView title, AppCompatTextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewButtonRemove = imageViewButtonRemove;
        this.title = title;
        this.subtitle = subtitle;
    }

    @NonNull
    public static ImageTitleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component registered in DataBindingUtil, so callers need not
        // supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageTitleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the layout must map to a binding class extending
        // ImageTitleItemBinding.
        return inflateInternal(inflater, R.layout.image_title_item, root, attachToRoot,
                bindingComponent);
    }
}
