/*
 * Reads one injected argument for an Activity or Fragment host from its Bundle. inject picks the
 * bundle from the injection's target: Fragment arguments or Activity intent extras. It then reads
 * the key in the way the InjectMode asks, and AUTO picks Bundle, primitive or JSON from the
 * parameter class. Primitive reads go through resolvePrimitiveType and JSON reads through
 * resolveJsonType. Each branch yields a value or null, and the result is then cast to T.
 */
package app.argument

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import injection.BaseInjection
import injector.Injector
import logging.logger
import injectmode.InjectMode
import xu.InjectTarget
import utils.JsonUtils
import utils.TypeUtils
import java.lang.reflect.Type
import kotlin.reflect.KClass

class BundleArgumentInjector : Injector {

    private val TAG: String = BundleArgumentInjector::class.java.simpleName

    /**
     * Returns null for targets other than FRAGMENT or ACTIVITY and when no bundle is found.
     * Otherwise it returns whatever the chosen mode reads, which is also null when the key is
     * absent.
     */
    override fun <T, C> inject(injection: BaseInjection<C>, host: C, key: String, parameterType: Type, parameterClass: KClass<*>, serialization: InjectMode): T? {
        val bundle: Bundle?
        when (injection.getType()) {

            // If the target is FRAGMENT but the host is not a Fragment, the safe cast gives null.
            // The bundle-null branch below then reports it, not the unsupported-target branch.
            InjectTarget.FRAGMENT -> bundle = (host as? Fragment)?.arguments

            InjectTarget.ACTIVITY -> bundle = (host as? Activity)?.intent?.extras

            else -> {
                logger()?.error(TAG, "getVariable :: resolving[$key] : error, Injector only support Activity and Fragment")
                return null
            }
        }

        if (bundle == null) {
            logger()?.error(TAG, "getVariable :: resolving[$key] : error, bundle is null")
            return null
        }


        val value: Any? = when (serialization) {

            InjectMode.PRIMITIVE -> {
                logger()?.verbose(TAG, "getVariable :: resolving[$key] : Primitive")
                resolvePrimitiveType(key, bundle, parameterClass)
            }

            InjectMode.JSON -> {
                logger()?.verbose(TAG, "getVariable :: resolving[$key] : Json")
                // JSON mode reads the string stored under the key itself, not under the "_origin"
                // key the primitive reads use. The full reflect Type is passed, not the KClass, so
                // any generic arguments it carries reach the decoder.
                resolveJsonType<Any>(key, bundle.getString(key), parameterType)
            }

            InjectMode.SERIALIZABLE -> {
                logger()?.verbose(TAG, "getVariable :: resolving[$key] : Serializable")
                bundle.getSerializable(key)
            }

            InjectMode.PARCELABLE -> {
                logger()?.verbose(TAG, "getVariable :: resolving[$key] : Parcelable")
                bundle.getParcelable<Parcelable>(key)
            }

            InjectMode.PARCELABLE_LIST -> {
                logger()?.verbose(TAG, "getVariable :: resolving[$key] : ParcelableList")
                bundle.getParcelableArrayList<Parcelable>(key)
            }

            // The checks run in order: Bundle first, then TypeUtils primitives, and everything
            // else falls to JSON. So under AUTO a Parcelable or Serializable parameter is read as
            // a JSON string, not through getParcelable or getSerializable.
            InjectMode.AUTO -> when {
                parameterClass == Bundle::class -> {
                    logger()?.verbose(TAG, "getVariable :: resolving[$key] : auto resolve to Bundle")
                    bundle.getBundle(key)
                }

                TypeUtils.isPrimitive(parameterClass.java) -> {
                    logger()?.verbose(TAG, "getVariable :: resolving[$key] : auto resolve to Primitive")
                    resolvePrimitiveType(key, bundle, parameterClass)
                }

                else -> {
                    logger()?.verbose(TAG, "getVariable :: resolving[$key] : auto resolve to Json")
                    resolveJsonType<Any>(key, bundle.getString(key), parameterType)
                }
            }
        }

        logger()?.verbose(TAG, "getVariable :: resolved[$key] : value = $value, type = $serialization")
        // T is erased at runtime, so this cast does not check the value's type here. A value of
        // another type surfaces only where the caller uses it.
        return value as? T
    }

    /**
     * A null or blank string returns null without calling the decoder. A decode exception is
     * caught, logged and printed, and also yields null, so callers see the same result for absent
     * and malformed JSON.
     */
    fun <T> resolveJsonType(key: String, json: String?, type: Type): T? {
        logger()?.verbose(TAG, "resolveJsonType :: key = $key, json = $json")
        try {
            if (json != null && !json.isBlank()) {
                return JsonUtils.fromJson(json, type) as T?
            }
        } catch (e: Exception) {
            logger()?.error(TAG, "resolveJsonType :: key = $key : failed with exp = ${e.message}")
            e.printStackTrace()
        }

        return null
    }

    /**
     * Numeric types and String are read from the "<key>_origin" string extra;
     * Boolean and Char are read from the extra stored under the key itself.
     */
    fun <T : Any> resolvePrimitiveType(key: String, bundle: Bundle, type: KClass<T>): T? {

        // Numeric parsing uses Kotlin's toXOrNull functions, so a bad string gives null and never
        // throws. For example, "12" under "<key>_origin" gives 12 for Int, while "12.5" or "abc"
        // gives null.
        when (type) {

            String::class -> {
                val value = bundle.getString("${key}_origin")
                logger()?.verbose(TAG, "resolvePrimitiveType :: key = $key, value = $value type is String")
                return value as T?
            }

            Int::class -> {
                val value = bundle.getString("${key}_origin")?.toIntOrNull()
                logger()?.verbose(TAG, "resolvePrimitiveType :: key = $key, value = $value, type is Int")
                return value as T?
            }

            Boolean::class -> {
                // The value is fetched untyped and safe-cast, so only a real boolean extra counts.
                // A string "true" stored under the key gives null.
                val value = bundle.get(key)?.let { it as? Boolean }
                logger()?.verbose(TAG, "resolvePrimitiveType :: key = $key, value = $value, type = Boolean")
                return value as T?
            }

            Double::class -> {
                val value = bundle.getString("${key}_origin")?.toDoubleOrNull()
                logger()?.verbose(TAG, "resolvePrimitiveType :: key = $key, value = $value, type is Double")
                return value as T?
            }
        }

        // Each branch of the first when returns, so control reaches this second when only for
        // types other than String, Int, Boolean and Double.
        return when (type) {

            Long::class -> {
                val value = bundle.getString("${key}_origin")?.toLongOrNull()
                logger()?.verbose(TAG, "resolvePrimitiveType :: key = $key, value = $value, type is Long")
                value as T?
            }

            Float::class -> {
                val value = bundle.getString("${key}_origin")?.toFloatOrNull()
                logger()?.verbose(TAG, "resolvePrimitiveType :: key = $key, value = $value, type is Float")
                value as T?
            }

            Short::class -> {
                val value = bundle.getString("${key}_origin")?.toShortOrNull()
                logger()?.verbose(TAG, "resolvePrimitiveType :: key = $key, value = $value, type is Short")
                value as T?
            }

            Byte::class -> {
                // Values outside -128..127 fail the parse. For example, "200" gives null.
                val value = bundle.getString("${key}_origin")?.toByteOrNull()
                logger()?.verbose(TAG, "resolvePrimitiveType :: key = $key, value = $value, type is Byte")
                value as T?
            }

            Char::class -> {
                // Like Boolean, this needs a real char extra under the key itself; a one-letter
                // string gives null.
                val value = bundle.get(key)?.let { it as? Char }
                logger()?.verbose(TAG, "resolvePrimitiveType :: key = $key, value = $value, type is Char")
                value as T?
            }

            else -> {
                // Any class that TypeUtils counts as primitive but that no branch above matches
                // ends here as null.
                logger()?.error(TAG, "resolvePrimitiveType :: type is resolve as basic, but not support by router injector, key = $key, type = $type")
                null
            }
        }
    }
}
