/*
 * Flow collector that forwards each value, together with the caller's continuation, to the
 * suspending collector held by a FlowObserver.
 */
package app.ui2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braderel.android.ext.FlowObserver;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowObserverCollector implements FlowCollector<Object> {
  public final FlowObserver observer;

  public FlowObserverCollector(FlowObserver observer) {
    this.observer = observer;
  }

  @Override
  @Nullable
  public final Object emit(Object value, @NonNull Continuation<? super Unit> continuation) {
    Object result = this.observer.collector.invoke(value, continuation);
    // A suspended result must be passed back unchanged so the coroutine can resume later. Any
    // other result counts as completion and is replaced by Unit.
    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
      return result;
    }
    return Unit.INSTANCE;
  }
}
