/*
 * Copies the url, game_id and room_id values from an Injector into a FullGameWebDialogFragment.
 * Each key is read as a String, and each type is described by a TypeToken subclass.
 */
package com.zaldanor.evbero.game

import androidx.annotation.Keep
import injection.BaseInjection
import injectmode.InjectMode
import injector.Injector
import xu.InjectTarget
import com.google.gson.reflect.TypeToken

@Keep
class FullGameWebDialogFragmentInjection : BaseInjection<FullGameWebDialogFragment>() {
    override fun inject(
        target: Any, injector: Injector
    ) {
        // If the target is some other type, host is null and no field is set. A null value leaves
        // the fragment's current field unchanged.
        val host = target as? FullGameWebDialogFragment
        var data = injector.getValue(
            this, host, "url", UrlType().type, String::class, InjectMode.AUTO
        ) as String?
        data?.let { host?.url = it }
        data = injector.getValue(
            this,
            host,
            "game_id",
            GameIdType().type,
            String::class,
            InjectMode.AUTO
        ) as String?
        data?.let { host?.game_id = it }
        data = injector.getValue(
            this,
            host,
            "room_id",
            RoomIdType().type,
            String::class,
            InjectMode.AUTO
        ) as String?
        data?.let { host?.room_id = it }
    }

    override fun getType(): InjectTarget {
        return InjectTarget.FRAGMENT
    }

    /**
     * A named subclass keeps the String type argument at runtime, so getValue receives a concrete
     * Type.
     */
    class UrlType : TypeToken<String>()

    class GameIdType : TypeToken<String>()

    class RoomIdType : TypeToken<String>()
}
