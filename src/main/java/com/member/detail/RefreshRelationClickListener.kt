/*
 * Handles the more button on the member detail page by opening the report route. The flags it
 * passes come from the member relation and the fragment's fields. The sensor base class receives
 * the source tag, the fixed name "more" and the action name.
 */
package com.member.detail

import android.view.View
import com.core.common.bean.member.MemberRelationBean
import com.member.detail.sensros.SensorPersonClickListener
import router.Router

/**
 * Opens the report page for the shown member with its block and follow state.
 */
class RefreshRelationClickListener(
    private val relation: MemberRelationBean,
    private val fragment: MemberDetailFragment,
    sourceTag: String,
    actionName: String
) : SensorPersonClickListener(
    null,
    null,
    sourceTag,
    "more",
    actionName
) {
    override fun View?.click() {
        val blocked =
            relation.type == 4 || relation.type == 8
        val follow =
            relation.follow_type == 1 || relation.follow_type == 9
        // This is null until the member has loaded, and then target_member_id is passed as null.
        val member = fragment.mViewModel?.memberLiveData?.value

        Router.build("/report/more")
            .addParameter("is_blocked", blocked)
            .addParameter("is_follow", follow)
            .addParameter("member_id", fragment.memberId)
            .addParameter("is_female", fragment.mIsFemale)
            .addParameter("nick_name", fragment.nickName)
            .addParameter("report_source", "4")
            .addParameter("title", fragment.getName())
            .addParameter("title_cn", fragment.getCnTitle())
            .addParameter("target_member_id", member?.member_id)
            .navigate()
    }
}
