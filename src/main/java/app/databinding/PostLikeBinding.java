/*
 * Concrete LikeItemBinding for a layout with sixteen view slots. The constructor maps the views,
 * requires a non-null binding component, clears tags on the views it updates and marks everything
 * dirty. setVariable accepts only id 4, for a LikeItem. setItem sets bit 0x1 and invalidateAll
 * sets 0x2. executeBindings updates the avatar, card visibility, name and count only when either
 * bit is set.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.like.LikeButton;

import app.di2.ImageViewBindingsComponentImpl;
import image.ImageLoaderHelper;
import image.TextViewExtensionsKt;
import image.ViewExtensionsKt;
import layouts.LikeItem;

public final class PostLikeBinding extends LikeItemBinding {
  /**
   * Ids map to slots 5 through 15, while slots 0 to 4 have no entry. The count of 16 in the
   * constructor sizes the array to reach slot 15.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.authorText_08b2, 5);
    sViewsWithIds.put(R.id.avatarImage_0389, 6);
    sViewsWithIds.put(R.id.cardLayout, 7);
    sViewsWithIds.put(R.id.likeButton_014f, 8);
    sViewsWithIds.put(R.id.ratingText_0844, 9);
    sViewsWithIds.put(R.id.moreIcon, 10);
    sViewsWithIds.put(2131362813, 11);
    sViewsWithIds.put(R.id.countText_087a, 12);
    sViewsWithIds.put(R.id.difficultyText, 13);
    sViewsWithIds.put(2131364183, 14);
    sViewsWithIds.put(2131363558, 15);
  }

  public long mDirtyFlags = -1L;

  public PostLikeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private PostLikeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Views go to the base in its parameter order, not slot order. For example, slot 8 is passed
    // first and slot 15 eighth, so a layout change must keep each index matched to the right
    // parameter.
    super(bindingComponent, root, 0
        , (LikeButton) bindings[8]
        , (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[11]
        , (AppCompatImageView) bindings[10]
        , (ConstraintLayout) bindings[7]
        , (ConstraintLayout) bindings[4]
        , (RecyclerView) bindings[15]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[5]
        , (View) bindings[14]
        );
    // Fails at construction if no binding component was given. Otherwise the failure would come
    // later, when executeBindings casts mBindingComponent to load the avatar.
    ensureBindingComponentIsNotNull(ImageLoaderHelper.class);
    this.avatarImage.setTag(null);
    this.cardLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.nameText.setTag(null);
    this.countText.setTag(null);
    setRootTag(root);
    // Leaves the flags at 0x2, so the first executeBindings enters the 0x3 block.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      setItem((LikeItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable LikeItem Item) {
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Tested with the same 0x3 mask as the block below. When neither bit is set, the value stays
    // false and is not used.
    final boolean cardVisible = ((dirtyFlags & 0x3) != 0) ? androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) null) : false;
    if ((dirtyFlags & 0x3) != 0) {
      ((ImageViewBindingsComponentImpl) mBindingComponent).getImageViewBindings().loadImageWithCircleTransform(this.avatarImage, null);
      ViewExtensionsKt.setVisible(this.cardLayout, cardVisible);
      TextViewExtensionsKt.loadHtml(this.nameText, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, null);
    }
  }
}
