/*
 * Binds a search-ingredients screen, whose views are located once and passed to the
 * CommentListBinding fields. The only bound value is the text of emptyText, which is looked up
 * under a fixed localization key and set whenever bit 0x2 is dirty. setVariable accepts a view
 * model under variable id 7. The dirty long is shared by invalidateAll, hasPendingBindings and
 * executeBindings under a lock on the instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import com.braderel.android.R;
import app.localization.LocalizationManager;

public final class SearchIngredientsBinding extends CommentListBinding {

  /**
   * Twelve ids take slots 2 to 13. Slot 0 is the root LinearLayout and slot 1 is filled from a
   * binding tag, giving the 14 passed to mapBindings.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.searchToolbar, 2);
    sViewsWithIds.put(R.id.closeImage, 3);
    sViewsWithIds.put(R.id.helpIcon, 4);
    sViewsWithIds.put(R.id.progressBar, 5);
    sViewsWithIds.put(R.id.buttonImage, 6);
    sViewsWithIds.put(R.id.addImage, 7);
    sViewsWithIds.put(R.id.editText, 8);
    sViewsWithIds.put(R.id.titleText, 9);
    sViewsWithIds.put(R.id.ingredientsText, 10);
    sViewsWithIds.put(R.id.populersList, 11);
    sViewsWithIds.put(R.id.ingredientsList, 12);
    sViewsWithIds.put(R.id.lottieImage, 13);
  }

  public SearchIngredientsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private SearchIngredientsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Casts follow the superclass parameter order, so the slot numbers in sViewsWithIds and the
    // casts here must be changed together.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.FrameLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.ImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ProgressBar) bindings[13]
        , (android.widget.ProgressBar) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    // Clears the binding tag that mapBindings used to find the view.
    this.emptyText.setTag(null);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the one executeBindings tests, so each invalidateAll resets the localized
        // text.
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
    // Variable id 7 goes to setViewModel; any other id returns false.
    if (7 == variableId) {
        setViewModel((com.braderel.android.ui.search.suggestrecipe.searchingredients.SearchIngredientsViewModel) variable);
    }
    else {
        variableSet= false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.braderel.android.ui.search.suggestrecipe.searchingredients.SearchIngredientsViewModel ViewModel) {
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
    // Only the invalidate bit leads here, so the text is set on the first pass and after each
    // invalidateAll.
    if ((dirtyFlags & 0x2L) != 0) {
        // The text is re-read under the key on each such pass, so it follows whatever
        // LocalizationManager returns at that moment.
        TextViewBindingAdapter.setText(this.emptyText, LocalizationManager.getLocalize("SuggestRecipe.addIngredientsSubtitle"));
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): null
    flag mapping end*/
}
