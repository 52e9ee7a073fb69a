/*
 * Serializable records that expose their creation date and can be ordered against each other.
 */
package common.util

import java.io.Serializable
import java.util.Date

interface Timestamped : Serializable, Comparable<Timestamped> {
    fun getCreatedAt(): Date
}
