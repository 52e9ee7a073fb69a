/*
 * Resolves string resources through the shared application context, optionally filling in format
 * placeholders.
 */
package app.common.util

import core.CoreLoggerProvider

object StringResFormatter {
    private val TAG = StringResFormatter::class.java.simpleName

    fun getString(resId: Int): String {
        return CommonUtils2.appContext.getString(resId)
    }

    /**
     * 传入字符串资源 ID 和需要替换值的数组，返回替换后的字符串
     * @param resId 字符串资源 ID
     * @param placeholder 用于替换的参数数组（可变参数）
     * @return 替换后的字符串
     */
    fun formatString(resId: Int, vararg placeholder: String?): String {
        val context = CommonUtils2.appContext
        val originalString = context.getString(resId)
        CoreLoggerProvider.getCoreLogger()
            .i(TAG, "getStringFromResAndPlaceholder :: string = $originalString，placeholder = $placeholder")
        // String.format uses the default locale. A null argument prints as "null" with %s, and
        // passing fewer arguments than specifiers throws MissingFormatArgumentException.
        return String.format(originalString, *placeholder)
    }
}
