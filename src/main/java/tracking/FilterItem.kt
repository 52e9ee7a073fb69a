package tracking

import analytics.Analytics

/** A card of a list page shown: the page, the card's member (age, id) and the element. */
object FilterItem {
    fun report(page: String, age: Int?, targetId: String?, element: String) =
        Analytics.appElementExpose(page, page, element, element, targetUserId = targetId) {
            put("target_user_age", age)
        }
}
