/*
 * Wraps the recipe detail layout's views for RecipeDetailBinding3. The constructor collects 20
 * views through viewIdsMap, passes slots 1 to 19 to the base in its parameter order, and clears
 * only the root's tag. There are no variables or expressions to bind, so executeBindings only
 * clears the flags and the class's work is the view lookup.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.like.LikeButton;

public final class RecipeDetailBinding4 extends RecipeDetailBinding3 {

  /**
   * Covers slots 1 to 19; slot 0 is the root. Some keys are given as raw ids.
   */
  @Nullable public static final SparseIntArray viewIdsMap;

  /**
   * Starts at -1 so the binding counts as pending until the first pass.
   */
  public long dirtyFlags = -1L;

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
    // The casts must match the base constructor's parameter order. A mismatched index either
    // throws ClassCastException or assigns the wrong view.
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

    // Links the root view to this binding for later lookup.
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Zeroing the flags is the whole pass, which ends the pending state.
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
      // Uses 0x1 here; any nonzero value makes hasPendingBindings return true.
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int index, @Nullable Object object, int fieldId) {
    return false;
  }

  static {
    // Filled once at class load, before any constructor passes it to mapBindings.
    viewIdsMap = new SparseIntArray();

    viewIdsMap.put(R.id.pager_095b, 1);

    viewIdsMap.put(2131362805, 2);

    viewIdsMap.put(2131362806, 3);

    viewIdsMap.put(2131362254, 4);

    viewIdsMap.put(R.id.avatar_0399, 5);

    viewIdsMap.put(R.id.titleText_0852, 6);

    viewIdsMap.put(R.id.authorText_08b2, 7);

    viewIdsMap.put(2131362766, 8);

    viewIdsMap.put(R.id.authorName, 9);

    viewIdsMap.put(R.id.cardLayout, 10);

    viewIdsMap.put(R.id.countText_087a, 11);

    viewIdsMap.put(R.id.likeButton_014f, 12);

    viewIdsMap.put(R.id.ratingText_0844, 13);

    viewIdsMap.put(2131362250, 14);

    viewIdsMap.put(R.id.moreIcon, 15);

    viewIdsMap.put(R.id.optionIcon, 16);

    viewIdsMap.put(R.id.bottomBar, 17);

    viewIdsMap.put(R.id.difficultyText, 18);

    viewIdsMap.put(R.id.divider_0953, 19);
  }
}
