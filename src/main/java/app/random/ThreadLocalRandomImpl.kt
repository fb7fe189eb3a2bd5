/*
 * Each read of impl returns whatever threadLocal.get() yields at that moment, rather than a stored
 * Random.
 */
package app.random

import java.util.Random

public class ThreadLocalRandomImpl : RandomProviderBase() {

    private val threadLocal: RandomThreadLocal = RandomThreadLocal()

    override val impl: Random
        get() = threadLocal.get()
}
