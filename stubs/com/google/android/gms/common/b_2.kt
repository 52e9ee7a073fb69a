// Stand-in for Google Play services availability under the name the code calls (the served
// play-services-base holds the real GoogleApiAvailability, so the stand-in can't take that name,
// and its check throws without the merged manifest's Play services version meta-data): Play
// services are reported missing, so Google sign-in is not available.
package com.google.android.gms.common

import android.content.Context

/** GoogleApiAvailability under the name the code calls, with the library's member names. */
class b_2 private constructor() {
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SERVICE_MISSING

    companion object {
        private val instance = b_2()
        @JvmStatic fun getInstance(): b_2 = instance
    }
}
