/*
 * Route builder configurator that adds title and titleCn parameters naming the 1v1 match page. The
 * keys and values are identical to those set by SetMatchArgs.
 */
package com.quararo.iwee.live.ui.livePreview

import app.route2.RouteRequestBuilder

/**
 * 设置导航参数的处理器。
 */
object SetNavigateArgs : Function1<RouteRequestBuilder, Unit> {
    override fun invoke(routeRequestBuilder: RouteRequestBuilder) {
        setNavigateArgs(routeRequestBuilder)
    }

    /**
     * 执行导航参数设置操作。
     *
     * @param routeRequestBuilder 路由请求构建器
     */
    fun setNavigateArgs(routeRequestBuilder: RouteRequestBuilder) {
        routeRequestBuilder.addParameter("title", "1v1_match_page")
        routeRequestBuilder.addParameter("titleCn", "1v1匹配页")
    }
}
