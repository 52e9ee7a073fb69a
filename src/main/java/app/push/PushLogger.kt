/*
 * The logger shared by the app.push package, created with the tag "core:push".
 */
package app.push

import logging.Logger
import logging.Logger2

val logger: Logger = Logger2.create("core:push")
