/*
 * Owns the gift UI fragments on the given FragmentManager, and on construction attaches the effect
 * view fragment or reuses it by tag. showPanel builds the recipient list from the room's live
 * members ordered by mic_id. It puts a preselected target first, drops the current user when
 * others remain, and falls back to selecting the first entry. It then configures the panel
 * component, shows or adds its fragment under a fixed tag, and navigates to a tracking route
 * chosen by room type.
 */
package app.talvorio

import androidx.fragment.app.FragmentManager
import app.common.util.ToastUtils
import app.showcase.BagStyle
import app.showcase.IweeChannel
import app.showcase.RoomPage
import app.showcase.SceneType
import com.core.common.bean.member.Member
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import com.live.api.R
import gifteffect.GiftEffectView
import giftcomponent.ComponentLocator
import giftpanel.GiftPanelView
import collection.ListUtils
import router.Router
import user.UserManager
import logging.Logger2

class TalvoRioPanel(private val mFragmentManager: FragmentManager) : GiftPanelHost {
  private var giftController: GiftPanelView? = null
  private val TAG = TalvoRioPanel::class.java.simpleName

  /**
   * Set once during init, either to a newly created effect view or to the fragment found under
   * effectPanelTag.
   */
  override var effectView: GiftEffectView? = null
    private set

  private val effectPanelTag = "party_gift_effect_panel"
  private val roomPanelTag = "party_gift_room_panel"

  init {
    initEffectView()
  }

  /**
   * Sorts ascending by mic_id; compareValues puts members with a null mic_id before all others.
   */
  private class MicIdComparator : Comparator<Member> {
    override fun compare(o1: Member, o2: Member): Int {
      return compareValues(o1.mic_id, o2.mic_id)
    }
  }

  override fun getGiftController(): GiftPanelView? {
    if (giftController == null) {
      giftController = ComponentLocator.get(GiftPanelView::class.java)
    }
    return giftController
  }

  override fun showPanel(message: NorviTraRoomInfoBean?, preTarget: Member?, type: Int, isUseBag: Boolean) {
    var targetMemberList: MutableList<Member>? = message?.live_members?.sortedWith(MicIdComparator())?.toMutableList()
    // Matching by id stops a target that is already among the members from being inserted twice.
    val isExist = targetMemberList?.firstOrNull { it.id == (preTarget?.id) } != null
    if (!isExist) {
      if (preTarget != null) {
        targetMemberList?.add(0, preTarget)
      }
    }
    //是否隐藏自己
    val isHidden = (targetMemberList?.size ?: 0) > 1
    // Removes the current user only when the list has more than one entry: [me, A] becomes [A],
    // while a list of just [me] is kept.
    if (isHidden) {
      targetMemberList = targetMemberList?.filter {
        it.id != UserManager.getInstance().user.id
      }?.toMutableList()
    }
    // These are the same Member objects as in live_members, so every flag is rewritten here and
    // none is left over from an earlier opening.
    targetMemberList?.forEach {
      it.isSelected = it.id == (preTarget?.id)
    }
    val isExistSelect = targetMemberList?.firstOrNull {
        it.isSelected
    } != null
    // Covers a target that was absent or filtered out as the current user.
    if (!isExistSelect) {
      targetMemberList?.let { ListUtils.safeGet(it, 0) }?.isSelected = true
    }

    Logger2.info(TAG, "targetMemberList :: ${targetMemberList?.toString()}")
    Logger2.info(TAG, "live_members :: ${message?.live_members?.toString()}")
    val roomId = message?.room_id.toString()
    Logger2.debug(TAG, "showGiftPanel:: 开启礼物组件面板")
    if (targetMemberList.isNullOrEmpty()) {
      ToastUtils.showResToast(R.string.live_gift_select_user)
      return
    }
    // Also creates the component if it was not fetched yet, so the apply block below has an
    // instance.
    configureGiftController(if (isUseBag) BagStyle.BACKPACK.value else BagStyle.CLASSIC.value, type, roomId)
    giftController?.apply {
      /**
       * 弹出组件面板的方法
       */
      val fragment = newInstance(
        targetMemberList,
        message?.live_id?.toString(),
        if (type == 0) SceneType.PARTY_ROOM else SceneType.VOICE_ROOM,
        IweeChannel.IWEE,
        if (type == 0) "video" else "voice"
      )
      if (fragment != null) {
        // An attached fragment, or one already under roomPanelTag, is shown again rather than
        // added a second time.
        if (fragment.isAdded || mFragmentManager.findFragmentByTag(roomPanelTag) != null) {
          mFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.gift_bottom_translate_in, R.anim.gift_bottom_translate_out)
            .show(fragment)
            .commit()
        } else {
          // If the add throws, the error is logged and the method returns before the tracking
          // navigation.
          try {
            mFragmentManager.beginTransaction()
              .setCustomAnimations(R.anim.gift_bottom_translate_in, R.anim.gift_bottom_translate_out)
              .add(R.id.gift_panel_container, fragment, roomPanelTag)
              .commit()
          } catch (e: Exception) {
            Logger2.info(TAG, "showGiftPanel:: add panel failed :: ${e.message}")
            return
          }
        }
        // type 0 picks the party scene and route; any other value picks the voice scene and route,
        // matching the newInstance arguments.
        if (type == 0) {
          Router.navigate("/pay/sensors_scene/party_gift_box") {
            addParameter("targetId", preTarget?.id)
            addParameter("title", "party_room_page")
            addParameter("titleCn", "语音房")
          }
        } else {
          Router.navigate("/pay/sensors_scene/voice_gift_box") {
            addParameter("targetId", preTarget?.id)
            addParameter("title", "honey_room_page")
            addParameter("titleCn", "甜心房")
          }
        }
      }
    }
  }

  /**
   * Reusing a fragment already under effectPanelTag keeps a second effect view from being added to
   * the same container.
   */
  private fun initEffectView() {
    //礼物特效View
    val fragment = mFragmentManager.findFragmentByTag(effectPanelTag)
    if (fragment == null) {
      this.effectView = ComponentLocator.createEffectView()
      this.effectView?.fragment?.apply {
        mFragmentManager.beginTransaction()
          .add(R.id.gift_effect_container, this, effectPanelTag)
          .commit()
      }
    } else {
      effectView = fragment as GiftEffectView
    }
  }

  private fun configureGiftController(style: String?, type: Int, roomId: String) {
    if (giftController == null) {
      giftController = ComponentLocator.get(GiftPanelView::class.java)
    }
    giftController?.setConfig {
      // A null style falls back to the classic bag style.
      setBagStyle(style ?: BagStyle.CLASSIC.value)
      setRoomPage(RoomPage.PARTY)
      setTargetType(type)
      setExtra("")
      setSource(1)
      setRoomId(roomId)
    }
  }
}
