package app.storage

/** The older name of StorageManager2, which its callers still use. */
typealias StorageManager = StorageManager2
