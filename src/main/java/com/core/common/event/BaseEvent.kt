/*
 * Open root for the event classes here, which itself extends BaseBean.
 */
package com.core.common.event

import base.BaseBean

open class BaseEvent: BaseBean()
