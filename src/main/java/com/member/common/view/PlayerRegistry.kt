package com.member.common.view

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.shuyu.gsyvideoplayer.GSYVideoManager

/**
 * The player managers of MultiSampleVideoView, one a key, so that views with different keys play side
 * by side (GSYVideoManager.instance() holds one player for the whole app).
 */
class PlayerRegistry private constructor() {
    private val managers = HashMap<String, GSYVideoManager>()

    fun manager(key: String): GSYVideoManager = managers.getOrPut(key) { GSYVideoManager() }

    fun fullId(): Int = FULL_ID

    fun smallId(): Int = SMALL_ID

    /** Closes the full-screen player of [key] if the activity shows one, and its playback; true when it did. */
    fun backFrom(context: Context, key: String): Boolean {
        val content = (context as? Activity)?.findViewById<ViewGroup>(android.R.id.content) ?: return false
        val full = content.findViewById<MultiSampleVideoView>(FULL_ID)?.takeIf { it.getmKey() == key } ?: return false
        content.removeView(full)
        release(key, false)
        return true
    }

    /** Stops the player of [key]; with [all], every key's. */
    fun release(key: String, all: Boolean) {
        val released = if (all) managers.keys.toList() else listOf(key)
        released.forEach { k ->
            managers.remove(k)?.apply {
                listener = null
                releaseMediaPlayer()
            }
        }
    }

    companion object {
        val registry = PlayerRegistry()
        private val FULL_ID = View.generateViewId()
        private val SMALL_ID = View.generateViewId()
    }
}
