package com.core.navigation

/** How a fragment opens: always as a new entry, or by returning to an existing entry of its tag. */
enum class LaunchMode {
    STANDARD,
    SINGLE_INSTANCE
}
