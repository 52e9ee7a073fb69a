/*
 * Callback contract a login screen implements so login logic can report guest-mode availability,
 * outcomes and errors.
 */
package app.login

import com.core.common.bean.login.DeviceAuthSwitchBean
import com.core.common.bean.login.LoginBean

interface LoginView {
    //游客模式登录
    fun  showGuestLogin(bean : DeviceAuthSwitchBean?)
    //登录成功回调
    fun  loginSuccess()
    //跳转到注册
    fun  startRegister(loginBean:LoginBean)
    //错误提示
    fun  errorHint(errMsg:String)
}
