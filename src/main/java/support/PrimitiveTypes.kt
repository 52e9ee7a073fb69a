package support

/** The types that route parameters carry as plain values rather than as JSON. */
object PrimitiveTypes {
    private val types = setOf(
        Boolean::class.javaObjectType, Byte::class.javaObjectType, Char::class.javaObjectType,
        Short::class.javaObjectType, Int::class.javaObjectType, Long::class.javaObjectType,
        Float::class.javaObjectType, Double::class.javaObjectType, String::class.java
    )

    fun isPrimitive(clazz: Class<*>): Boolean = clazz.isPrimitive || clazz in types
}
