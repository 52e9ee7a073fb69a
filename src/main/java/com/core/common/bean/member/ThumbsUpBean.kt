/*
 * Holds a like count and status, both nullable and defaulting to zero.
 */
package com.core.common.bean.member

import base.BaseBean

class ThumbsUpBean(
    var count: Int? = 0,
    var status: Int? = 0,
) :
    BaseBean()
