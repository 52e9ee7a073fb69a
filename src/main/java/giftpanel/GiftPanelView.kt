package giftpanel

import androidx.fragment.app.Fragment
import app.showcase.IweeChannel
import app.showcase.SceneType
import com.core.common.bean.member.Member
import contract.GiftPanelContract

/**
 * The gift panel that hosts (chat, video room, party room) get from GiftViewFactory /
 * ComponentLocator: newInstance hands back the panel fragment, set up for one target member or for
 * the members on mic.
 */
interface GiftPanelView : GiftPanelContract {
    fun newInstance(member: Member?, sceneId: String?, sceneType: SceneType?, channel: IweeChannel?, sensorSceneType: String?): Fragment? =
        getFragment(member, sceneId, sceneType, channel, sensorSceneType, null)

    fun newInstance(memberList: List<Member>?, sceneId: String?, sceneType: SceneType?, channel: IweeChannel?, sensorSceneType: String?): Fragment? =
        getFragment(memberList, sceneId, sceneType, channel, sensorSceneType, null)
}
