/*
 * Locates the question and both buttons through their binding tags, passes them to
 * PhotoDeleteBinding and clears each tag after use. invalidateAll sets the one dirty bit and
 * schedules a rebind. executeBindings clears that bit without touching any view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no variables or expressions; it only resolves the tagged views for the parent
 * class.
 */
public final class PhotoDeleteBindingImpl extends PhotoDeleteBinding {
  /**
   * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1L.
   */
  public long mDirtyFlags = -1L;

  public PhotoDeleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root, 1 to 3 the question and the two buttons.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private PhotoDeleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // The tags were the lookup keys for mapBindings, so they are cleared once the views are held.
    this.titleText.setTag(null);
    this.deleteButton.setTag(null);
    this.cancelButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it at once.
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
    // The layout declares no variables, so any id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
