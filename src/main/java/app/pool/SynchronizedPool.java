/*
 * Wraps an androidx SynchronizedPool so that acquire never returns null: it reuses an idle
 * instance or asks the factory for a new one. Release runs the resetter before offering the object
 * back. For Poolable objects the verifier flag is set on release and cleared on acquire, so
 * throwIfRecycled reports use after release.
 */
package app.pool;

import android.util.Log;

import androidx.annotation.NonNull;

public final class SynchronizedPool implements androidx.core.util.Pools.Pool {
    private static final String TAG = "FactoryPools";

    public final androidx.core.util.Pools.SynchronizedPool pool;
    public final PoolFactory factory;
    public final Resetter resetter;

    public SynchronizedPool(androidx.core.util.Pools.SynchronizedPool _pool,
            PoolFactory factory,
                     Resetter resetter) {
        this.pool = _pool;
        this.factory = factory;
        this.resetter = resetter;
    }

    @Override
    public Object acquire() {
        Object result = pool.acquire();
        // The pool is empty, so a new instance is built; it is logged only when verbose logging is
        // enabled for the tag.
        if (result == null) {
            result = factory.create();
            if (Log.isLoggable(TAG, Log.VERBOSE)) {
                Log.v(TAG, "Created new " + result.getClass());
            }
        }
        // Cleared on every acquire, whether the object was reused or newly built.
        if (result instanceof Poolable) {
            ((Poolable) result)
                    .getVerifier()
                    .setRecycled(false /*isRecycled*/);
        }
        return result;
    }

    @Override
    public boolean release(@NonNull Object instance) {
        if (instance instanceof Poolable) {
            ((Poolable) instance)
                    .getVerifier()
                    .setRecycled(true /*isRecycled*/);
        }
        // The reset runs before the object is offered back, so an object that a full pool rejects
        // (release returns false) has still been cleared and flagged.
        resetter.reset(instance);
        return pool.release(instance);
    }
}
