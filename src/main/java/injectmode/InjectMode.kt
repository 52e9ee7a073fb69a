package injectmode

/** How a route parameter is put into, and read back from, a Bundle. */
enum class InjectMode {
    AUTO,
    PRIMITIVE,
    JSON,
    SERIALIZABLE,
    PARCELABLE,
    PARCELABLE_LIST
}
