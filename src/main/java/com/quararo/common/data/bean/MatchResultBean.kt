/*
 * Holds whether a match succeeded; match_success defaults to false, not null.
 */
package com.quararo.common.data.bean

import base.BaseBean

class MatchResultBean(
    var match_success: Boolean? = false
): BaseBean() {

}
