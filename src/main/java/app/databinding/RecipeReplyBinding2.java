/*
 * Binds a RecipeReplyViewModel to a reply screen. Five LiveData values control which photo,
 * rating, comment and progress views are shown, the rating value and one text. A localized hint
 * and header, a rating listener and a click handler are set once. setViewModel and LiveData change
 * events each set their own dirty bit and request a rebind. executeBindings copies and clears the
 * bits under the lock, rereads and reregisters only the LiveData whose bits are set, then updates
 * only the matching views. Clicks on tvMadeIt call undoMadeIt on the current view model.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.localization.LocalizationManager;
import image.ViewExtensionsKt;
import ui.click.IndexedClickListener;
import ui.click.OnClickCallback;

public final class RecipeReplyBinding2 extends RecipeReplyBinding implements
    OnClickCallback {
  /**
   * Lists views located by resource id and places them in slots 14 to 20 of the 21-slot bindings
   * array that mapBindings fills.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // views
  @NonNull
  public final ConstraintLayout mboundView11;
  /**
   * Created in the constructor with source id 1. executeBindings attaches it to tvMadeIt on a full
   * bind, and its clicks arrive in _internalCallbackOnClick.
   */
  @Nullable
  public final IndexedClickListener mCallback29;
  // Inverse Binding Event Handlers
  public final RatingChangeListener androidRatingAttrC = new RatingChangeListener(this);

  /**
   * Bits 0x1 to 0x10 track LiveData slots 0 to 4, 0x20 marks a new view model and 0x40 a full
   * invalidation. The initial -1 holds every bit until invalidateAll replaces it with 0x40.
   */
  @NonNull
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131362931, 14);
    sViewsWithIds.put(2131363915, 15);
    sViewsWithIds.put(R.id.avatar_0399, 16);
    sViewsWithIds.put(R.id.avatarContainer, 17);
    sViewsWithIds.put(R.id.filterIcon, 18);
    sViewsWithIds.put(R.id.isLoadingBottom, 19);
    sViewsWithIds.put(2131362105, 20);
  }

  public RecipeReplyBinding2(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
  }

  private RecipeReplyBinding2(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The local field count of 5 covers the LiveData slots 0 to 4 that updateLiveDataRegistration
    // fills and onFieldChange dispatches on.
    super(bindingComponent, root, 5
        , (com.google.android.material.button.MaterialButton) bindings[20]
        , (androidx.cardview.widget.CardView) bindings[13]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
        , (android.widget.FrameLayout) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (android.widget.ProgressBar) bindings[4]
        , (android.widget.ProgressBar) bindings[19]
        , (android.widget.ProgressBar) bindings[2]
        , (android.widget.RatingBar) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.view.View) bindings[10]
        );
    this.card.setTag(null);
    this.editTextComment.setTag(null);
    this.ivBlur.setTag(null);
    this.photo.setTag(null);
    // Slot 11 has no superclass field, so this class casts and keeps it itself. It then clears its
    // tag like the other bound views.
    this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
    this.mboundView11.setTag(null);
    this.scrollView.setTag(null);
    this.pfsc.setTag(null);
    this.pfscp.setTag(null);
    this.ratingBar.setTag(null);
    this.tvCommentHeader.setTag(null);
    this.tvComments.setTag(null);
    this.tvMadeIt.setTag(null);
    this.tvUserName.setTag(null);
    this.vDivider.setTag(null);
    setRootTag(root);
    // listeners
    mCallback29 = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Every mask below includes 0x40, so the first bind reads all five LiveData and also runs
      // the one-time step for texts and listeners.
      mDirtyFlags = 64;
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
    // Variable id 7 is the view model. Other ids return false, so the caller knows they were not
    // handled.
    if (7 == variableId) {
      setViewModel((com.braderel.android.ui.detail.recipe.reply.RecipeReplyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable final com.braderel.android.ui.detail.recipe.reply.RecipeReplyViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x20 is in every LiveData mask, so a new view model makes the next pass reread and
      // reregister all five LiveData. It does not trigger the 0x40 one-time step.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Slot numbers match the registrations in executeBindings. Returning true makes the base class
    // schedule a rebind, and any slot outside 0 to 4 returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsPhotoAdded((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelPostRate((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2 :
        return onChangeViewModelMadeItLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 3 :
        return onChangeViewModelUndoMadeItLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 4 :
        return onChangeViewModelReplyCount((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsPhotoAdded(androidx.lifecycle.MutableLiveData ViewModelIsPhotoAdded,
      int fieldId) {
    // Field id 0 means the LiveData's value changed. Any other field id is ignored and returns
    // false, and each handler below follows this pattern with its own bit.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPostRate(androidx.lifecycle.MutableLiveData ViewModelPostRate, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMadeItLoading(androidx.lifecycle.MutableLiveData ViewModelMadeItLoading,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUndoMadeItLoading(androidx.lifecycle.MutableLiveData ViewModelUndoMadeItLoading,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelReplyCount(androidx.lifecycle.MutableLiveData ViewModelReplyCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    float viewModelPostRateValue = 0f;
    boolean viewModelMadeItLoadingValue = false;
    boolean viewModelIsPhotoAddedValue = false;
    androidx.lifecycle.LiveData viewModelIsPhotoAdded = null;
    androidx.lifecycle.LiveData viewModelPostRate = null;
    boolean viewModelIsPhotoAddedValueBoolean = false;
    boolean viewModelUndoMadeItLoadingValueBoolean1 = false;
    androidx.lifecycle.LiveData viewModelUndoMadeItLoading = null;
    com.braderel.android.ui.detail.recipe.reply.RecipeReplyViewModel viewModel = this.viewModel;
    java.lang.String viewModelReplyCountValue = null;
    androidx.lifecycle.LiveData viewModelMadeItLoading = null;
    boolean viewModelUndoMadeItLoadingValue = false;
    androidx.lifecycle.LiveData viewModelReplyCount = null;

    // 0x7f covers every bit in use, so a pass with no bits set reads nothing and updates nothing.
    if ((dirtyFlags & 0x7fL) != 0) {

        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPhotoAdded
                    viewModelIsPhotoAdded = viewModel.isPhotoAdded();
                }
                // Registers slot 0 even when the LiveData is null, replacing the earlier
                // registration. After a view model swap, the old view model's isPhotoAdded
                // therefore no longer sets bit 0x1.
                updateLiveDataRegistration(0, viewModelIsPhotoAdded);


                // safeUnbox turns a missing value into false, so a null view model or an unset
                // value counts as no photo added.
                if (viewModelIsPhotoAdded != null) {
                    // read viewModel.isPhotoAdded.getValue()
                    viewModelIsPhotoAddedValue = safeUnbox((java.lang.Boolean) viewModelIsPhotoAdded.getValue());
                }


                // read !viewModel.isPhotoAdded.getValue()
                viewModelIsPhotoAddedValueBoolean = !viewModelIsPhotoAddedValue;
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.postRate
                    viewModelPostRate = viewModel.getPostRate();
                }
                updateLiveDataRegistration(1, viewModelPostRate);


                // A null LiveData or null value leaves the rating at 0f.
                if (viewModelPostRate != null) {
                    // read viewModel.postRate.getValue()
                    viewModelPostRateValue = safeUnbox((java.lang.Float) viewModelPostRate.getValue());
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.madeItLoading
                    viewModelMadeItLoading = viewModel.getMadeItLoading();
                }
                updateLiveDataRegistration(2, viewModelMadeItLoading);


                if (viewModelMadeItLoading != null) {
                    // read viewModel.madeItLoading.getValue()
                    viewModelMadeItLoadingValue = safeUnbox((java.lang.Boolean) viewModelMadeItLoading.getValue());
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.undoMadeItLoading
                    viewModelUndoMadeItLoading = viewModel.getUndoMadeItLoading();
                }
                updateLiveDataRegistration(3, viewModelUndoMadeItLoading);


                if (viewModelUndoMadeItLoading != null) {
                    // read viewModel.undoMadeItLoading.getValue()
                    viewModelUndoMadeItLoadingValue = safeUnbox((java.lang.Boolean) viewModelUndoMadeItLoading.getValue());
                }


                // read !viewModel.undoMadeItLoading.getValue()
                viewModelUndoMadeItLoadingValueBoolean1 = !viewModelUndoMadeItLoadingValue;
        }
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.replyCount
                    viewModelReplyCount = viewModel.getReplyCount();
                }
                updateLiveDataRegistration(4, viewModelReplyCount);


                // A null LiveData or null value leaves the text null, and that null is what the
                // replyCount step passes to setText.
                if (viewModelReplyCount != null) {
                    // read viewModel.replyCount.getValue()
                    viewModelReplyCountValue = (java.lang.String) viewModelReplyCount.getValue();
                }
        }
    }
    // For example, when isPhotoAdded is true, setVisible gets true for ivBlur, photo, mboundView11
    // and vDivider, and false for card, ratingBar, tvCommentHeader and tvComments. When it is
    // false or null, the two groups swap.
    if ((dirtyFlags & 0x61L) != 0) {

      ViewExtensionsKt.setVisible(this.card, viewModelIsPhotoAddedValueBoolean);
      ViewExtensionsKt.setVisible(this.ivBlur, viewModelIsPhotoAddedValue);
      ViewExtensionsKt.setVisible(this.photo, viewModelIsPhotoAddedValue);
      ViewExtensionsKt.setVisible(this.mboundView11, viewModelIsPhotoAddedValue);
      ViewExtensionsKt.setVisible(this.ratingBar, viewModelIsPhotoAddedValueBoolean);
      ViewExtensionsKt.setVisible(this.tvCommentHeader, viewModelIsPhotoAddedValueBoolean);
      ViewExtensionsKt.setVisible(this.tvComments, viewModelIsPhotoAddedValueBoolean);
      ViewExtensionsKt.setVisible(this.vDivider, viewModelIsPhotoAddedValue);
    }
    // Runs only on the first bind or after invalidateAll. View model or LiveData changes do not
    // redo these calls, so the localized strings are looked up again only then.
    if ((dirtyFlags & 0x40L) != 0) {

      this.editTextComment.setHint(LocalizationManager.getLocalize("RecipeDetail.hintSendComment"));
      // androidRatingAttrC is passed as the rating bar's inverse-binding listener, so rating
      // changes made on the bar are reported through it. No plain change listener is set.
      androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.ratingBar, null, androidRatingAttrC);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentHeader, LocalizationManager.getLocalize("IDidToo.bigTitle"));
      this.tvMadeIt.setOnClickListener(mCallback29);
    }
    // pfsc follows madeItLoading, and a missing value counts as false.
    if ((dirtyFlags & 0x64L) != 0) {

      ViewExtensionsKt.setVisible(this.pfsc, viewModelMadeItLoadingValue);
    }
    // While undoMadeItLoading is true, setVisible gets true for pfscp and false for tvMadeIt. A
    // missing value reverses both.
    if ((dirtyFlags & 0x68L) != 0) {

      ViewExtensionsKt.setVisible(this.pfscp, viewModelUndoMadeItLoadingValue);
      ViewExtensionsKt.setVisible(this.tvMadeIt, viewModelUndoMadeItLoadingValueBoolean1);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      // The rating is set from postRate, or 0f when none is available.
      androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, viewModelPostRateValue);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      // The replyCount string is what gets written into tvUserName.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelReplyCountValue);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.braderel.android.ui.detail.recipe.reply.RecipeReplyViewModel viewModel = this.viewModel;



    // sourceId is not checked, since only one click listener is created here. With no view model
    // set, the click does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.undoMadeIt();
    }
  }
}
