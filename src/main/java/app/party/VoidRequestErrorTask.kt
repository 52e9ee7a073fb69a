/*
 * Delivers a failed request to the non-null callback as (false, the error text held in result).
 */
package app.party

import com.core.common.api.ApiResult

class VoidRequestErrorTask(private val callback: (Boolean, String?) -> Unit, private val result: ApiResult) : () -> Unit {
    override fun invoke() {
        callback(false, result.error)
    }
}
