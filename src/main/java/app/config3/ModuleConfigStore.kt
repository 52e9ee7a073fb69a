package app.config3

/**
 * The web page (configs, a URL) that a mic request refused with code 500200 sends the member to,
 * and the conversation's activity page (activeStore, opened with the chat partner's target_id).
 */
data class ModuleConfigStore(var configs: String = "", var activeStore: String = "")
