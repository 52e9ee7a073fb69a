/*
 * Declares the Retrofit endpoints for fetching temporary OSS upload credentials and for reporting
 * an uploaded log's storage path to the server.
 */
package ossupload

import request.Async
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import com.core.member.oss.OssAuthData
import com.core.member.oss.OssUploadLogData

interface OssApi {

    @GET("auth/v1/aliyun/oss")
    fun fetchAuth(): Async<OssAuthData>

    @POST("members/v1/upload_logs")
    fun uploadLog(@Body data: OssUploadLogData): Async<Any>

}
