/*
 * Concrete binding for a screen with a back button and a radio group of three buttons; the binding
 * is also the click callback for its own listener. The constructor maps six slots, keeps the back
 * button in a local field and creates an IndexedClickListener with this object and source id 1.
 * The first binding pass attaches that listener to the back button. _internalCallbackOnClick calls
 * popBackStack on the model set through setViewModel, if one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.braderel.android.core.BaseViewModel;

import ui.click.IndexedClickListener;
import ui.click.OnClickCallback;
import app.language.LanguageViewModel;

public final class RadioGroupBinding3 extends RadioGroupBinding2 implements OnClickCallback {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Keys are raw resource ids mapped to slots 2 to 5; slot 0 is the root, and slot 1, the back
    // button, is filled by mapBindings without this table.
    sViewsWithIds.put(2131363484, 2);
    sViewsWithIds.put(2131363482, 3);
    sViewsWithIds.put(2131363483, 4);
    sViewsWithIds.put(2131363481, 5);
  }

  @NonNull
  public final AppCompatImageView backButton;

  public final IndexedClickListener mbackListener;

  /**
   * Bit 0 (value 1) marks a new view model and bit 1 (value 2) a full invalidation.
   */
  public long mDirtyFlags = -1;

  public RadioGroupBinding3(@Nullable final DataBindingComponent component, @NonNull final View root) {
    // The views are mapped first so that the superclass can receive them.
    this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
  }

  private RadioGroupBinding3(@Nullable final DataBindingComponent component, @NonNull final View root,
      final Object[] bindings) {
      super(component, root, 0, ((RadioButton) bindings[5]), ((RadioButton) bindings[3]), ((RadioButton) bindings[4]), ((RadioGroup) bindings[2]));
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.backButton = ((AppCompatImageView) bindings[1]);
    this.backButton.setTag(null);
    setRootTag(root);
    // listeners
        mbackListener = new IndexedClickListener(this, 1);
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
        if (7 == variableId) {
      setViewModel((LanguageViewModel)variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable final LanguageViewModel viewModel) {
        this.model = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // Only bit 1 attaches the listener. After invalidateAll (value 2) it runs, but a later
        // setViewModel on its own (value 1) skips it, since the click handler reads the model at
        // click time.
        if ((dirtyFlags & 0x2) != 0) {
                        this.backButton.setOnClickListener(mbackListener);
        }
  }

  @Override
  public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        final BaseViewModel __model = model;
        // The model field is read once into a local, so the null check and the popBackStack call
        // act on the same object.
        boolean modelJavaLangObjectNull = (__model) != (null);
        if (modelJavaLangObjectNull) {
            __model.popBackStack();
        }
    }
}
