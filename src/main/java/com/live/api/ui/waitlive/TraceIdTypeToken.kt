/*
 * Subclassing TypeToken captures String as a full Type for the injector.
 */
package com.live.api.ui.waitlive

import com.google.gson.reflect.TypeToken

class TraceIdTypeToken : TypeToken<String>()
