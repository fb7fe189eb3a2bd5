/*
 * Concrete binding for the registration form layout. It resolves views by id into a 19-slot array
 * and passes them by position to RegisterFormBaseBinding. It declares no variables and observes
 * nothing, so its binding pass only clears a dirty flag.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RegisterFormBinding extends RegisterFormBaseBinding {
  /**
   * Maps the view ids to slots 1 to 18, some through R.id constants and some as raw integer ids.
   * Slot 0 is not listed here, yet the constructor reads the root ConstraintLayout from it.
   */
  public static final SparseIntArray idIndexMap;
  static {
    idIndexMap = new SparseIntArray();
    idIndexMap.put(2131363501, 1);
    idIndexMap.put(2131362790, 2);
    idIndexMap.put(2131363956, 3);
    idIndexMap.put(R.id.divider_0222, 4);
    idIndexMap.put(2131362400, 5);
    idIndexMap.put(2131363955, 6);
    idIndexMap.put(2131363502, 7);
    idIndexMap.put(2131362791, 8);
    idIndexMap.put(2131363959, 9);
    idIndexMap.put(2131362349, 10);
    idIndexMap.put(2131363958, 11);
    idIndexMap.put(2131363957, 12);
    idIndexMap.put(2131362401, 13);
    idIndexMap.put(R.id.constraintLayout_06ac, 14);
    idIndexMap.put(R.id.avatar_03e5, 15);
    idIndexMap.put(2131363902, 16);
    idIndexMap.put(2131362342, 17);
    idIndexMap.put(R.id.editTextStep, 18);
  }

  /**
   * Starts at -1 until the constructor's invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1;

  public RegisterFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 slots, indexes 0 to 18, matching the highest index in idIndexMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, idIndexMap));
  }
  private RegisterFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields. The indexes below are fed to RegisterFormBaseBinding by position; for
    // example slot 18 becomes bottomInput and slot 5 becomes story.
    super(bindingComponent, root, 0
        , (View) bindings[4]
        , (View) bindings[17]
        , (View) bindings[10]
        , (AppCompatEditText) bindings[18]
        , (AppCompatEditText) bindings[5]
        , (AppCompatEditText) bindings[13]
        , (AppCompatImageView) bindings[15]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[8]
        , (ConstraintLayout) bindings[14]
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[7]
        , (AppCompatTextView) bindings[16]
        , (TextView) bindings[6]
        , (AppCompatTextView) bindings[3]
        , (TextView) bindings[12]
        , (TextView) bindings[11]
        , (AppCompatTextView) bindings[9]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // setRootTag links the root view to this binding after all slot views have been handed to the
    // superclass.
    setRootTag(root);
    // Sets bit 0 and requests a rebind, so one pass runs for the new view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The only flag value used; no other bit is ever set in this class.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // No view receives a value, since nothing is bound; the pass only clears the flag.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object object) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from invalidateAll until the next executeBindings.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field, since zero local fields were registered.
    return false;
  }
}
