/*
 * Concrete binding for a screen layout with an app bar, toolbar, tab layout, view pager, error
 * view, three progress bars and two action buttons. The public constructor maps 18 slots (the
 * ConstraintLayout root at 0 and 17 ids), and the private constructor casts them into the
 * superclass's parameter order, which differs from the slot order. setVariable routes id 7 to
 * setViewModel, while executeBindings updates no view and only clears the dirty flags.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.braderel.android.ui.myrecipes.MyRecipesViewModel;
import com.braderel.android.view.BaseErrorView;
import com.braderel.android.view.customtablayout.CustomTabLayout;

public final class MyRecipesBinding extends ActivityHomeBinding {
  /**
   * Slot numbers here are the indices the private constructor casts; for example, errorView at 7
   * must be a BaseErrorView.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.appBar_00c9, 1);
    sViewsWithIds.put(R.id.toolbar_08e0, 2);
    sViewsWithIds.put(R.id.subtitleText_08a0, 3);
    sViewsWithIds.put(R.id.tabLayout_0781, 4);
    sViewsWithIds.put(R.id.pager_095b, 5);
    sViewsWithIds.put(R.id.progressBar_0683, 6);
    sViewsWithIds.put(R.id.errorView, 7);
    sViewsWithIds.put(R.id.leftContainer_02e4, 8);
    sViewsWithIds.put(R.id.secondaryProgress, 9);
    sViewsWithIds.put(R.id.primaryButton_0164, 10);
    sViewsWithIds.put(R.id.imageView_03b7, 11);
    sViewsWithIds.put(R.id.contentLayout_04b6, 12);
    sViewsWithIds.put(R.id.logo_03b4, 13);
    sViewsWithIds.put(R.id.titleText_0826, 14);
    sViewsWithIds.put(R.id.rightContainer_02e5, 15);
    sViewsWithIds.put(R.id.pageProgress, 16);
    sViewsWithIds.put(R.id.secondaryButton_0165, 17);
  }

  /**
   * -1 keeps every bit set until invalidateAll replaces it with 2.
   */
  public long mDirtyFlags = -1;

  public MyRecipesBinding(@Nullable final DataBindingComponent component, @NonNull final View root) {
    // The views are mapped first so that the superclass can receive them.
    this(component, root, mapBindings(component, root, 18, null, sViewsWithIds));
  }

  private MyRecipesBinding(@Nullable final DataBindingComponent component, @NonNull final View root,
      final Object[] bindings) {
      // Arguments follow the superclass's parameter order, not slot order; for example, the
      // primary button from slot 10 precedes the secondary button from slot 17.
      super(component, root, 0, ((AppBarLayout) bindings[1]), ((MaterialButton) bindings[10]), ((MaterialButton) bindings[17]), ((BaseErrorView) bindings[7]), ((FrameLayout) bindings[8]), ((FrameLayout) bindings[15]), ((ImageView) bindings[13]), ((ImageView) bindings[11]), ((LinearLayout) bindings[12]), ((ProgressBar) bindings[6]), ((ProgressBar) bindings[9]), ((ProgressBar) bindings[16]), ((CustomTabLayout) bindings[4]), ((TextView) bindings[14]), ((TextView) bindings[3]), ((Toolbar) bindings[2]), ((ViewPager2) bindings[5]));
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root with this binding so the binding can be retrieved from the view.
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
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
        // Id 7 goes to setViewModel and reports true; any other id reports false so the caller
        // knows it was not consumed.
        if (7 == variableId) {
      setViewModel((MyRecipesViewModel)variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable final MyRecipesViewModel viewModel) {
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    return false;
  }

  /**
   * Writes to no view; a pass only resets the flags that hasPendingBindings checks.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
