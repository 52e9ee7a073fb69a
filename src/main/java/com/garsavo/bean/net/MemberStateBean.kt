/*
 * Nullable fields describing a member's state; OnLineStatus defaults to 0 while the rest start
 * null.
 */
package com.garsavo.bean.net

import base.BaseBean

class MemberStateBean : BaseBean() {
    var TargetId: String?=null
    var MemberId: String?=null
    var OnLineStatus:Int?=0
    var Level:Int?=null
    var Intimacy:Int?=null
    var AudioPhone:Boolean?=null
    var VidioPhone:Boolean?=null
}
