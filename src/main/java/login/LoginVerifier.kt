/*
 * Callback that reports a login result; scene defaults to LoginScene.LOGIN when omitted.
 */
package login

import app.login4.LoginProvider
import app.login4.LoginScene
import com.core.common.bean.login.LoginBean

interface LoginVerifier {
    fun onVerified(success: Boolean, bean: LoginBean?, provider: LoginProvider, scene: LoginScene = LoginScene.LOGIN)
}
