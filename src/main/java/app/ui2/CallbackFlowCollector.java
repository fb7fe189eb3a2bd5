/*
 * Flow collector that hands each emitted value to a one-argument callback on the calling thread
 * and never suspends.
 */
package app.ui2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

public final class CallbackFlowCollector implements FlowCollector<Object> {
  public final Function1 callback;

  public CallbackFlowCollector(Function1 callback) {
    this.callback = callback;
  }

  @Override
  @Nullable
  public final Object emit(Object value, @NonNull Continuation<? super Unit> continuation) {
    // The callback's return value is dropped; emit always reports completion with Unit.
    this.callback.invoke(value);
    return Unit.INSTANCE;
  }
}
