/*
 * Holds app configuration values as mutable nullable properties that start as null when not given,
 * except check_anchor_operation_limit, which defaults to 30.
 */
package com.quararo.config.bean

import androidx.annotation.Keep

@Keep
class AppConfiguration(
    var iwee_internationalization: LinkedHashMap<String, String>? = null,
    var iwee_show_unbind_register: String? = null,
    var video_match_interval_time: Int? = null,
    var video_recommend_anchor_setting: VideoRecommendAnchorConfig? = null,
    var face_bundle_config: FaceBundleConfig? = null,
    var check_anchor_face_limit: Int? = null,
    var app_login_verify: Int? = null,
    var check_anchor_operation_limit: Int? = 30,
    var anchor_status_confirm_time: Int? = null,
    var enter_home_show_video: EnterHomeShowVideo? = null,
    var video_pop_page_limit: List<String>? = null,
    var faceunity_bundle_config: FaceBundleConfig? = null,//面部捏型资源版本
    var online_status_config: OnlineStatusConfig? = null,
    var cdnlist: List<CheckCdnConfig>? = null,//CDN检测
    /** who may answer a call by voice only (LiveFlowService's float window) */
    var live_disable_video: VideoOptimaze106? = null
)
