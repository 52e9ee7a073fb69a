/*
 * Recovers from DataStore corruption by returning whatever the supplied function builds from the
 * exception.
 */
package app.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler

class ReplacingCorruptionHandler<T>(
    val produceNewData: (CorruptionException) -> T
) : CorruptionHandler<T> {
    override suspend fun handleCorruption(exception: CorruptionException): T = produceNewData(exception)
}
