package paysensors

import app.route.Route
import payment.tracking.PaymentTracker
import payment.tracking.SceneCategory

/**
 * The pay scenes of the first-charge and top-up prompts (routes under "/pay/sensors_scene/"): each sets the
 * payment context (PaymentTracker) that the pay dialog opened next reports under, and answers null.
 */
object PaySensorsApi {
    fun firstChargeBanner(route: Route): Any? = open(route, SceneCategory.MY_PAGE, "first_charge_banner")

    fun firstPopEvery(route: Route): Any? = open(route, SceneCategory.VIDEO, "first_pop_everyday")

    fun friendRequest(route: Route): Any? = open(route, SceneCategory.VIDEO, "friend_request")

    fun halfTopUp(route: Route): Any? = open(route, SceneCategory.VIDEO, "half_top_up")

    fun msgDetailBanner(route: Route): Any? = open(route, SceneCategory.CHAT, "msg_detail_banner")

    fun videoMatchContinue(route: Route): Any? = open(route, SceneCategory.VIDEO, "video_match_continue")

    /** The page comes as title/titleCn or, from the call screen, as page_name/page_cn_title. */
    private fun open(route: Route, scene: SceneCategory, refer: String): Any? {
        fun param(vararg names: String) = names.firstNotNullOfOrNull { route.getParameter(it)?.toString() }.orEmpty()
        PaymentTracker.setPayContext(
            scene.value, refer, param("targetId"), param("title", "page_name"), param("titleCn", "page_cn_title"),
            param("memberId"), param("liveId")
        )
        return null
    }
}
