/*
 * Builds a snapshot of the current member, auth token, API base URL, header parameters and
 * web-view config values in one mutable object.
 */
package com.quararo.webview.bean

import androidx.annotation.Keep
import com.core.common.bean.member.Member
import network.ApiClient
import app.setup2.AppSetup
import user.UserManager
import app.webview.WebViewManager

/**
 * Default arguments run on every constructor call, so each instance reads fresh values; api_key
 * takes the config description, code_tag its title, lang its extra.
 */
@Keep
class ClientInfo(
    var current_member: Member? = UserManager.getInstance().getCurrentMember(),
    var api_key: String? = WebViewManager.getConfig().description,
    var code_tag: String? = WebViewManager.getConfig().title,
    var channel: String? = WebViewManager.getConfig().channel,
    var auth_token: String? = AppSetup.getAuthToken(),
    var httpUrl: String? = ApiClient.baseUrl(),
    var headerParam: Map<String, String> = ApiClient.getHeaderParams(),
    var lang: String? = WebViewManager.getConfig().extra
)
