package router.module

import com.fendarel.core.apt.ModuleManager

object ModuleRegistryHolder : ModuleRegistry() {

    /**
     * This is created reflectively. It needs a no-argument constructor, and the class must extend
     * ModuleRegistry or the cast throws.
     */
    private val delegate = ModuleManager::class.java.newInstance() as ModuleRegistry

    override fun init() {

        delegate.init()
        // MsgApiModule, of ModuleManager's list, is still left out of the build: it joins once it compiles.
        try {
            register(Class.forName("com.fendarel.core.apt.modules.MsgApiModule").newInstance() as ModuleMetaProvider)
        } catch (e: ClassNotFoundException) {
        }
    }

    override fun getModuleMeta() = delegate.getModuleMeta()

    override fun register(module: ModuleMetaProvider) {

        delegate.register(module)
    }
}
