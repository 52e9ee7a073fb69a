package common.util

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each constant carries a serialized name: "UNKNOW", or "A" for AES.
 */
enum class Algorithm {
    @c_2("UNKNOW") UNKNOW,
    @c_2("A") AES,
}
