package gift.common

import com.google.gson.Gson as c_2
import logging.Logger2
import com.google.gson.GsonBuilder as d_2

val logger = Logger2.getLogger("feature:gift-common")

/**
 * Single shared instance for the gift feature, created once on first use.
 */
val gson: c_2 = d_2().serializeNulls().create()
