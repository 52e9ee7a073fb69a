/*
 * Wraps an optional list of Picture items, null unless supplied.
 */
package com.core.common.bean.member

import base.BaseBean

data class FriendsCircle(
    var pictures:ArrayList<Picture>? = null,
):BaseBean()
