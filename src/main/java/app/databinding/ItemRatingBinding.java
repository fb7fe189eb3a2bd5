/*
 * Concrete binding for a rating row. It finds a checkbox, a rating bar, three text views and a
 * separator in the inflated tree and passes them to ReviewItemBinding. It binds no data:
 * invalidateAll marks the binding dirty and requests a rebind, and executeBindings only resets the
 * flags to 0.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ItemRatingBinding extends ReviewItemBinding  {
  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.subtitleText_08a0, 1);
    viewIds.put(R.id.ratingBar, 2);
    viewIds.put(R.id.separatorView_0963, 3);
    viewIds.put(R.id.ratingText5, 4);
    viewIds.put(R.id.titleText_07ed, 5);
    viewIds.put(R.id.selectCheckBox, 6);
  }

  public long dirtyFlags = -1;

  public ItemRatingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root and fills an array of 7 slots. Slot 0 is the root
    // itself, and slots 1 to 6 come from viewIds. The casts below hold only while each id's slot
    // matches that view's type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
  }
  private ItemRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatCheckBox) bindings[6]
        , (RatingBar) bindings[2]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[1]
        , (View) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding as the root's tag so it can later be looked up from the view. The
    // invalidateAll call that follows schedules the first binding pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }




  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
