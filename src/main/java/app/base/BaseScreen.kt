package app.base

import com.member.common.base.BaseViewModel as v_2

/**
 * Declares no members; everything it does is inherited from v_2.
 */
class BaseScreen : v_2() {
}
