/*
 * Supplies one module's route metadata for merging into a registry.
 */
package router.module

import jv.RouterMeta as ModuleMeta

interface ModuleMetaProvider {

    fun getMeta(): ModuleMeta
}
