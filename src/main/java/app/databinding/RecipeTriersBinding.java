/*
 * Binds a layout that has no variables. It resolves fourteen views, ten of them by resource id. On
 * the first bind, or after invalidateAll, it writes three localized texts into showMoreReplies,
 * userName and infoTitle. Nothing else triggers later updates, because setVariable stores nothing
 * and onFieldChange never reports a change.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.localization.LocalizationManager;

public final class RecipeTriersBinding extends ReplyListBinding {
  /**
   * Maps view resource ids to slots 4 to 13 of the 14-slot bindings array. Slots 0 to 3 are not
   * listed here.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131362821, 4);
    sViewsWithIds.put(R.id.divider_0968, 5);
    sViewsWithIds.put(2131362932, 6);
    sViewsWithIds.put(2131362751, 7);
    sViewsWithIds.put(R.id.topContainer, 8);
    sViewsWithIds.put(R.id.avatarLayout, 9);
    sViewsWithIds.put(2131364014, 10);
    sViewsWithIds.put(R.id.date_0883, 11);
    sViewsWithIds.put(2131362698, 12);
    sViewsWithIds.put(2131363544, 13);
  }

  public RecipeTriersBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private RecipeTriersBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slots go to the superclass in its parameter order. For example, slot 3 goes first and slot
    // 5, a plain View, goes last.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (android.view.View) bindings[5]
        );
    // These tags, along with the root's tag, are cleared once mapBindings has used the layout to
    // locate the views.
    this.showMoreReplies.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.userName.setTag(null);
    this.infoTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag, and it is what triggers the three localized texts.
      mDirtyFlags = 1;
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
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The keys are looked up only while bit 0x1 is set. Later changes in what getLocalize returns
    // therefore show only after another invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {
    TextViewBindingAdapter.setText(this.showMoreReplies, LocalizationManager.getLocalize("RecipeDetail.madeItButtonTitle"));
    TextViewBindingAdapter.setText(this.userName, LocalizationManager.getLocalize("RecipeDetail.userPhotoEmptyDescription"));
    TextViewBindingAdapter.setText(this.infoTitle, LocalizationManager.getLocalize("RecipeDetail.whatOtherTriersSay"));
    }
  }
}
