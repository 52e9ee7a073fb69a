package app.config3

/** Party room web pages: the rank rules page that the room's rank dialog opens, the daily tasks page. */
data class PartyConstant(private var rankRuleUrl: String = "", private var dailyTaskUrl: String = "") {
    fun getRankRuleUrl(): String = rankRuleUrl

    fun getDailyTaskUrl(): String = dailyTaskUrl
}
