package app.config3

/** The web page (configs, a URL) that a mic request refused with code 500200 sends the member to. */
data class ModuleConfigStore(var configs: String = "")
