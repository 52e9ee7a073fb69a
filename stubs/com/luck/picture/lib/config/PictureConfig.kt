// Stand-in for PictureSelector (com.luck.picture.lib, version 2), which is not served here.
package com.luck.picture.lib.config

object PictureConfig {
    const val SINGLE = 1
    const val MULTIPLE = 2
    const val CHOOSE_REQUEST = 188
    const val REQUEST_CAMERA = 909
}
