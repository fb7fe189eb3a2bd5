/*
 * Back-press callback that is enabled as soon as it is constructed and forwards every back press
 * to the wrapped no-argument function.
 */
package app.ui2;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPressCallback extends OnBackPressedCallback {
  public final Function0<Unit> callback;

  public BackPressCallback(Function0<Unit> callback) {
    super(true);
    this.callback = callback;
  }

  @Override
  public void handleOnBackPressed() {
    this.callback.invoke();
  }
}
