/*
 * A tracking-parameter hook that leaves the given map unchanged.
 */
package com.zaldanor.home

internal object EmptyTrackParams : (HashMap<String, String>) -> Unit {
    override fun invoke(p1: HashMap<String, String>) {}
}
