package injector

import injection.BaseInjection
import injectmode.InjectMode
import java.lang.reflect.Type
import kotlin.reflect.KClass

/** Reads one route parameter of an injected Activity or Fragment. */
interface Injector {
    fun <T, C> getValue(
        injection: BaseInjection<C>,
        host: C,
        key: String,
        parameterType: Type,
        parameterClass: KClass<*>,
        serialization: InjectMode
    ): T?
}
