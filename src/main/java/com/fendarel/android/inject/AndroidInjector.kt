/*
 * Reads an injected value for an Activity or Fragment from its Android Bundle. getValue picks the
 * Bundle from the owner, then uses the serialization mode to choose resolvePrimitiveType,
 * resolveJsonType or a direct Bundle getter. In AUTO mode it chooses among Bundle, primitive and
 * JSON by the target class. Every failure (unsupported owner, missing Bundle, absent or unparsable
 * data) is logged and becomes null rather than an exception.
 */
package com.fendarel.android.inject

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import injection.BaseInjection as Injection
import injector.Injector
import java.lang.reflect.Type
import kotlin.reflect.KClass
import logging.LoggerProvider as LogHolder
import injectmode.InjectMode as SerializationType
import support.JsonSerializer
import support.PrimitiveTypes
import xu.InjectTarget as InjectionType

@PublishedApi
internal class AndroidInjector : Injector {
    /**
     * Simple class name, used as the tag for every log line below.
     */
    private val TAG = AndroidInjector::class.java.simpleName

    /**
     * Returns null without calling the serializer when json is null, empty or whitespace only. Any
     * exception from JsonSerializer.fromJson is logged with its key and stack trace and also
     * becomes null, so a malformed payload does not propagate out of getValue. run here only makes
     * the log line come before the check.
     */
    private fun <T> resolveJsonType(key: String, json: String?, type: Type): T? =
        LogHolder.logger().v(TAG, "resolveJsonType :: key = $key, json = $json").run {
            if (json == null || json.isBlank()) {
                null
            } else {
                try {
                    JsonSerializer.fromJson(json, type)
                } catch (e: Exception) {
                    LogHolder.logger().e(TAG, "resolveJsonType :: key = $key : failed with exp = ${e.message}")
                    e.printStackTrace()
                    null
                }
            }
        }

    // Boolean and Char are read from the key itself, the other types from the "<key>_origin" string.
    private fun <T> resolvePrimitiveType(key: String, bundle: Bundle, clazz: KClass<*>): T? {
        // Each branch's return null is a non-local return from the whole function, because run is
        // inline, so a missing key or unparsable text gives null before the final cast. Numeric
        // text outside the type's range fails the same way: "300" under <key>_origin for Byte
        // gives toByteOrNull() == null. For Int, "42" gives 42 and "4x2" gives null.
        @Suppress("IMPLICIT_CAST_TO_ANY") val value: Any = when (clazz) {
            Boolean::class -> (bundle[key] as? Boolean).run {
                LogHolder.logger().v(TAG, "resolvePrimitiveType :: key = $key, value = $this, type = Boolean")
                if (this == null) return null
                this
            }
            Byte::class -> (bundle.getString("${key}_origin")?.toByteOrNull()).run {
                LogHolder.logger().v(TAG, "resolvePrimitiveType :: key = $key, value = $this, type is Byte")
                if (this == null) return null
                this
            }
            Char::class -> (bundle[key] as? Char).run {
                LogHolder.logger().v(TAG, "resolvePrimitiveType :: key = $key, value = $this, type is Char")
                if (this == null) return null
                this
            }
            Short::class -> (bundle.getString("${key}_origin")?.toShortOrNull()).run {
                LogHolder.logger().v(TAG, "resolvePrimitiveType :: key = $key, value = $this, type is Short")
                if (this == null) return null
                this
            }
            Int::class -> (bundle.getString("${key}_origin")?.toIntOrNull()).run {
                LogHolder.logger().v(TAG, "resolvePrimitiveType :: key = $key, value = $this, type is Int")
                if (this == null) return null
                this
            }
            Long::class -> (bundle.getString("${key}_origin")?.toLongOrNull()).run {
                LogHolder.logger().v(TAG, "resolvePrimitiveType :: key = $key, value = $this, type is Long")
                if (this == null) return null
                this
            }
            Float::class -> (bundle.getString("${key}_origin")?.toFloatOrNull()).run {
                LogHolder.logger().v(TAG, "resolvePrimitiveType :: key = $key, value = $this, type is Float")
                if (this == null) return null
                this
            }
            Double::class -> (bundle.getString("${key}_origin")?.toDoubleOrNull()).run {
                LogHolder.logger().v(TAG, "resolvePrimitiveType :: key = $key, value = $this, type is Double")
                if (this == null) return null
                this
            }
            // String is taken unparsed from <key>_origin; only its absence gives null.
            String::class -> (bundle.getString("${key}_origin")).run {
                LogHolder.logger().v(TAG, "resolvePrimitiveType :: key = $key, value = $this type is String")
                if (this == null) return null
                this
            }
            else -> {
                // Any class not matched above is logged as unsupported and yields null rather than
                // throwing.
                LogHolder.logger()
                        .e(
                                TAG,
                                "resolvePrimitiveType :: type is resolve as basic, but not support by router injector, key = $key, type = $clazz"
                        )
                return null
            }
        }
        // value already holds the matched branch's Kotlin type; under erasure T itself is not
        // verified by this cast.
        @Suppress("UNCHECKED_CAST") return value as T
    }

    override fun <T : Any, C> getValue(
        injection: Injection<C>,
        originVariable: C,
        key: String,
        parameterType: Type,
        parameterClass: KClass<T>,
        serialization: SerializationType
    ): T? {
        // A Fragment owner reads its arguments, an Activity its intent extras. If originVariable
        // is not of the type that injection.type names, the safe cast gives null and the
        // bundle-null check below reports it.
        val bundle: Bundle? = when (injection.type) {
            InjectionType.FRAGMENT -> {
                (originVariable as? Fragment)?.arguments
            }
            InjectionType.ACTIVITY -> {
                (originVariable as? Activity)?.intent?.extras
            }
            else -> {
                LogHolder.logger().e(TAG, "getVariable :: resolving[$key] : error, Injector only support Activity and Fragment")
                return null
            }
        }
        if (bundle == null) {
            LogHolder.logger().e(TAG, "getVariable :: resolving[$key] : error, bundle is null")
            return null
        }
        @Suppress("IMPLICIT_CAST_TO_ANY")
        val value: Any? = when (serialization) {
            SerializationType.PRIMITIVE -> {
                LogHolder.logger().v(TAG, "getVariable :: resolving[$key] : Primitive")
                resolvePrimitiveType(key, bundle, parameterClass)
            }
            SerializationType.JSON -> {
                LogHolder.logger().v(TAG, "getVariable :: resolving[$key] : Json")
                resolveJsonType<Any?>(key, bundle.getString(key), parameterType)
            }
            SerializationType.SERIALIZABLE -> {
                LogHolder.logger().v(TAG, "getVariable :: resolving[$key] : Serializable")
                bundle.getSerializable(key)
            }
            SerializationType.PARCELABLE -> {
                LogHolder.logger().v(TAG, "getVariable :: resolving[$key] : Parcelable")
                bundle.getParcelable<Parcelable>(key)
            }
            SerializationType.PARCELABLE_LIST -> {
                LogHolder.logger().v(TAG, "getVariable :: resolving[$key] : ParcelableList")
                bundle.getParcelableArrayList<Parcelable>(key)
            }
            // AUTO checks for Bundle first, then PrimitiveTypes.isPrimitive on the Java class, and
            // otherwise falls back to JSON. For example, a Bundle-typed target gets
            // bundle.getBundle(key), an Int goes to resolvePrimitiveType, and any other class is
            // parsed from the String at key.
            SerializationType.AUTO -> when {
                parameterClass == Bundle::class -> {
                    LogHolder.logger().v(TAG, "getVariable :: resolving[$key] : auto resolve to Bundle")
                    bundle.getBundle(key)
                }
                PrimitiveTypes.isPrimitive(parameterClass.java) -> {
                    LogHolder.logger().v(TAG, "getVariable :: resolving[$key] : auto resolve to Primitive")
                    resolvePrimitiveType<Any?>(key, bundle, parameterClass)
                }
                else -> {
                    LogHolder.logger().v(TAG, "getVariable :: resolving[$key] : auto resolve to Json")
                    resolveJsonType<Any?>(key, bundle.getString(key), parameterType)
                }
            }
        }
        LogHolder.logger().v(TAG, "getVariable :: resolved[$key] : value = $value, type = $serialization")
        // The cast is unchecked, so a stored value whose runtime type differs from T is not
        // detected here.
        @Suppress("UNCHECKED_CAST") return value as T?
    }
}
