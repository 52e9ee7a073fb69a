package data.cache

/**
 * refresh reports only through its optional callback; with null it runs for its side effect alone.
 */
interface Refreshable<T> {

    /**
     * Fetch from remote and save to cache
     */
    fun refresh(callback: ((T) -> Unit)? = null)

    /**
     * Fetch data from cache
     */
    fun get(): T

}
