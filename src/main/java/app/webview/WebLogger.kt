/*
 * Declares the shared logger for the webview package.
 */
package app.webview

import logging.Logger
import logging.Logger2

val logger: Logger = Logger2.getLogger("core:webview")
