/*
 * Declares an interface for objects that expose an integer number.
 */
package app.common.model

/**
 * 带序号的对象
 */
interface Numbered {
    val number: Int
}
