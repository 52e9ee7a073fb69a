/*
 * A BaseBean holding a required showDialog flag and an isStart flag that defaults to false.
 */
package com.garsavo.event

import base.BaseBean

class EventIllegalDialogState(var showDialog: Boolean, var isStart: Boolean = false) : BaseBean()
