package router.injection

import injector.Injector

/** Fills an injected Activity's or Fragment's fields through its generated Injection. */
interface InjectionManager {
    fun setVariableInjector(injector: Injector)

    fun inject(target: Any, c: Class<*>)
}
