/*
 * A BaseBean subtype carrying an optional read-only message that is null when omitted.
 */
package com.garsavo.event

import base.BaseBean

class EventBannedCheck(val message: String? = null) : BaseBean()
