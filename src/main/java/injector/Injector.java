package injector;

import injection.BaseInjection;
import injectmode.InjectMode;
import java.lang.reflect.Type;
import kotlin.reflect.KClass;

/** Reads one route parameter of an injected Activity or Fragment. */
public interface Injector {
    <T, C> T getValue(BaseInjection<C> injection, C host, String key, Type parameterType,
                      KClass<T> parameterClass, InjectMode serialization);
}
