/*
 * Retrofit declarations for fetching report categories, filing a member report and updating a
 * block relation. The first two return plain Retrofit Calls of ResponseBaseBean, which the caller
 * executes, while the block call returns a non-null Async, unlike its nullable counterpart in
 * RelationApi.
 */
package member.data

import request.Async
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import com.core.common.api.ApiResult
import com.core.common.api.ResponseBaseBean
import com.core.common.bean.member.ReportData
import retrofit2.Call

interface ReportApi {

    @GET("v1/reports/categories")
    fun getReportCategories(
        @Query("targetId") targetId: String?,
        @Query("source") source: Int
    ): Call<ResponseBaseBean<List<ReportData>>>

    /**
     * Every report field goes as a nullable query parameter named report[...], which Retrofit
     * URL-encodes, and Retrofit leaves null ones out of the URL; nothing is sent in a body.
     */
    @POST("v1/reports/member")
    fun reportMember(
        @Query("target_id") targetId: String?,
        @Query("report[reason]") reason: String?,
        @Query("report[report_type]") reportType: String?,
        @Query("report[report_money]") reportMoney: String?,
        @Query("report[report_category]") reportCategory: String?,
        @Query("report[report_sub_category]") reportSubCategory: String?,
        @Query("report[big_account_id]") bigAccountId: String?,
        @Query("report[is_block]") isBlock: String?,
        @Query("report[report_source]") reportSource: String?,
        @Query("report[report_source_id]") reportSourceId: String?,
        @Query("report[report_email]") reportEmail: String?
    ): Call<ResponseBaseBean<ApiResult>>

    @POST("/v1/relations/block")
    fun updateBlockRelation(
        @Query("member_id") memberId: String,
        @Query("action") action: String
    ): Async<String>
}
