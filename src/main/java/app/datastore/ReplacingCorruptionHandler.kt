package app.datastore

import androidx.datastore.core.CorruptionException

class ReplacingCorruptionHandler<T>(
    val produceNewData: (CorruptionException) -> T
) : v1.a_2<T> {
    /**
     * Whatever produceNewData returns stands in for the corrupt data, and anything it throws
     * propagates.
     */
    override suspend fun a(exception: CorruptionException): T = produceNewData(exception)
}
