/*
 * Collects the game-reward flag, if it exists, into a SpeakStateHandler for this fragment.
 */
package com.zaldanor.evbero.cp

suspend fun CpLiveFragment.collectSpeakState() {
    roomViewModel?.gameRewardFlow?.collect(SpeakStateHandler(this))
}
