/*
 * Holds a logged-in account's data as mutable properties. Most are nullable and start as null;
 * only phone, role and video_match_in_video_list have non-null defaults.
 */
package com.core.common.bean.login

import com.core.common.bean.member.VipInfo
import base.BaseBean

class LoginBean:BaseBean() {
    var id:String?=null
    var type: LoginType? = null
    var token:String?=null;
    var auth_id:String?=null
    var nickname:String?=null;
    var avatar:String?=null;
    var sex:Int?=null
    var age:Int?=null
    var birthday:String?=null
    /**
     * Non-null, so readers get an empty string rather than null when no phone is set.
     */
    var phone:String = ""
    var role: Int = 0
    var member_id:String?=null

    var landing_page: String? = null
    var show_tab_list: List<String>? = null
    var male_default_name: String? = null
    var female_default_name: String? = null
    var vip_info: VipInfo? = null

    var action:String?=null
    var nation:String?=null;
    var register_at: Long? = null
    var visitor_account:Boolean? = null;

    var video_match_in_video_list = false

    /**
     * Has one constant, so any non-null type is FACEBOOK.
     */
    enum class LoginType {
        FACEBOOK
    }

}
