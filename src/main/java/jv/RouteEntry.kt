package jv

import xu.InjectTarget

/** A path and the Activity or Fragment class it opens. */
data class RouteEntry(val path: String, val target: InjectTarget, val clazz: Class<*>)
