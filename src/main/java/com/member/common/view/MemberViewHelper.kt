package com.member.common.view

/**
 * Display mode of the member views; the home screen (MainFragment) sets it once when it starts.
 */
object MemberViewHelper {
    private var mode = 0

    fun setMode(mode: Int) {
        this.mode = mode
    }
}
