package app.state

/**
 * What a list page shows: its items and whether it is loading, refreshing, loading more, empty,
 * failed or offers a reload. View models copy it with the flags that changed.
 */
data class ListState<T>(
    val list: List<T>? = null,
    val mDataList: ArrayList<T>? = null,
    val loading: Boolean = false,
    val isLoading: Boolean = false,
    val refreshing: Boolean = false,
    val loadingMore: Boolean = false,
    val empty: Boolean = false,
    val isEmpty: Boolean = false,
    val hasContent: Boolean = false,
    val hasData: Boolean = false,
    val isError: Boolean = false,
    val showReload: Boolean = false
)
