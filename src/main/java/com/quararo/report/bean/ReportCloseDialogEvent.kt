/*
 * Marker type with no fields; its class alone identifies the event.
 */
package com.quararo.report.bean

import base.BaseBean

class ReportCloseDialogEvent : BaseBean()
