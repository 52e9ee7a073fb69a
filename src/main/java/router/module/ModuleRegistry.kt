/*
 * Accumulates module metadata in one instance; each register call merges a provider's metadata
 * into it.
 */
package router.module

import app.route2.logger
import jv.RouterMeta as ModuleMeta

abstract class ModuleRegistry {

    private val TAG = ModuleRegistry::class.java.simpleName

    private val moduleMeta = ModuleMeta()

    open fun getModuleMeta() = moduleMeta

    abstract fun init()

    open fun register(module: ModuleMetaProvider) {

        logger.i(TAG, "register :: module = $module")

        moduleMeta.merge(module.getMeta())
    }
}
