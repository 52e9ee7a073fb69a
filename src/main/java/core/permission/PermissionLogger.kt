/*
 * Shared logger for the permission package, tagged core-permission.
 */
package core.permission

import logging.Logger2

val logger = Logger2.getLogger("core-permission")
