// Stand-in for PictureSelector (com.luck.picture.lib, version 2), which is not served here.
// One picked image or video.
package com.luck.picture.lib.entity

import java.io.Serializable

class LocalMedia @JvmOverloads constructor(
    var path: String? = null,
    var duration: Long = 0,
    var chooseModel: Int = 0,
    var mimeType: String? = null,
) : Serializable {
    var compressPath: String? = null
    var cutPath: String? = null
    var realPath: String? = null
    var isCompressed: Boolean = false
    var isCut: Boolean = false
    var width: Int = 0
    var height: Int = 0
    var size: Long = 0
}
