/*
 * Holds a nullable list of PartyFootPrint entries with a total_num count and an is_over flag.
 */
package com.core.common.norvitra.bean

import base.BaseBean
import java.util.ArrayList

class PartyFootPrintList : BaseBean() {
    var friends: ArrayList<PartyFootPrint>? = null
    var total_num: Int? = null
    var is_over: Boolean? = null
}
