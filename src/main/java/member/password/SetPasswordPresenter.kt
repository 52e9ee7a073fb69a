package member.password

import app.common.util.ToastUtils
import member.auth.MemberRepository

/**
 * Sets the password and requests the account's deletion through the repository; a success goes to
 * the view, a failure shows the server's message.
 */
class SetPasswordPresenter(private val repository: MemberRepository, private val view: SetPasswordView) {

    fun setPassword(oldPassword: String?, newPassword: String?) {
        repository.setPassword(oldPassword, newPassword) { success, msg ->
            if (success) view.onSetPassword() else if (msg.isNotEmpty()) ToastUtils.show(msg)
        }
    }

    fun deleteAccount() {
        repository.unregisterMember { success, msg ->
            if (success) view.onUnRegisterMember() else if (msg.isNotEmpty()) ToastUtils.show(msg)
        }
    }
}
