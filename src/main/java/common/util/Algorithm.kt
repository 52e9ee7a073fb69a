package common.util

import no.c_2

/**
 * Each constant carries a c_2 value: "UNKNOW", or "A" for AES.
 */
enum class Algorithm {
    @c_2("UNKNOW") UNKNOW,
    @c_2("A") AES,
}
