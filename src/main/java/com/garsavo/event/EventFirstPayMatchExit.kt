/*
 * Carries an avatar string, built on BaseBean rather than BaseEvent.
 */
package com.garsavo.event

import base.BaseBean

class EventFirstPayMatchExit(val avatar: String) : BaseBean()
