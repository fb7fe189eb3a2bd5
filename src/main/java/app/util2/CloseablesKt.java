/*
 * Closes a resource after a block, keeping the block's own failure as the primary error.
 */
package app.util2;

import kotlin.ExceptionsKt;

public abstract class CloseablesKt {
    public static final void closeFinally(AutoCloseable autoCloseable, Throwable cause) {
        try {
            if (autoCloseable != null) {
                // A null resource is skipped; with no earlier failure, an exception from close
                // propagates unchanged.
                if (cause == null) {
                    autoCloseable.close();
                    return;
                }
                try {
                    autoCloseable.close();
                } catch (Throwable closeException) {
                    // When the block already failed, the close error is recorded as suppressed on
                    // that cause and not thrown here.
                    ExceptionsKt.addSuppressed(cause, closeException);
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
