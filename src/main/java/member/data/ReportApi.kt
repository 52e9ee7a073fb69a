package member.data

import request.Async
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query as t
import com.core.common.api.ApiResult
import com.core.common.api.ResponseBaseBean
import com.core.common.bean.member.ReportData
import retrofit2.Call

/**
 * The first two methods return Call, so callers run them directly. updateBlockRelation returns a
 * non-null Async, unlike the RelationApi version.
 */
interface ReportApi {

    @GET("v1/reports/categories")
    fun getReportCategories(
        @t("targetId") targetId: String?,
        @t("source") source: Int
    ): Call<ResponseBaseBean<List<ReportData>>>

    /**
     * Every parameter is nullable. All fields except target_id are sent under report[...] keys.
     */
    @POST("v1/reports/member")
    fun reportMember(
        @t("target_id") targetId: String?,
        @t("report[reason]") reason: String?,
        @t("report[report_type]") reportType: String?,
        @t("report[report_money]") reportMoney: String?,
        @t("report[report_category]") reportCategory: String?,
        @t("report[report_sub_category]") reportSubCategory: String?,
        @t("report[big_account_id]") bigAccountId: String?,
        @t("report[is_block]") isBlock: String?,
        @t("report[report_source]") reportSource: String?,
        @t("report[report_source_id]") reportSourceId: String?,
        @t("report[report_email]") reportEmail: String?
    ): Call<ResponseBaseBean<ApiResult>>

    @POST("/v1/relations/block")
    fun updateBlockRelation(
        @t("member_id") memberId: String,
        @t("action") action: String
    ): Async<String>
}
