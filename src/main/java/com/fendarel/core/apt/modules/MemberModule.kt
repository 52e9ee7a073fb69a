/*
 * Supplies router metadata for member screens: getMeta returns a new RouterMeta with eight
 * FRAGMENT routes, four inject entries and two consumer classes. The route and inject tables do
 * not line up one to one, since several routed classes have no Injection helper and
 * FollowListTabFragment has a helper without a route.
 */
package com.fendarel.core.apt.modules

import androidx.annotation.Keep
import com.member.detail.MemberDetailFragment
import com.member.detail.MemberDetailFragmentInjection
import com.member.detail.PhotoBrowseFragment
import com.member.detail.PhotoBrowseFragmentInjection
import com.member.setting.MemberSettingFragment
import com.member.setting.MemberSettingMoreFragment
import com.member.ui.baseinfo.BaseInfoFragment
import com.member.ui.dialog.BottomMoreDialog
import com.member.ui.dialog.ReportSelectTypeFirstDialog
import com.member.ui.dialog.ReportSelectTypeFirstDialogInjection
import com.member.ui.normaluser.BackPackFragment
import com.member.ui.normaluser.FollowListTabFragment
import com.member.ui.normaluser.FollowListTabFragmentInjection
import com.fendarel.core.apt.consumers.MemberModuleUserTaskEnterEmailConsumer
import com.fendarel.core.apt.consumers.MemberModuleUserTaskEnterPhoneConsumer
import jv.ConsumerEntry
import jv.InjectEntry
import jv.RouteEntry
import jv.RouterMeta
import router.module.ModuleMetaProvider
import xu.InjectTarget

@Keep
class MemberModule : ModuleMetaProvider {
    override fun getMeta(): RouterMeta {
        return RouterMeta().apply {
            priority = -1
            // Not every path lives under /member: the report center sits at
            // /feedback/report_center and BottomMoreDialog at /report/more, while the remaining
            // six use /member.
            routes()["/feedback/report_center"] =
                RouteEntry("/feedback/report_center", InjectTarget.FRAGMENT, ReportSelectTypeFirstDialog::class.java)
            routes()["/member/backpack"] =
                RouteEntry("/member/backpack", InjectTarget.FRAGMENT, BackPackFragment::class.java)
            routes()["/member/baseinfo"] =
                RouteEntry("/member/baseinfo", InjectTarget.FRAGMENT, BaseInfoFragment::class.java)
            routes()["/member/detail"] =
                RouteEntry("/member/detail", InjectTarget.FRAGMENT, MemberDetailFragment::class.java)
            routes()["/member/photoBrowse"] =
                RouteEntry("/member/photoBrowse", InjectTarget.FRAGMENT, PhotoBrowseFragment::class.java)
            routes()["/member/setting"] =
                RouteEntry("/member/setting", InjectTarget.FRAGMENT, MemberSettingFragment::class.java)
            routes()["/member/setting_more"] =
                RouteEntry("/member/setting_more", InjectTarget.FRAGMENT, MemberSettingMoreFragment::class.java)
            routes()["/report/more"] =
                RouteEntry("/report/more", InjectTarget.FRAGMENT, BottomMoreDialog::class.java)
            // Keys are the qualified names of the classes passed first to InjectEntry;
            // BackPackFragment, BaseInfoFragment, MemberSettingFragment, MemberSettingMoreFragment
            // and BottomMoreDialog are routed above without any entry here.
            injects()["com.member.detail.MemberDetailFragment"] =
                InjectEntry(MemberDetailFragment::class.java, MemberDetailFragmentInjection::class.java)
            injects()["com.member.detail.PhotoBrowseFragment"] =
                InjectEntry(PhotoBrowseFragment::class.java, PhotoBrowseFragmentInjection::class.java)
            injects()["com.member.ui.dialog.ReportSelectTypeFirstDialog"] =
                InjectEntry(ReportSelectTypeFirstDialog::class.java, ReportSelectTypeFirstDialogInjection::class.java)
            injects()["com.member.ui.normaluser.FollowListTabFragment"] =
                InjectEntry(FollowListTabFragment::class.java, FollowListTabFragmentInjection::class.java)
            // The two consumer classes are added as ConsumerEntry wrappers in this order.
            consumers().add(ConsumerEntry(MemberModuleUserTaskEnterEmailConsumer::class.java))
            consumers().add(ConsumerEntry(MemberModuleUserTaskEnterPhoneConsumer::class.java))
        }
    }
}
