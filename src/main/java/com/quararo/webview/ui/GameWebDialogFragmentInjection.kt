/*
 * Copies four named values (url, game_id, room_id and game_screen) from the injector onto a
 * GameWebDialogFragment. Each value is read with its declared type and assigned only when the
 * injector returns a non-null result, so a missing key leaves that field unchanged.
 */
package com.quararo.webview.ui

import androidx.annotation.Keep
import injection.BaseInjection
import injectmode.InjectMode
import injector.Injector
import xu.InjectTarget
import com.google.gson.reflect.TypeToken

@Keep
class GameWebDialogFragmentInjection : BaseInjection<GameWebDialogFragment>() {
    override fun inject(target: Any, injector: Injector) {
        // If the target has any other type, this becomes null and every assignment below is
        // skipped instead of throwing.
        val targetObject = target as? GameWebDialogFragment
        injector.getValue(this, targetObject, "url", object : TypeToken<String>() {}.type, String::class, InjectMode.AUTO)
            ?.let {
                targetObject?.url = it as String?
            }
        injector.getValue(this, targetObject, "game_id", object : TypeToken<String>() {}.type, String::class, InjectMode.AUTO)
            ?.let {
                targetObject?.game_id = it as String?
            }
        injector.getValue(this, targetObject, "room_id", object : TypeToken<String>() {}.type, String::class, InjectMode.AUTO)
            ?.let {
                targetObject?.room_id = it as String?
            }
        // game_screen is the only value here read as Int; the other three are Strings.
        injector.getValue(this, targetObject, "game_screen", object : TypeToken<Int>() {}.type, Int::class, InjectMode.AUTO)
            ?.let {
                targetObject?.game_screen = it as Int?
            }
    }

    override fun getType(): InjectTarget {
        return InjectTarget.FRAGMENT
    }
}
