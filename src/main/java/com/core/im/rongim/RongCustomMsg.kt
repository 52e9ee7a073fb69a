/*
 * Defines a message content type registered under the tag "Rong:Custom" that carries a text
 * content plus the inherited extra field. encode writes content, extra and any user or mention
 * info as UTF-8 JSON. The ByteArray constructor reads content and extra back from such JSON. The
 * Parcel path writes content then extra, and CREATOR rebuilds the message through the Parcel
 * constructor, which reads them in that same order.
 */
package com.core.im.rongim

import android.os.Parcel
import android.os.Parcelable
import app.im2.ImLogger
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

@MessageTag(
    value = "Rong:Custom",
    flag = 16
)
class RongCustomMsg : MessageContent {
    private val TAG = RongCustomMsg::class.java.simpleName

    /**
     * Defaults to an empty string, so encode and writeToParcel never see a null content.
     */
    var content = ""

    /**
     * Returns null only when UTF-8 encoding fails. A JSONException is only logged, and the bytes
     * come from whatever keys were put before it.
     */
    override fun encode(): ByteArray? {
        val jsonObj = JSONObject()
        try {
            if (this.jsonUserInfo != null) {
                jsonObj.putOpt("user", jsonUserInfo)
            }

            if (this.jsonMentionInfo != null) {
                jsonObj.putOpt("mentionedInfo", jsonMentionInfo)
            }
            jsonObj.put("content", content)
            jsonObj.put("extra", extra)
        } catch (e: JSONException) {
            ImLogger.logger.e(TAG, "JSONException " + e.message)
        }
        try {
            return jsonObj.toString().toByteArray(charset("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            ImLogger.logger.e(TAG, "UnsupportedEncodingException error=" + e.message)
        }
        return null
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only content and extra are parcelled, so user and mention info do not survive this path. The
     * write order must match the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelUtils.writeToParcel(dest, this.content)
        ParcelUtils.writeToParcel(dest, this.extra)
    }

    constructor(data: ByteArray?) {
        ImLogger.logger.i(TAG, "init:: ")
        // Null data leaves content as an empty string.
        if (data == null) return
        var jsonStr: String? = null
        try {
            jsonStr = String(data, charset("UTF-8"))
            ImLogger.logger.i(TAG, "init:: jsonStr = $jsonStr")
        } catch (e: UnsupportedEncodingException) {
            ImLogger.logger.e(TAG, "UnsupportedEncodingException e=" + e.message)
        }

        if (jsonStr == null) {
            ImLogger.logger.e(TAG, "jsonStr is null ")
            return
        }

        val jsonObj = JSONObject(jsonStr)
        // A missing key keeps the current value: content stays empty and extra is left untouched.
        if (jsonObj.has("content"))
            this.content = jsonObj.optString("content")
        if (jsonObj.has("extra"))
            this.extra = jsonObj.optString("extra")
        ImLogger.logger.i(TAG, "init:: content=$content")
        ImLogger.logger.i(TAG, "init:: extra=${this.extra}")
    }

    /**
     * Reads content before extra, mirroring the order used by writeToParcel.
     */
    constructor(parcel: Parcel) {
        this.content = ParcelUtils.readFromParcel(parcel)
        this.extra = ParcelUtils.readFromParcel(parcel)
    }

    class ParcelCreator : Parcelable.Creator<RongCustomMsg> {
        override fun createFromParcel(parcel: Parcel): RongCustomMsg {
            return RongCustomMsg(parcel)
        }

        override fun newArray(size: Int): Array<RongCustomMsg?> {
            return arrayOfNulls(size)
        }

    }

    constructor() {}

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }
}
