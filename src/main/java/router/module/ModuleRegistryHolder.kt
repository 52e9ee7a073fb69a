/*
 * Singleton that forwards init, register and metadata lookup to a ModuleManager instance created
 * reflectively when the object initializes.
 */
package router.module

import com.fendarel.core.apt.ModuleManager

object ModuleRegistryHolder : ModuleRegistry() {

    private val delegate = ModuleManager::class.java.newInstance() as ModuleRegistry

    override fun init() {

        delegate.init()
    }

    override fun getModuleMeta() = delegate.getModuleMeta()

    override fun register(module: ModuleMetaProvider) {

        delegate.register(module)
    }
}
