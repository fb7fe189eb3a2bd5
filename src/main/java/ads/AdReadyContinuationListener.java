/*
 * Turns ad listener events into a Boolean result for a suspended coroutine: TRUE when ads are
 * ready and FALSE when they fail.
 */
package ads;

import kotlinx.coroutines.CancellableContinuation;

import app.ads.AdListener2;

public final class AdReadyContinuationListener implements AdListener2 {
    public final CancellableContinuation continuation;

    public AdReadyContinuationListener(CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public void adsFailed() {
        CancellableContinuation cancellableContinuation = this.continuation;
        // Only an active continuation is resumed. A second event, or one arriving after
        // cancellation, is dropped instead of resuming the continuation twice, which would throw.
        if (cancellableContinuation.isActive()) {
            cancellableContinuation.resumeWith(Boolean.FALSE);
        }
    }

    @Override
    public void adsReadyToDisplay() {
        CancellableContinuation cancellableContinuation = this.continuation;
        if (cancellableContinuation.isActive()) {
            cancellableContinuation.resumeWith(Boolean.TRUE);
        }
    }
}
