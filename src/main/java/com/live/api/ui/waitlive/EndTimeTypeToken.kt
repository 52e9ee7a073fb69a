/*
 * Subclassing TypeToken captures Long as a full Type for the injector.
 */
package com.live.api.ui.waitlive

import com.google.gson.reflect.TypeToken

class EndTimeTypeToken : TypeToken<Long>()
