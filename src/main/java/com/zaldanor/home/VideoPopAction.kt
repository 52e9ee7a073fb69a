/*
 * Reposts the captured video pop event through EventPoster when invoked.
 */
package com.zaldanor.home

import com.garsavo.event.EventVideoPop
import app.event.EventPoster

internal class VideoPopAction(private val pop: EventVideoPop) : () -> Unit {

    override fun invoke() {
        EventPoster.post(pop)
    }
}
