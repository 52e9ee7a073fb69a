/*
 * Two team counters; small_team_depth is nullable but defaults to 0.
 */
package com.garsavo.msg.bean

import base.BaseBean

class IconStatus : BaseBean() {
    var small_team_rounds = 0
    var small_team_depth: Int? = 0
}
