package app.config3

/** Web pages the gift panel opens in /party_web_dialog: the gift progress page and the lucky-gift history. */
data class ApiConstant(
    var webUrl: String = "",
    var partyWebUrl: String = ""
) {
    fun partyWebUrl(): String = partyWebUrl
}
