/*
 * Declares the callbacks a screen implementation must supply so other code can drive it: tab setup
 * and updates, online status, going live, several dialogs and popups, update checks and window
 * security. It holds no state and fixes no call order; most parameters are nullable, so each
 * implementation decides what a null argument means.
 */
package app.anchor.view

import com.core.common.bean.anchor.AnchorStudyStack
import com.core.common.bean.anchor.AnchorTimeBox
import com.core.common.bean.commom.OperationPositionBean
import com.core.common.bean.live.OnlineDurationBean
import com.core.common.bean.member.BannedMoment
import com.core.common.bean.member.Member
import com.core.common.bean.member.SignDataItem
import com.core.common.bean.member.response.OnlineSwitchBean
import com.zaldanor.bean.NewAnchorGuide
import tab.TabConfig

interface AnchorView {

    /**
     * A null isLock leaves the choice of secure or not to the implementation.
     */
    fun setFlagSecure(isLock: Boolean?)

    fun showDefaultDialog(error_message: String)

    fun updateAnchorConnectStatus(onlineSwitch: OnlineSwitchBean?)

    fun showAnchorExamNotice(examContent: AnchorStudyStack?)

    fun addTabs(tabs: List<TabConfig>, selectIndex: Int)

    fun updateTab(position: Int, tabItem: TabConfig)

    fun goLiveSuccess(live_info: OnlineDurationBean?)

    fun showMainBuyCoin(title: String, img: String)

    /**
     * Takes a concrete java.util.ArrayList that may be null, so callers cannot pass a read-only
     * Kotlin List.
     */
    fun showSignDialog(mSignDataList: java.util.ArrayList<SignDataItem>?)

    /**
     * caller_id may be null while member is always present.
     */
    fun showEvaluationDialog(caller_id: Int?, call_type: String, member: Member)

    fun checkDailyDialog()

    fun showAnchorTimeBox(anchorMask: AnchorTimeBox?)

    fun checkUpdate(version_bit_number: Int?)

    fun showNewGuide(newAnchorGuideBean: NewAnchorGuide?)

    fun showPop(operationPositionBean: OperationPositionBean?)

    fun updateVipReward(is_show_icon: Int)

    //弹出封禁弹窗
    fun showNewBannedDialog(moment: BannedMoment)
}
