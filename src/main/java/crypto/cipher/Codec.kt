/*
 * Abstract text codec whose encode and decode may both return null.
 */
package crypto.cipher

abstract class Codec {

    abstract fun encode(text: String): String?

    abstract fun decode(text: String): String?
}
