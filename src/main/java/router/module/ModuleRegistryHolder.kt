package router.module

object ModuleRegistryHolder : ModuleRegistry() {

    /**
     * The registry that the route modules are generated into (com.fendarel.core.apt.ModuleManager).
     * This is created reflectively. It needs a no-argument constructor, and the class must extend
     * ModuleRegistry or the cast throws. While it is left out of the build, this holder's own
     * registry, empty until modules are registered, stands in for it.
     */
    private val delegate: ModuleRegistry = try {
        Class.forName("com.fendarel.core.apt.ModuleManager").newInstance() as ModuleRegistry
    } catch (e: ClassNotFoundException) {
        object : ModuleRegistry() {
            override fun init() {}
        }
    }

    override fun init() {

        delegate.init()
    }

    override fun getModuleMeta() = delegate.getModuleMeta()

    override fun register(module: ModuleMetaProvider) {

        delegate.register(module)
    }
}
