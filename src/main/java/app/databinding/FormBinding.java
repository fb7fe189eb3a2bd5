/*
 * Concrete binding for a form layout whose ids include email and password fields and login and
 * register buttons. The public constructor runs mapBindings over a 13-slot array, with the root at
 * index 0 and twelve ids at 1 to 12, and the private constructor casts each slot to the type the
 * superclass expects. No variables are bound, so the rebind cycle only sets and clears one dirty
 * bit.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputLayout;

public final class FormBinding extends FragmentAuthBinding {
  /**
   * Id-to-slot table read by mapBindings; the slot numbers here must match the indices cast in the
   * private constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.logo_092d, 1);
    sViewsWithIds.put(R.id.end, 2);
    sViewsWithIds.put(R.id.subtitle_07b7, 3);
    sViewsWithIds.put(R.id.passwordField, 4);
    sViewsWithIds.put(R.id.footer_07c1, 5);
    sViewsWithIds.put(R.id.textPassword, 6);
    sViewsWithIds.put(R.id.emailField, 7);
    sViewsWithIds.put(R.id.registerButton, 8);
    sViewsWithIds.put(R.id.divider_0222, 9);
    sViewsWithIds.put(R.id.bottomButtons, 10);
    sViewsWithIds.put(R.id.loginButton, 11);
    sViewsWithIds.put(R.id.title_07b3, 12);
  }

  /**
   * Starts at -1 so every bit reads as dirty until invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1;

  public FormBinding(@Nullable final DataBindingComponent component, @NonNull final View root) {
    // The views are mapped first so that the superclass can receive them.
    this(component, root, mapBindings(component, root, 13, null, sViewsWithIds));
  }

  private FormBinding(@Nullable final DataBindingComponent component, @NonNull final View root,
      final Object[] bindings) {
      // If a slot holds a different view type than its cast, for example if index 11 is not an
      // AppCompatButton, a ClassCastException is thrown here.
      super(component, root, 0, ((AppCompatButton) bindings[11]), ((AppCompatButton) bindings[8]), ((View) bindings[9]), ((AppCompatEditText) bindings[7]), ((AppCompatEditText) bindings[4]), ((LinearLayout) bindings[10]), ((LinearLayout) bindings[2]), ((NestedScrollView) bindings[0]), ((TextInputLayout) bindings[6]), ((AppCompatTextView) bindings[12]), ((AppCompatTextView) bindings[3]), ((AppCompatTextView) bindings[5]), ((AppCompatImageView) bindings[1]));
    this.scrollView.setTag(null);
    // Stores this binding as the root view's tag so the binding can later be found from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
