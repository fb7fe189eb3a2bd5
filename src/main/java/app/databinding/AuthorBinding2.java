/*
 * Binds an Author to the avatar image of an author card. setItem stores the author and marks it
 * dirty, and a later executeBindings pass reads author.details.avatarUrl and hands it to the
 * component's image bindings for a circle-cropped load. A long of dirty bits, guarded by locking
 * on the instance, is shared by the setters, invalidateAll, hasPendingBindings and
 * executeBindings. The constructor finds each view once, from a slot array that mapBindings fills.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import image.ImageLoaderHelper;
import androidx.databinding.DataBindingComponent;
import com.braderel.android.R;

public final class AuthorBinding2 extends AuthorCardBinding {

  /**
   * Slot 0 is the root and ids take slots 2 to 4. Slot 1 is not listed and is filled from a view's
   * binding tag, so mapBindings is asked for 5 slots.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textContainer, 2);
    sViewsWithIds.put(R.id.authorNameText, 3);
    sViewsWithIds.put(R.id.followCustomLayout, 4);
  }

  public AuthorBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private AuthorBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.braderel.android.view.CustomFollowLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Throws at construction when no binding component was supplied, because executeBindings casts
    // mBindingComponent to reach the image bindings.
    ensureBindingComponentIsNotNull(ImageLoaderHelper.class);
    this.imageViewAvatar.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 belongs to no setter. executeBindings tests the mask 0x3, so this bit alone
        // forces the avatar load on the next pass.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (4 == variableId) {
        setItem((com.braderel.domain.model.Author) variable);
    }
    else {
        variableSet= false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.braderel.domain.model.Author Author) {
    this.mItem = Author;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Property observers learn that variable 4 changed before the rebind is scheduled.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and reset together under the lock. A setItem that lands during this pass
    // sets a fresh bit and gets its own rebind.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // author
        com.braderel.domain.model.Author author = mItem;
        // author.details
        com.braderel.domain.model.Details authorDetails = null;
        // author.details.avatarUrl
        java.lang.String authorDetailsAvatarUrl = null;

        // Either bit triggers a reload. Example: after setItem alone, dirtyFlags is 0x1, and 0x1 &
        // 0x3 = 0x1, so the details are read.
        if ((dirtyFlags & 0x3L) != 0) {
            if (author != null) {
                // read author.details
                authorDetails = author.getDetails();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            if (authorDetails != null) {
                // read author.details.avatarUrl
                authorDetailsAvatarUrl = authorDetails.getAvatarUrl();
            }
        }
    // A null author or null details yields a null URL, which is still passed on; the component
    // must be an ImageViewBindingsComponentImpl or this cast throws.
    if ((dirtyFlags & 0x3L) != 0) {
        ((app.di2.ImageViewBindingsComponentImpl) this.mBindingComponent).getImageViewBindings().loadImageWithCircleTransform(this.imageViewAvatar, authorDetailsAvatarUrl);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): author
      flag 1 (0x2L): null
    flag mapping end*/
}
