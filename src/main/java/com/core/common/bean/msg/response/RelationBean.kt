/*
 * Holds one relation record; isBlack tests type and isFollow tests follow_type against the
 * companion codes, so a null code gives false from either.
 */
package com.core.common.bean.msg.response

import base.BaseBean

data class RelationBean(
  var type: Int? = null,

  var follow_type: Int? = null, // 是否有关注这个人


  var create_time: String? = null,


  ) : BaseBean() {

  /**
   * Only type 4 or 8 counts as blocked, so type 5 on its own returns false.
   */
  fun isBlack(): Boolean {
    return type == RELATION_TYPE_BLACK || type == RELATION_TYPE_BLACK_AND_BE_BLACK
  }

  fun isFollow() = follow_type == RELATION_TYPE_FOLLOW || follow_type == RELATION_TOGETHER_FOLLOW

  companion object {
    const val RELATION_TYPE_DEFAULT = 0
    const val RELATION_TYPE_FOLLOW = 1
    const val RELATION_TYPE_BE_FOLLOW = 2
    const val RELATION_TYPE_FRIEND = 3
    const val RELATION_TYPE_BLACK = 4
    const val RELATION_TYPE_BE_BLACK = 5

    const val RELATION_TYPE_ACTIVE_FRIEND = 6//你向对方打招呼
    const val RELATION_TYPE_PASSIVE_FRIEND = 7//对方向你打招呼
    const val RELATION_TYPE_BLACK_AND_BE_BLACK = 8
    const val RELATION_TOGETHER_FOLLOW = 9  //互相关注

  }

}
