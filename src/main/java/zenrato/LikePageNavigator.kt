/*
 * Adds fixed title parameters to a route request; the shared companion instance is what
 * ZenraToViewModel passes to Router.navigate.
 */
package zenrato

import app.route2.RouteRequestBuilder

/**
 * 心动匹配点赞页跳转
 */
class LikePageNavigator : (RouteRequestBuilder) -> Unit {

    override fun invoke(builder: RouteRequestBuilder) {
        builder.addParameter("title", "zenrato_like_page")
        builder.addParameter("titleCn", "心动匹配点赞页")
    }

    companion object {

        val instance = LikePageNavigator()
    }
}
