// Stand-in for Google Play services availability (com.google.android.gms.common), which is not
// rebuilt here: Play services are reported missing, so Google sign-in is not available.
package com.google.android.gms.common

import android.content.Context

object ConnectionResult {
    const val SUCCESS = 0
    const val SERVICE_MISSING = 1
}

/** GoogleApiAvailability under the name the code calls: m() gives the instance, g() the status. */
class b_2 private constructor() {
    fun g(context: Context): Int = ConnectionResult.SERVICE_MISSING

    companion object {
        private val instance = b_2()
        @JvmStatic fun m(): b_2 = instance
    }
}
