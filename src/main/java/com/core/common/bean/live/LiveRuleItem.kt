/*
 * Immutable pair of non-null strings, zh and local, and as a data class it compares by value.
 */
package com.core.common.bean.live

import base.BaseBean

data class LiveRuleItem(val zh: String, val local: String):BaseBean()
