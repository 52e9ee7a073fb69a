/*
 * Describes one album picture by id, path and integer status.
 */
package com.dalmetec.recommend.bean

import base.BaseBean

data class PictureItemBean(
    val id: String? = null,
    val path: String? = null,
    val status: Int? = null
) : BaseBean() {

}
