package app.base

import com.member.common.base.BaseViewModel

/**
 * Declares no members; everything it does is inherited from BaseViewModel.
 */
class BaseScreen : BaseViewModel() {
}
