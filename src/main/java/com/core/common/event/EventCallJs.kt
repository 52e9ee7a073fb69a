/*
 * Event carrying a required method name string, which can never be null.
 */
package com.core.common.event

class EventCallJs(val methodName: String):BaseEvent() {
}
