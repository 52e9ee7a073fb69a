package xu

/** What a route opens, and where its Injection reads arguments from. */
enum class InjectTarget {
    ACTIVITY,
    FRAGMENT
}
