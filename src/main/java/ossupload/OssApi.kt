package ossupload

import request.Async
import retrofit2.http.Body as a_2
import retrofit2.http.GET as f_2
import retrofit2.http.POST as o_2
import com.core.member.oss.OssAuthData
import com.core.member.oss.OssUploadLogData

/**
 * Endpoints for fetching upload credentials and reporting an uploaded log file's path.
 */
interface OssApi {

    @f_2("auth/v1/aliyun/oss")
    fun fetchAuth(): Async<OssAuthData>

    @o_2("members/v1/upload_logs")
    fun uploadLog(@a_2 data: OssUploadLogData): Async<Any>

}
