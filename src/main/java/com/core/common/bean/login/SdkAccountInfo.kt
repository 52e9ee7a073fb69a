/*
 * Carries eight nullable string account fields, all null until set; gender is text here, unlike
 * LoginBean's Int sex.
 */
package com.core.common.bean.login

import base.BaseBean

class SdkAccountInfo : BaseBean() {
    var id:String?= null
    var phone:String?= null
    var avatar:String?= null
    var nickname:String?= null
    var gender:String?= null
    var birthday:String?= null
    var authCode:String?= null
    var token:String?= null
}
