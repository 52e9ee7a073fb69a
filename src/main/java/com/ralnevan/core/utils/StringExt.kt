package com.ralnevan.core.utils

/** The text cut or padded with spaces to exactly length characters, for aligned log columns. */
fun String.toFixed(length: Int): String = if (this.length >= length) substring(0, length) else padEnd(length)
