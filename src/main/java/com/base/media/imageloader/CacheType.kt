package com.base.media.imageloader

/** Where loaded images are cached: as the loader decides, everywhere, memory only, disk only or nowhere. */
enum class CacheType {
    AUTO,
    ALL,
    MEM,
    DISK,
    NONE
}
