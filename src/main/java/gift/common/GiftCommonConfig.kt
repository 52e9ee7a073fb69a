/*
 * Holds a shared logger and a Gson instance that writes null fields.
 */
package gift.common

import com.google.gson.Gson
import logging.Logger2
import com.google.gson.GsonBuilder

val logger = Logger2.getLogger("feature:gift-common")

val gson: Gson = GsonBuilder().serializeNulls().create()
