package app.im2

import app.im2.state.ImConnectionState

/**
 * IM连接状态
 */
object ImState {

    /**
     * 当前连接状态
     */
    var currentState: ImConnectionState = ImConnectionState.INVALID

}
