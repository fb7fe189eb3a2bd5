/*
 * One fixed-size segment of a semaphore's waiter queue, each acquirers slot holding one waiter.
 * When a waiter is cancelled, its slot is overwritten with the CANCELLED marker.
 */
package app.coroutines.sync;

import kotlinx.coroutines.internal.Segment;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

public final class SemaphoreSegment extends Segment {
    public final AtomicReferenceArray acquirers = new AtomicReferenceArray(SemaphoreKt.SEGMENT_SIZE);

    public SemaphoreSegment(long j, SemaphoreSegment semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
    }

    public final AtomicReferenceArray getAcquirers() {
        return this.acquirers;
    }

    @Override
    public int getNumberOfSlots() {
        return SemaphoreKt.SEGMENT_SIZE;
    }

    @Override
    public void onCancellation(int index, Throwable th, CoroutineContext cancellableContinuation) {
        getAcquirers().set(index, SemaphoreKt.CANCELLED);
        // Counts the slot as cleaned; Segment can drop the segment once all SEGMENT_SIZE slots are
        // cleaned.
        onSlotCleaned();
    }

    @Override
    public String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
