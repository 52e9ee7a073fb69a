package router.module

object ModuleRegistryHolder : ModuleRegistry() {

    /**
     * The registry that the route modules are generated into (com.fendarel.core.apt.ModuleManager).
     * This is created reflectively. It needs a no-argument constructor, and the class must extend
     * ModuleRegistry or the cast throws. While it is left out of the build (until every module
     * it lists compiles), the modules it lists that are in the build are registered by name.
     */
    private val delegate: ModuleRegistry = try {
        Class.forName("com.fendarel.core.apt.ModuleManager").newInstance() as ModuleRegistry
    } catch (e: ClassNotFoundException) {
        object : ModuleRegistry() {
            override fun init() {
                listOf(
                    "IweeModule", "LiveApiModule", "LiveMakeupModule", "LoginRegisterModule", "MemberApiModule",
                    "MemberDetailModule", "MemberModule", "MemberSettingModule", "MsgApiModule", "PayApiModule",
                    "ReportModule", "UikitModule", "WebviewModule", "EvberoModule"
                ).forEach {
                    try {
                        register(Class.forName("com.fendarel.core.apt.modules.$it").newInstance() as ModuleMetaProvider)
                    } catch (e: ClassNotFoundException) {
                    }
                }
            }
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
