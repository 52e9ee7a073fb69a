package com.fendarel.core.apt.consumers

import androidx.annotation.Keep
import navigation.NavigationHelper
import consumer.RouteConsumer as Consumer
import routing.RouteCall as Call

/**
 * 将匹配 "fragment" 的路由调用转发给 NavigationHelper.navigate。
 **/
@Keep
class FragmentLauncherStartFragmentConsumer : Consumer("fragment", ".+") {
    /**
     * The expression body makes consume return whatever navigate returns for the call's
     * request.
     */
    override fun consume(call: Call<*>) = NavigationHelper.navigate(call.request)

    /**
     * Every generated consumer here returns Int.MAX_VALUE, so priority alone never ranks them
     * apart.
     */
    override fun getPriority() = Int.MAX_VALUE
}
