// Stand-in for Google Sign-In (com.google.android.gms.auth), which is not rebuilt here: every
// sign-in ends with an ApiException saying that sign-in is not available. Member names are the
// library's; tasks and the exception are Play services' own (served with Firebase).
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class GoogleSignInAccount private constructor() {
    val serverAuthCode: String? = null
    val id: String? = null
    val email: String? = null
}

class GoogleSignInOptions private constructor() {
    class Builder(options: GoogleSignInOptions) {
        fun requestEmail() = this
        fun requestIdToken(clientId: String) = this
        fun requestServerAuthCode(clientId: String) = this
        fun build() = GoogleSignInOptions()
    }

    companion object {
        @JvmField val DEFAULT_SIGN_IN = GoogleSignInOptions()
    }
}

class GoogleSignInClient internal constructor(private val activity: Activity) {
    /** the sign-in intent: it starts nothing that answers */
    val signInIntent: Intent get() = Intent(ACTION_SIGN_IN).setPackage(activity.packageName)
    fun signOut(): Task<Void> = Tasks.forResult(null)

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
