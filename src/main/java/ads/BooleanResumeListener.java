/*
 * Function callback that resumes a waiting coroutine with the Boolean it receives, while the
 * continuation is still active.
 */
package ads;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.jvm.functions.Function1;

public final class BooleanResumeListener implements Function1 {
  public final CancellableContinuation continuation;

  public BooleanResumeListener(CancellableContinuation continuation) {
    this.continuation = continuation;
  }

  public final void invoke(boolean value) {
    if (continuation.isActive()) {
      continuation.resumeWith(Boolean.valueOf(value));
    }
  }

  @Override
  public Object invoke(Object p1) {
    // The generic entry unboxes the argument, so a null argument throws NullPointerException
    // before any resume.
    invoke(((Boolean) p1).booleanValue());
    return Unit.INSTANCE;
  }
}
