package member.password

import com.member.common.base.BaseViewModel

/**
 * The view model of the password, account and setting screens; the requests go through
 * SetPasswordPresenter.
 */
class SetPasswordViewModel : BaseViewModel()
