package app.live.api

import com.core.common.bean.live.AnchorRefuse
import request.Async

internal class AnchorRefuseAsyncBuilder(
    private val callback: (Boolean, AnchorRefuse?) -> Unit
){
         fun configureAsync(builder: Async.AsyncBuilder<AnchorRefuse>) {
             // The callback gets data only when isSuccess is true; a thrown error reports (false, null).
             builder.onResult { isSuccess, result ->
                 if (isSuccess) {
                     callback(true, result.data)
                 } else {
                     callback(false, null)
                 }
             }
             builder.onError {
                 callback(false, null)
             }
         }
    }
