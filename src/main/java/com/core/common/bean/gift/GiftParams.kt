/*
 * Collects the parameters for sending a gift: the scene it comes from, the gift id and count, a
 * deduct_package value and the target ids.
 */
package com.core.common.bean.gift

import base.BaseBean

class GiftParams : BaseBean() {

   /**
     *  from
     */
    var scene_type: String? = null
    var scene_id: String? = null

    var gift_id: Int? = null
    var gift_count: Int? = null

    var deduct_package: Int? = null

    /**
     * to  target
     */
    var target_ids: ArrayList<String>? = null
}
