/*
 * Sealed main dispatcher with delay support; immediate must return this same type.
 */
package dispatchers

import kotlinx.coroutines.MainCoroutineDispatcher as R0_2
import kotlinx.coroutines.Delay as Z_2

public sealed class HandlerDispatcher : R0_2(), Z_2 {
    abstract override val immediate: HandlerDispatcher
}
