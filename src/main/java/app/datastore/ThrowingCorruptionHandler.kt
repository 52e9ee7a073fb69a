package app.datastore

import androidx.datastore.core.CorruptionException

class ThrowingCorruptionHandler<T> : v1.a_2<T> {
    /**
     * The exception is rethrown unchanged, so corruption reaches the caller and no replacement
     * data is produced.
     */
    override suspend fun a(exception: CorruptionException): T {
        throw exception
    }
}
