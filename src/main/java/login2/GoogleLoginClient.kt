/*
 * Wraps Google Sign-In for a single screen flow: initialize builds one shared GoogleSignInClient
 * from a client id, startSignIn launches its sign-in intent from a fragment, and onActivityResult
 * turns the returned account into an SdkAccountInfo for the caller. Calls must come in that order,
 * because startSignIn and signOut only act on the client that initialize stored. Each step reports
 * its outcome to ApmService under the "google_loginClient" event, and failures are logged through
 * LoginFeature.
 */
package login2

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.ralnevan.core.ApmService
import com.core.common.bean.login.SdkAccountInfo
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

import app.setup.LoginFeature

object GoogleLoginClient {

    private val TAG = javaClass.simpleName

    /**
     * Request code that ties the intent launched by startSignIn to the result handled in
     * onActivityResult; results carrying any other code are ignored there.
     */
    private const val RC_SIGN_IN = 901

    /**
     * Shared client state: it stays null until initialize runs with a non-empty client id, and
     * startSignIn and signOut read it.
     */
    private var mGoogleSignInClient: GoogleSignInClient?= null

    //是否能使用google play service
    fun isPlayServicesAvailable(context: Context): Boolean {
        // Only ConnectionResult.SUCCESS counts as available; every other status code returns
        // false.
        return com.google.android.gms.common.b_2.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }

    /**
     * clientId is the only setting read, and initialize needs it to be non-empty.
     */
    data class Config (
        var clientId:String? = null
    )

    fun initialize(activity: Activity, config:Config?){
        if(config != null) {
            LoginFeature.loginFeature.i(TAG,"initialize:: config=" + config)
        } else {
            LoginFeature.loginFeature.e(TAG, "initialize:: config is null")
        }

        val clientId = config?.clientId
        /**
         * A null config also ends up here, since its clientId is null; the early return leaves any
         * client built by an earlier call in place.
         */
        if(clientId.isNullOrEmpty()) {
            LoginFeature.loginFeature.e(TAG,"initialize:: clientId is null or empty")
            ApmService.getEventService().track("google_loginClient"){
                this["initialize_result"] = "clientId is null"
            }
            return
        }

        ApmService.getEventService().track("google_loginClient"){
            this["initialize_result"] = "success"
        }

        // Build the sign-in options with the client id and create the client from them
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(clientId)
            .requestServerAuthCode(clientId)
            .build()


        /**
         * This replaces any earlier client, so calling initialize again with another id affects
         * later sign-ins.
         */
        mGoogleSignInClient = GoogleSignIn.getClient(activity, gso)
    }

    fun startSignIn(fragment: Fragment){
        val client = mGoogleSignInClient
        if(client != null) {
            // The result arrives at the fragment, which must pass it on to onActivityResult below
            // so the request code can be matched.
            fragment.startActivityForResult(client.signInIntent, RC_SIGN_IN)
            ApmService.getEventService().track("google_loginClient"){
                this["result"] = "startActivityForResult"
            }
        }else{
            ApmService.getEventService().track("google_loginClient"){
                this["result"] = "mGoogleSignInClient is null"
            }
        }
    }

    /**
     * Only logs; the task's success or failure is not inspected.
     */
    private fun signOut(task: Task<Void>) {
        LoginFeature.loginFeature.d(TAG, "logoutClient :: signOut")
    }

    fun signOut(){
        // Does nothing when initialize never built a client.
        mGoogleSignInClient?.signOut()?.addOnCompleteListener { task ->
            signOut(task)
        }
    }

    /**
     * Used as the parameter filler for track and writes the account info's string form under
     * "accountInfo".
     */
    class AccountInfoTrack(private val info:SdkAccountInfo):(HashMap<String, String>) -> Unit{
        override fun invoke(params: HashMap<String, String>) {
            params["accountInfo"] = "$info"
        }
    }

    fun onActivityResult(requestCode:Int,data: Intent?,  cb:(SdkAccountInfo)->Unit){
        if (requestCode == RC_SIGN_IN) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            // getResult rethrows a failed sign-in as ApiException, which is handled as a null
            // account.
            val account = try {
                task.getResult(ApiException::class.java)
            } catch (e: ApiException) {
                LoginFeature.loginFeature.e(TAG, "onActivityResult :: sign-in failed, code = ${e.statusCode}")
                null
            }

            // The callback also fires on a failed sign-in, with authCode set to "" and id set to
            // null, so the caller must check these fields rather than rely on being called.
            val info = SdkAccountInfo()
            val authCode = account?.serverAuthCode?: ""
            info.authCode = authCode
            info.id = account?.id
            cb(info)

            LoginFeature.loginFeature.d(TAG, "onActivityResult :: email = ${account?.email}")

            ApmService.getEventService().track("google_loginClient", AccountInfoTrack(info))
        }
    }

}
