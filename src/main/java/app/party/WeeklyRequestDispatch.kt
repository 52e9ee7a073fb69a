/*
 * Holds one weekly request outcome as a no-argument function so it can be run later, and it
 * reports (false, null) whenever success is false.
 */
package app.party

import request.ApiResponse
import com.zaldanor.evbero.data.bean.NorviTraRequestWeeklyBean

class WeeklyRequestDispatch(
    private val success: Boolean,
    private val callback: ((Boolean, NorviTraRequestWeeklyBean?) -> Unit)?,
    private val response: ApiResponse<NorviTraRequestWeeklyBean>
) : () -> Unit {
    override fun invoke() {
        if (success) {
            callback?.invoke(true, response.data)
        } else {
            callback?.invoke(false, null)
        }
    }
}
