/*
 * Hands DataStore corruption to a caller-supplied function, whose return value becomes the store's
 * replacement data.
 */
package datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler

class CorruptionFallback<T>(
    private val produceNewData: Function1<CorruptionException, T>
) : CorruptionHandler<T> {

    override suspend fun handleCorruption(ex: CorruptionException): T {
        return produceNewData.invoke(ex)
    }

}
