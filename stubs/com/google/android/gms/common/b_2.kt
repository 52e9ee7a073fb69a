// Stand-in for Google Play services availability under the name the code calls (the served
// play-services-base has it only under another name, and its check needs the merged manifest's
// Play services version): Play services are reported missing, so Google sign-in is not available.
package com.google.android.gms.common

import android.content.Context

/** GoogleApiAvailability under the name the code calls: m() gives the instance, g() the status. */
class b_2 private constructor() {
    fun g(context: Context): Int = ConnectionResult.SERVICE_MISSING

    companion object {
        private val instance = b_2()
        @JvmStatic fun m(): b_2 = instance
    }
}
