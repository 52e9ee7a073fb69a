/*
 * Enumerates the ways a link can be opened, each carrying the string key that identifies it.
 */
package app.link.type

/**
 * 跳转类型
 */
enum class AppUrlType(val type: String) {
    APP_URL("appurl"),

    //跳转scheme页面
    APP_SCHEME("scheme"),

    //跳转浏览器
    APP_BROWSER_URL("browserurl"),

    //跳转自定义的webview页面
    APP_CUSTOM_WEB("customwebview"),

    APP_CHROME("chrome"),

}
