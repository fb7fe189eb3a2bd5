/*
 * Holds the four views of R.layout.image_filter_layout and inflates that layout through
 * inflateInternal; the three-argument inflate supplies DataBindingUtil's default component to the
 * four-argument one. Fields are filled by argument position under their own names: imageStart
 * becomes imageViewOptions, imageEnd becomes imageViewUploading and divider becomes shineView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;

import com.braderel.android.R;

public abstract class ImageFilterBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * A subclass must pass the views in this order, since position alone decides the field each
     * one lands in.
     */
    public ImageFilterBindingBase(Object bindingComponent, View root, int localFieldCount, ImageFilterView imageFilter, ImageView imageStart, ImageView imageEnd, View divider
            ) {
        super(bindingComponent, root, localFieldCount
        );
        this.mImageFilter = imageFilter;
        this.imageViewOptions = imageStart;
        this.imageViewUploading = imageEnd;
        this.shineView = divider;
    }
    public final ImageFilterView mImageFilter;
    public final ImageView imageViewOptions;
    public final ImageView imageViewUploading;
    public final View shineView;
    @NonNull
    public static ImageFilterBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
 
    @Deprecated
    @NonNull
    public static ImageFilterBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
         // Throws ClassCastException if the binding for this layout is not an
         // ImageFilterBindingBase.
         return (ImageFilterBindingBase)inflateInternal(inflater, R.layout.image_filter_layout, root, attachToRoot, bindingComponent);
    }

}
