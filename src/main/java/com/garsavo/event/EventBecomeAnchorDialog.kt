/*
 * Holds two nullable read-only strings, a description and a button text, in a BaseBean subtype.
 */
package com.garsavo.event

import base.BaseBean

class EventBecomeAnchorDialog(
    val notice_description: String?,
    val notice_btn: String?,
) : BaseBean()
