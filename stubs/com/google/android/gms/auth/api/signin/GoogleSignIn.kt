// Stand-in for Google Sign-In (com.google.android.gms.auth), which is not rebuilt here: every
// sign-in ends with an ApiException saying that sign-in is not available. Member names are the
// ones the code calls; tasks and the exception are Play services' own (served with Firebase).
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class GoogleSignInAccount private constructor() {
    /** server auth code */
    fun K(): String? = null
    /** account id */
    fun C(): String? = null
    /** email */
    fun p(): String? = null
}

class GoogleSignInOptions private constructor() {
    class Builder(options: GoogleSignInOptions) {
        /** request email */
        fun b() = this
        /** request id token */
        fun g(clientId: String) = this
        /** request server auth code */
        fun d(clientId: String) = this
        fun build() = GoogleSignInOptions()
    }

    companion object {
        /** the default sign-in options */
        @JvmField val y = GoogleSignInOptions()
    }
}

class GoogleSignInClient internal constructor(private val activity: Activity) {
    /** the sign-in intent: it starts nothing that answers */
    fun q(): Intent = Intent(ACTION_SIGN_IN).setPackage(activity.packageName)
    /** sign out */
    fun s(): Task<Void> = Tasks.forResult(null)

    companion object {
        const val ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN"
    }
}

object GoogleSignIn {
    /** status code of the failure: the API is not connected */
    const val SIGN_IN_NOT_AVAILABLE = 17

    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions) = GoogleSignInClient(activity)

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> =
        Tasks.forException(ApiException(Status(SIGN_IN_NOT_AVAILABLE, "Google sign-in is not available")))
}
