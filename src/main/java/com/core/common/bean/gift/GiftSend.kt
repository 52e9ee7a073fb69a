/*
 * Describes one gift send: the gift, the sending member, the target member and the count, tagged
 * with a SendType and optional effect and special data. EffectData groups local paths for SVGA,
 * MP4 and sound playback with the dynamic key, URL, text-paint and setup arrays for personalised
 * content. Equality compares the gift, member and target by id.
 */
package com.core.common.bean.gift

import android.text.TextPaint
import com.core.common.bean.member.Member
import base.BaseBean

open class GiftSend : BaseBean() {

    /**
     * 礼物区别
     */
    enum class SendType {
        DEFAULT,
        Flower,
        Star,
        BlindDate,
        HighPrice,
        LowPrice,
        Mp4,
        SVGA,
        ROSE,
        ANGLE,
        SWEETHEARTS,
        SWEETHEARTS_SUPER,
    }


    @JvmField
    var count: Int = 1

    @JvmField
    var gift: Gift? = null

    @JvmField
    var member: Member? = null

    @JvmField
    var target: Member? = null

    @JvmField
    var effect: EffectData? = null

    @JvmField
    var special: SpecialData? = null

    class EffectData : BaseBean() {
        var svgaEffectAbsPath: String? = null // svga 资源本地路径
        var svgaName: String? = null // svga 名称
        var mp4EffectAbsPath: String? = null // mp4 资源来源地址
        var soundEffectAbsPath: String? = null // 礼物音效来源地址

        var dynamicImageKeyList: Array<String>? = null // 动态头像 key 标识
        var dynamicImageUrlList: Array<String>? = null // 动态头像 url 信息
        var dynamicTextPaintList: ArrayList<TextPaint>? = null // 动态文本本地内容
        var dynamicSetups: IntArray? = null // 动态内容区域判定
        var faceTrackBundleFile: String? = null
        var forbidEffectMusic: Boolean = false // 本地是否禁音设置

        /**
         * This nullable Boolean starts as false, so readers must handle null as well as true and
         * false.
         */
        var userCircleImage: Boolean? = false
    }

    /**
     * 特殊礼物数据
     */
    class SpecialData : BaseBean() {
        var face: Boolean = false // 当前赠送是否就是人脸礼物


    }

    /**
     * Stays DEFAULT until a caller assigns a specific kind.
     */
    @JvmField
    var type: SendType = SendType.DEFAULT


    /**
     * Only the other send's gift, member and target are checked for null, and each must match this
     * send's by id; count, type, effect and special are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (other != null && other is GiftSend) {
            return other.gift != null && other.gift?.id == gift?.id &&
                other.member != null && other.member?.id == member?.id &&
                other.target != null && other.target?.id == target?.id
        }
        return false
    }
}
