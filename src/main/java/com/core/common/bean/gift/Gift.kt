/*
 * Models one gift entry with its display, price, count and selection fields, plus optional batch
 * items and face data. Companion getters expose some private type codes so callers can compare
 * them with gift_type. Identity rests on id alone, because equals and hashCode ignore every other
 * field.
 */
package com.core.common.bean.gift

import base.BaseBean

class Gift : BaseBean() {

    companion object {
        /**
         * Each type code is a distinct power of two: 1, 2, 4, 8 and 16.
         */
        private val GIFT_TYPE_NORMAL = 1
        private val GIFT_TYPE_AVATAR = 2  // 装扮礼物
        private val GIFT_TYPE_ENTER = 4
        private val GIFT_TYPE_LUCKY = 8
        private val GIFT_TYPE_BOX = 16 // 宝箱礼物

        /**
         * Only the avatar, lucky and box codes have public getters, while the normal and enter
         * codes stay private to this class.
         */
        fun getAvatarType(): Int {
            return GIFT_TYPE_AVATAR
        }

        fun getLuckyType(): Int {
            return GIFT_TYPE_LUCKY
        }

        fun getBoxGiftType(): Int {
            return GIFT_TYPE_BOX
        }
    }


    @JvmField
    var id: Int = 0

    @JvmField
    var child_id: Int = 0

    @JvmField
    var name: String? = null

    var category: Int = 1

    @JvmField
    var price: Int = 0

    @JvmField
    var icon_url: String? = null


    @JvmField
    var desc: String? = null

    @JvmField
    var desc_bg: String? = null

    @JvmField
    var desc_color: String? = null

    @JvmField
    var have_count: Int = 0

    @JvmField
    var gift_count: Int = 1  // 默认的gift count


    var continuous_trace: String? = null

    var continuous_num: Int? = 1


    @JvmField
    var default_num_index: Int? = null

    var total_gift_wealth: Int? = null


    /**
     * Starts as the normal code, 1, until it is assigned.
     */
    @JvmField
    var gift_type: Int = GIFT_TYPE_NORMAL// 默认成普通礼物


    var avatar_frame_expire_at: Long = 0

    /**
     *  发送礼物的时候 选中的数量
     */
    @JvmField
    var count: Int = 1

    var isSelected: Boolean = false

    var isTenRose = false

    @JvmField
    var batch_items: List<BatchItem>? = null

    class BatchItem : BaseBean() {
        var icon_url: String? = null
        var num: Int? = null

    }

    @JvmField
    var face: Gift.FaceData? = null

    class FaceData : BaseBean() {
        var faceTrackBundleFile: String? = null

        var price_arr: Array<IntArray>? = null

        var destroy_face_delay: Long = 5000
    }

    /**
     * Two gifts are equal when their ids match, even if count, isSelected or child_id differ; null
     * or a non-Gift gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (other != null && other is Gift) {
            return other.id == this.id
        }
        return false
    }

    /**
     * Returning id keeps hashCode consistent with equals, so a HashSet holds at most one Gift per
     * id.
     */
    override fun hashCode(): Int {
        return id
    }


}
