package com.base.media.imageloader

/** How a loaded image is fitted to its view; AUTO follows the ImageView's own scale type. */
enum class ImageScaleType {
    AUTO,
    FIT_CENTER,
    CENTER_CROP,
    CENTER_INSIDE
}
