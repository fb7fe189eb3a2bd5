/*
 * Binds three custom tabs inside a ConstraintLayout container and sets their localized titles.
 * With no id map, mapBindings collects all four views from the layout. The private constructor
 * passes them to CustomTabsBinding and clears their tags, and executeBindings applies the titles
 * whenever bit 0x1 is pending.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RecipeTabsBinding extends CustomTabsBinding {

  public RecipeTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A null id map means only views tagged in the layout are collected, into four slots.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private RecipeTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.braderel.android.view.customtablayout.CustomTabView) bindings[2]
        , (com.braderel.android.view.customtablayout.CustomTabView) bindings[1]
        , (com.braderel.android.view.customtablayout.CustomTabView) bindings[3]
        );
    // Clears each view's tag once it has been captured.
    this.container.setTag(null);
    this.tabOne.setTag(null);
    this.tabThree.setTag(null);
    this.tabTwo.setTag(null);
    setRootTag(root);
    // invalidateAll sets bit 0x1, so the titles are applied on the first pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return pendingFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
        pendingFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true for every id; no variable is stored and no flag is raised.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void executeBindings() {
    // Copied and cleared under the lock, so an invalidateAll during the pass raises a fresh bit
    // for a new pass.
    long pendingFlags = 0;
    synchronized(this) {
      pendingFlags = this.pendingFlags;
      this.pendingFlags = 0;
    }
    // Only invalidateAll and the initial all-ones value set bit 0x1, since setVariable and
    // onFieldChange raise nothing. Passes without them leave the titles as they are.
    if ((pendingFlags & 0x1L) != 0) {

        // Each title is looked up by key on every pass where bit 0x1 is set.
        this.tabOne.setTabTitle(app.localization.LocalizationManager.getLocalize("Recipe.comments"));
        this.tabThree.setTabTitle(app.localization.LocalizationManager.getLocalize("Recipe.recipe"));
        this.tabTwo.setTabTitle(app.localization.LocalizationManager.getLocalize("Recipe.interactions"));
    }
  }
  // dirty flag
  public long pendingFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
