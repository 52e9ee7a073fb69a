package member.password

/**
 * What SetPasswordPresenter tells its screen once a request succeeded.
 */
interface SetPasswordView {
    fun onSetPassword()

    fun onUnRegisterMember()
}
