/*
 * Reports click and gift-panel events to analytics. trackClickEvent fills a TrackEvent and sends
 * it through an AnalyticsService found by ServiceLocator. The gift methods send named events
 * through the event service, with parameters added in a lambda. Those gift methods turn nullable
 * arguments into text with toString, so a missing value is recorded as the string "null" instead
 * of being left out.
 */
package app.tracking

import com.ralnevan.core.ApmService
import com.core.common.bean.gift.Gift
import com.core.common.bean.member.Member
import app.showcase.SceneType
import gift.GiftPanelLog
import service.ServiceLocator
import track.TrackEvent
import analytics.AnalyticsReporter
import analytics.AnalyticsService

object GiftTracker {

    private val TAG = GiftTracker::class.java.simpleName

    private val analytics : AnalyticsReporter = ServiceLocator.get(AnalyticsReporter::class.java)


    /**
     * 事件来源：{@link SceneType#LIVEROOM_VIDEO}, {@link SceneType#PARTY_ROOM}, {@link SceneType#CONVERSATION}
     * roomLiveId: if is party room
     */
    fun trackClickEvent(sceneType: SceneType?, elementContent: String?, elementContentCn: String?, roomLiveId: String?) {
        val clickEvent = TrackEvent("AppClickEvent")
        var pageTitle = ""
        var titleCn = ""

        // Only three scene types set a page title; a null or any other scene leaves both titles as
        // empty strings, and those are still sent.
        when (sceneType) {
            SceneType.LIVEROOM_VIDEO -> {
                pageTitle = "1v1_link_page"
                titleCn = "1v1 连麦页"
            }
            SceneType.CONVERSATION-> {
                pageTitle = "msg_detail_page"
                titleCn = "私信详情页"
            }
            SceneType.PARTY_ROOM -> {
                // Party rooms also carry the scene's value as room_type and the given roomLiveId
                // as room_live_id.
                clickEvent.put("room_type", sceneType!!.value)
                clickEvent.put("room_live_id", roomLiveId)
                pageTitle = "party_room_page"
                titleCn = "派对房"
            }
            else -> {}
        }
        // The backslash keeps the dollar sign literal, so the key is $title and not a string
        // template.
        clickEvent.put(
            "\$title",
            pageTitle
        )
        clickEvent.put("title_cn", titleCn)
        clickEvent.put("\$element_content", elementContent)
        clickEvent.put("element_content_cn", elementContentCn)
        // The safe call drops the event when the lookup returns no AnalyticsService.
        ServiceLocator.get(AnalyticsService::class.java)?.track(clickEvent)

    }

    /**
     * 跟踪主播头像点击
     */
    fun trackClickMemberAvatar(member: Member?) {
        GiftPanelLog.logger.i(TAG, "trackClickMemberAvatar:: ")
    }

    /**
     * 跟踪主播描述块点击
     */
    fun trackClickMemberDesc(member: Member?) {
        GiftPanelLog.logger.i(TAG, "trackClickMemberDesc:: ")
    }

    fun trackPanelCharge(
        sceneType: String?,
        sceneId: String?,
        mode: String?
    ) {

        GiftPanelLog.logger.i(TAG, "trackPanelCharge:: ")

        // toString on a null String? gives "null", so a call with all three arguments null sends
        // three "null" values.
        ApmService.getEventService().track("gift_click_charge") { params ->


            params.put("sceneType", sceneType.toString())
            params.put("sceneId", sceneId.toString())
            params.put("mode", mode.toString())
        }
    }

    fun trackGiftSend(
        sceneType: String?,
        sceneId: String?,
        mode: String?,
        gift: Gift?
    ) {
        ApmService.getEventService().track("gift_send_success") { params ->
            params.put("sceneType", sceneType.toString())
            params.put("sceneId", sceneId.toString())
            params.put("mode", mode.toString())
            // With a null gift, the safe calls make giftName, giftPrice and giftCount all the
            // string "null".
            params.put("giftName", gift?.name.toString())
            params.put("giftPrice", gift?.price.toString())
            params.put("giftCount", gift?.count.toString())
        }
    }

    fun trackShowGiftPanel(sceneType: String?,
                           sceneId: String?,
                           mode: String?) {
        GiftPanelLog.logger.i(TAG, "trackShowGiftPanel:: ")
        ApmService.getEventService().track("gift_show_panel") { params ->
            params.put("sceneType", sceneType.toString())
            params.put("sceneId", sceneId.toString())
            params.put("mode", mode.toString())
        }
    }

    fun trackTabChange(sceneType: String?,
                       sceneId: String?,
                       mode: String,
                       member: Member?) {
        GiftPanelLog.logger.i(TAG, "trackTabChange:: ")
        ApmService.getEventService().track("gift_tab_change") { params ->
            params.put("sceneType", sceneType.toString())
            params.put("sceneId", sceneId.toString())
            // mode is non-null in this method, so it is passed as is without toString.
            params.put("mode", mode)
        }
    }
}
