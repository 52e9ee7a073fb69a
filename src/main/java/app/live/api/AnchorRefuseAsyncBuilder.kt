package app.live.api

import com.core.common.bean.live.AnchorRefuse
import request.Async

internal class AnchorRefuseAsyncBuilder(
    private val callback: (Boolean, AnchorRefuse?) -> Unit
){
         fun configureAsync(builder: Async.AsyncBuilder<AnchorRefuse>) {
             // Only onResult is registered here, so the callback gets data only when isSuccess is
             // true.
             builder.onResult { isSuccess, result ->
                 if (isSuccess) {
                     callback(true, result.data)
                 } else {
                     callback(false, null)
                 }
             }
         }
    }
