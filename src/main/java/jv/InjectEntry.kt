package jv

/** A routed class and the generated Injection class that fills its fields from its arguments. */
data class InjectEntry(val clazz: Class<*>, val injection: Class<*>)
