/*
 * Route builder configurator that adds the match page's English and Chinese names as the title and
 * titleCn parameters. GenderAction passes it when it opens the gender-choice route.
 */
package com.quararo.iwee.live.ui.livePreview

import app.route2.RouteRequestBuilder

/**
 * 设置匹配参数的处理器。
 */
object SetMatchArgs : Function1<RouteRequestBuilder, Unit> {
    override fun invoke(routeRequestBuilder: RouteRequestBuilder) {
        setMatchArgs(routeRequestBuilder)
    }

    /**
     * 执行匹配参数设置操作。
     *
     * @param routeRequestBuilder 路由请求构建器
     */
    fun setMatchArgs(routeRequestBuilder: RouteRequestBuilder) {
        routeRequestBuilder.addParameter("title", "1v1_match_page")
        routeRequestBuilder.addParameter("titleCn", "1v1匹配页")
    }
}
