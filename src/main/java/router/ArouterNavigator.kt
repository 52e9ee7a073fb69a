package router

/**
 * The message module's hook into the router (MessageCommon.flush). Routes resolve as they are
 * asked for, so nothing waits here to be written out.
 */
object ArouterNavigator {
    fun flush() {}
}
