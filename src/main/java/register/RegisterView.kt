/*
 * Receives loading state and the registration outcome from RegisterPresenter.
 */
package register

import com.core.common.bean.member.Member

interface RegisterView {
    fun setLoading(b: Boolean)
    fun registerFail(message:String?)
    fun registerSuccess(member: Member?)
}
