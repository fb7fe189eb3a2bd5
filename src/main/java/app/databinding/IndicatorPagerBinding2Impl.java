/*
 * Binds a layout's pager and indicator using binding tags rather than an id table, and runs a
 * rebind cycle that binds nothing. The private constructor casts slots 1 and 2 into the base's
 * fields and clears the root's tag and the tags on both views. It then registers the binding on
 * the root and invalidates. mDirtyFlags is shared under the instance lock: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.zhpan.indicator.IndicatorView;

/**
 * Binding with no variables or expressions; it only resolves the tagged views for the parent
 * class.
 */
public final class IndicatorPagerBinding2Impl extends IndicatorPagerBinding2 {
  /**
   * -1 sets every bit. The constructor's invalidateAll replaces it with 0x1.
   */
  public long mDirtyFlags = -1L;

  public IndicatorPagerBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: 0 is the root, the others the views tagged binding_1 to binding_2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  /**
   * The root in slot 0 must be a LinearLayout, slot 1 a ViewPager2 and slot 2 an IndicatorView, or
   * the casts throw.
   */
  private IndicatorPagerBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ViewPager2) bindings[1]
        , (IndicatorView) bindings[2]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Both views were found by their binding tags, so those tags are cleared now that the fields
    // hold the views. This must come after super, which assigns the fields.
    this.viewPagerRecipeDetail.setTag(null);
    this.indicatorCircle.setTag(null);
    setRootTag(root);
    // Leaves one dirty bit set and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Returns false for every id, since this binding has no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With no expressions, clearing the flags finishes the pass.
        mDirtyFlags = 0;
    }
  }
}
