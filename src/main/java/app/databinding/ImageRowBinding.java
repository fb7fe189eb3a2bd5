/*
 * Abstract binding for the image_row layout: two images, a LinearLayoutCompat container and a
 * title text, each assigned once by the constructor. Its static inflate methods create the binding
 * through the data binding library, which picks the concrete subclass for the layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageRowBinding extends ViewDataBinding {

    public final AppCompatImageView firstImage;

    public final AppCompatImageView secondImage;

    public final LinearLayoutCompat container;

    public final AppCompatTextView titleText;

    /**
     * Subclasses resolve the four views and pass them here; the fields never change afterwards.
     */
    public ImageRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView firstImage, AppCompatImageView secondImage, LinearLayoutCompat container,
            AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.container = container;
        this.titleText = titleText;
    }

    @NonNull
    public static ImageRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Inflates R.layout.image_row into root, attaching it only when attachToRoot is true, and
        // returns the binding created for it.
        return ViewDataBinding.<ImageRowBinding>inflateInternal(inflater, R.layout.image_row, root, attachToRoot, bindingComponent);
    }
}
