/*
 * Holds the views of one book cell for the subclass that finds them, and inflates the book_gallery
 * layout into a binding. The constructor forwards the binding component, root and field count to
 * ViewDataBinding before storing the views. Both inflate overloads end in inflateInternal, and the
 * three-argument one uses the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braderel.android.view.BookImageGalleryView;

/**
 * Views of one recipe book in the Books grid: its gallery, lock and more icons, title and count.
 * The two other images are accepted but not kept in fields.
 */
public abstract class BookGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imageVIewItemBookLock;

  @NonNull
  public final ImageView imageViewItemBookMore;

  @NonNull
  public final BookImageGalleryView gallery;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView titleText;

  /**
   * The three ImageView arguments come in a row and share a type, so swapping two of them compiles
   * but stores the wrong icon in a field.
   */
  public BookGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView imageVIewItemBookLock, ImageView imageViewItemBook,
      ImageView imageViewItemBookMore, AppCompatImageView imageViewItemBookShadow,
      BookImageGalleryView gallery, TextView countText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.imageVIewItemBookLock = imageVIewItemBookLock;
    this.imageViewItemBookMore = imageViewItemBookMore;
    this.gallery = gallery;
    this.countText = countText;
    this.titleText = titleText;
  }

  @NonNull
  public static BookGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the cell is added to root; if false, root is used only for layout
    // parameters.
    return ViewDataBinding.<BookGalleryBinding>inflateInternal(inflater,
        com.braderel.android.R.layout.book_gallery, root, attachToRoot, component);
  }
}
