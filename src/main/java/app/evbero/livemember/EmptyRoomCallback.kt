/*
 * Two-argument callback that ignores both the flag and the room bean.
 */
package app.evbero.livemember

import com.zaldanor.evbero.data.bean.NorviTraRoomBean

object EmptyRoomCallback : (Boolean, NorviTraRoomBean?) -> Unit {
        override fun invoke(p1: Boolean, bean: NorviTraRoomBean?) {}
    }
