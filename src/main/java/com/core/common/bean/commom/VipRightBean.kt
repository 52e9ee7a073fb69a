/*
 * Mutable bean of four nullable fields, all null until assigned after construction.
 */
package com.core.common.bean.commom

import base.BaseBean

class VipRightBean : BaseBean() {

    var total_count: Int? = null
    var title: String? = null
    var image_url: String? = null
    var content: String? = null

}
