/*
 * Reports a sign-data failure by calling onResult with (false, null) synchronously.
 */
package app.member4

import com.core.common.bean.member.SignData

class SignDataFailureNotifier(

    private val onResult: (Boolean, SignData?) -> Unit

) : () -> Unit {

    override fun invoke() {

        onResult.invoke(false, null)

    }

}
