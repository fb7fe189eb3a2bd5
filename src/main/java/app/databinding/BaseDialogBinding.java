package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the connection error dialog's layout (base_dialog): the retry button and the
 * close button.
 */
public abstract class BaseDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btRetry;

  @NonNull
  public final AppCompatImageView btnBack;

  protected BaseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btRetry, AppCompatImageView btnBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRetry = btRetry;
    this.btnBack = btnBack;
  }
}
