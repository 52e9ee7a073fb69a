package base

import java.io.Serializable

/**
 * Base of the app's data beans (HTTP and IM models); beans are passed in Bundles and Intents.
 */
open class BaseBean : Serializable
