/*
 * Abstract binding for a book gallery item that stores a container, two images, a
 * BookImageGalleryView and three text views in public fields. Static inflate methods create it
 * from one fixed layout. Fields are filled by parameter position, not by matching names:
 * imageRight becomes imageViewLock, imageSecond becomes imageViewMore, imageFirst becomes
 * galleryView, and subtitleView becomes textViewIsPremium.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braderel.android.view.BookImageGalleryView;

public abstract class ImageGalleryBinding extends ViewDataBinding {
    public final ConstraintLayout bookContainer;
    public final ImageView imageViewLock;
    public final ImageView imageViewMore;
    public final BookImageGalleryView galleryView;
    public final TextView descriptionView;
    public final TextView titleView;
    public final AppCompatTextView textViewIsPremium;

    public ImageGalleryBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView imageLeft, ImageView overlayImage, ImageView imageRight, ImageView imageSecond, BookImageGalleryView imageFirst, TextView descriptionView, TextView titleView, AppCompatTextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.bookContainer = rootLayout;
        this.imageViewLock = imageRight;
        this.imageViewMore = imageSecond;
        this.galleryView = imageFirst;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
        this.textViewIsPremium = subtitleView;
    }

    @NonNull
    public static ImageGalleryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Uses the default binding component, so callers without a component of their own get the
        // same result as the four-argument overload.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageGalleryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true and viewGroup is non-null, the inflated root is added to
        // that group. The cast throws ClassCastException if the layout's generated binding is of
        // another type.
        return (ImageGalleryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.image_gallery, viewGroup, attachToParent, component);
    }
}
