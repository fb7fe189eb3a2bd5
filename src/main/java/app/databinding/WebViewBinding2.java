/*
 * Binds a layout holding an included layout and a WebView inside a root ConstraintLayout, with no
 * variables. The included layout's root is wrapped in its own ShimmerBinding and passed with the
 * WebView to WebViewBindingBase. executeBindings only clears the flag that invalidateAll raised.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braderel.android.R;

public final class WebViewBinding2 extends WebViewBindingBase {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Both ids map into a three-slot array: slot 1 is the included layout's root view and slot 2
    // is the WebView.
    viewIdMap.put(R.id.included_layout, 1);
    viewIdMap.put(R.id.webView, 2);
  }

  public WebViewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private WebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // When slot 1 is empty, null is passed in place of the ShimmerBinding.
    super(bindingComponent, root, 0
        , bindings[1] != null ? ShimmerBinding.bind((android.view.View) bindings[1]) : null
        , (android.webkit.WebView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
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
    // Accepts every id while storing nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void executeBindings() {
    // Nothing is bound, so the pass only clears the flag.
    synchronized(this) {
      this.pendingFlags = 0;
    }
  }
  // dirty flag
  public long pendingFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
