package app.paging

/**
 * One state of a paged list: a (re)load running, the rows loaded, more being loaded, an error,
 * whether the server has more, and the rows themselves.
 */
data class PageState<T>(
    val refreshing: Boolean = false,
    val loaded: Boolean = false,
    val loadingMore: Boolean = false,
    val error: Boolean = false,
    val hasMore: Boolean = true,
    val list: MutableList<T>? = null
) {
    /** A first load or a restart is running. */
    val loading: Boolean get() = refreshing

    /** Loading more is allowed. */
    val loadMore: Boolean get() = hasMore

    /** Loaded and nothing to show. */
    val isEmpty: Boolean get() = !refreshing && !loaded && !error
}
