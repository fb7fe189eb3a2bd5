package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.like.LikeButton;

/**
 * Binding with no variables or expressions; it only resolves views for the parent class.
 */
public final class RecipeDetailBinding4 extends RecipeDetailBinding3 {

  @Nullable public static final SparseIntArray viewIdsMap;

  public long dirtyFlags = -1L;

  /**
   * 20 slots: the root at 0, and 1 to 19 from viewIdsMap.
   */
  public RecipeDetailBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, /* numBindings= */ 20, null, viewIdsMap));
  }

  private RecipeDetailBinding4(
      DataBindingComponent bindingComponent,
      View root,
      @NonNull Object[] bindings) {
    // No local fields. The cast order must follow the parent constructor's parameters, and each
    // index must match viewIdsMap.
    super(
        bindingComponent,
        root,
        /* localFieldCount= */ 0,
        (LikeButton) bindings[12],
        (ConstraintLayout) bindings[14],
        (ConstraintLayout) bindings[4],
        (AppCompatImageView) bindings[5],
        (AppCompatImageView) bindings[16],
        (AppCompatImageView) bindings[8],
        (AppCompatImageView) bindings[2],
        (AppCompatImageView) bindings[3],
        (AppCompatImageView) bindings[15],
        (ConstraintLayout) bindings[10],
        (AppCompatTextView) bindings[9],
        (AppCompatTextView) bindings[13],
        (AppCompatTextView) bindings[6],
        (AppCompatTextView) bindings[11],
        (AppCompatTextView) bindings[18],
        (AppCompatTextView) bindings[7],
        (View) bindings[19],
        (ViewPager2) bindings[1],
        (View) bindings[17]);

    ((ConstraintLayout) bindings[0]).setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, yet every id is reported as accepted.
    return true;
  }

  @Override
  public void executeBindings() {
    // Nothing to write; a pass only clears the flags.
    synchronized (this) {
      this.dirtyFlags = 0;
    }

  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0x1 is used. It marks one pending pass after construction or invalidateAll.
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int index, @Nullable Object object, int fieldId) {
    return false;
  }

  static {
    // Each entry maps a view id to the slot cast in the constructor.
    viewIdsMap = new SparseIntArray();

    viewIdsMap.put(2131364187, 1);

    viewIdsMap.put(2131362805, 2);

    viewIdsMap.put(2131362806, 3);

    viewIdsMap.put(2131362254, 4);

    viewIdsMap.put(2131362713, 5);

    viewIdsMap.put(2131363922, 6);

    viewIdsMap.put(2131364018, 7);

    viewIdsMap.put(2131362766, 8);

    viewIdsMap.put(2131363850, 9);

    viewIdsMap.put(2131362897, 10);

    viewIdsMap.put(2131363962, 11);

    viewIdsMap.put(2131362127, 12);

    viewIdsMap.put(2131363908, 13);

    viewIdsMap.put(2131362250, 14);

    viewIdsMap.put(2131362819, 15);

    viewIdsMap.put(2131362750, 16);

    viewIdsMap.put(2131364198, 17);

    viewIdsMap.put(2131363993, 18);

    viewIdsMap.put(2131364179, 19);
  }
}
