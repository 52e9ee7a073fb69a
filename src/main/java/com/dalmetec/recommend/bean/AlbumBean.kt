/*
 * Holds an optional list of pictures, the album nested in each explore item.
 */
package com.dalmetec.recommend.bean

import base.BaseBean

data class AlbumBean(
    val pictures: List<PictureItemBean>? = null
) : BaseBean() {

}
