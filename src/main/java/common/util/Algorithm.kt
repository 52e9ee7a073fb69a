package common.util

import com.google.gson.annotations.SerializedName

/**
 * Each constant carries a serialized name: "UNKNOW", or "A" for AES.
 */
enum class Algorithm {
    @SerializedName("UNKNOW") UNKNOW,
    @SerializedName("A") AES,
}
