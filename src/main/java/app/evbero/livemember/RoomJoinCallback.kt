/*
 * Result callback whose success and error overrides only call the ResultCallback default
 * implementations.
 */
package app.evbero.livemember

import app.callback.ResultCallback
import app.options.LaunchOptions

class RoomJoinCallback(integer: Int?, viewModel: EvbeRoViewModel): ResultCallback<LaunchOptions> {

    override fun onSuccess(result: LaunchOptions?) {
        super.onSuccess(result)
    }

    override fun onError() {
        super.onError()
    }
}
