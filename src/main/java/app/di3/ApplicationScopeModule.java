/*
 * Supplies the CoroutineScope built by the CoroutineScopeModule singleton. A null result from it
 * throws instead of being injected.
 */
package app.di3;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ApplicationScopeModule implements Factory {
    public static CoroutineScope provideApplicationScope() {
        return Preconditions.checkNotNullFromProvides(CoroutineScopeModule.INSTANCE.provideApplicationScope());
    }
}
