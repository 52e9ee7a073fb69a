package app.webview

import app.log.Logger
import app.log.Logger2

/**
 * Shared logger for the webview package, tagged "core:webview".
 */
val logger: Logger = Logger2.getLogger("core:webview")
