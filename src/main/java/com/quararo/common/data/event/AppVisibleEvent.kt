/*
 * An event type with no fields, extending BaseEvent; only its type carries meaning.
 */
package com.quararo.common.data.event

import com.core.common.event.BaseEvent

class AppVisibleEvent: BaseEvent() {

}
