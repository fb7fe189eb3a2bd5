/*
 * Binds the card item layout, which has no variables and no observed data. The constructor finds
 * five views by id and passes them to CardItemBinding, and each rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.braderel.android.R;

public final class CardBinding extends CardItemBinding {
  /**
   * Layout ids for slots 1 to 5; slot 0 is the root MaterialCardView.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view, 1);
    sViewsWithIds.put(R.id.linear_text, 2);
    sViewsWithIds.put(R.id.image, 3);
    sViewsWithIds.put(R.id.action, 4);
    sViewsWithIds.put(R.id.title, 5);
  }

  public CardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private CardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow CardItemBinding's parameter order, not slot order: action (4) becomes
    // imageCard, linear_text (2) becomes buttonText and view (1) becomes contentCard.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (com.google.android.material.card.MaterialCardView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        );
    ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single pending bit; no method here sets any other.
        mDirtyFlags = 0x1L;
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
      // Reports every variable id as set and stores nothing.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing to bind, so clearing the flags ends the pending state.
        mDirtyFlags = 0;
    }
  }
}
