/*
 * Binds one Author to an avatar image and a display name inside a layout whose root is an array of
 * views. setItem stores the author, sets a dirty bit and requests a rebind. executeBindings later
 * copies and clears the bits under the lock, reads the author's details and sends the thumbnail to
 * a circle-cropping image loader and the name to the HTML text loader. The binding component must
 * be the image-binding implementation, because executeBindings casts it to that type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.braderel.domain.model.Author;

import app.di2.ImageViewBindingsComponentImpl;
import image.ImageLoaderHelper;
import image.TextViewExtensionsKt;

public final class AuthorFollowBinding2 extends AuthorFollowBinding {

  /**
   * Bit 0x1 marks a new item and bit 0x2 marks a full invalidation. The initial -1 sets every bit
   * until the constructor's invalidateAll replaces it with 0x2.
   */
  @NonNull public long mDirtyFlags = -1L;

  public AuthorFollowBinding2(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View[] root) {
    // mapBindings fills four slots from the layout's views, and the private constructor then casts
    // each slot to its view type in the superclass's parameter order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private AuthorFollowBinding2(final DataBindingComponent bindingComponent, final View[] root,
      final Object[] bindings) {
    super(bindingComponent, root[0], 0, (com.braderel.android.view.CustomFollowLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // Throws at once when no binding component was supplied, since the later image-loading step
    // reads it.
    ensureBindingComponentIsNotNull(ImageLoaderHelper.class);
    this.btnFollow.setTag(null);
    this.avatar.setTag(null);
    this.name.setTag(null);
    this.followers.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable)  {
    boolean variableSet = true;
    // Variable id 4 is the item. Any other id is reported back as not handled.
    if (4 == variableId) {
      setItem((Author) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable final Author item) {
    this.mAuthor = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners on this binding that property 4, the item, changed before the rebind is
    // scheduled.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No observables are registered (the local field count is 0), so this never marks a bit.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The item is read after the lock is released. A setItem that races with this pass sets bit
    // 0x1 again, so the newer author is bound on the next pass.
    final Author item = this.mAuthor;
    java.lang.String itemDetailsAvatarThumbnail = null;
    java.lang.String itemDetailsDisplayName = null;
    com.braderel.domain.model.Details itemDetails = null;

    // After setItem leaves 0x1 set (0x1 & 0x3 != 0), both views are rebound. A null author or null
    // details leaves both values null, and they are passed on as null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (item != null) {
          // read item.details
          itemDetails = item.getDetails();
        }


        if (itemDetails != null) {
          // read item.details.avatarThumbnail
          itemDetailsAvatarThumbnail = itemDetails.getAvatarThumbnail();
          // read item.details.displayName
          itemDetailsDisplayName = itemDetails.getDisplayName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
    ((ImageViewBindingsComponentImpl) mBindingComponent).getImageViewBindings().loadImageWithCircleTransform(this.avatar, itemDetailsAvatarThumbnail);
    // The display name is rendered as HTML into the name view.
    TextViewExtensionsKt.loadHtml(this.name, itemDetailsDisplayName);
    }
  }
}
