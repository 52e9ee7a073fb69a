package tracking

import analytics.Analytics

/** A tap on a card of a list page: the page, the card's member (age, id), the element and the kind of tap. */
object ClickEvent {
    fun report(page: String, age: Int?, targetId: String?, element: String, type: String) =
        Analytics.appClick(page, page, element, element, targetUserId = targetId) {
            put("target_user_age", age)
            put("live_card_operation_type", type)
        }
}
