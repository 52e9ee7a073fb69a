/*
 * Keeps one shared payment context (scene, refer event, target user, page titles, member and live
 * ids) and turns moments of the payment flow into analytics events that read it. Each open*Scene
 * route handler fills that context from a Route through setPayContext, so a handler must run
 * before a purchase's reports if they are to carry its scene and target. Events go to up to three
 * sinks: the reporter resolved once when the object starts, an AnalyticsService looked up on each
 * call, and the ApmService event service, which receives string values. The twelve-argument
 * reportPaymentEvent records a pending order number and start time, which reportConsumeResult
 * later compares against to measure how long the purchase took.
 */
package payment.tracking

import analytics.AnalyticsReporter
import analytics.AnalyticsService
import app.route.Route
import com.ralnevan.core.ApmService
import track.TrackEvent
import pay.entry.PayEntry
import service.ServiceLocator
import v4.StringUtils

object PaymentTracker {
    /**
     * The simple class name, so each handler's call to PayEntry.payApi.i is tagged
     * "PaymentTracker".
     */
    private val TAG = PaymentTracker::class.java.simpleName
    /**
     * These three fields can be read from outside but only setPayContext writes them, so every
     * report sees the values from the most recent scene handler or direct call.
     */
    var payScene: String? = null
        private set
    var payEvent: String? = null
        private set
    /**
     * Copied into target_user_id on most events, and turned into "" with orEmpty wherever a
     * non-null value is required.
     */
    var targetUserId: String? = null
        private set
    /**
     * title and titleCn describe the page of the current context and are reused as $title and
     * title_cn by the click, expose and popup events. The billing-start, consume and retry events
     * take their titles as arguments instead.
     */
    private var title: String? = null
    private var titleCn: String? = null
    /**
     * pendingOrderNumber and payStartTime are written together by the twelve-argument
     * reportPaymentEvent and read by reportConsumeResult; nothing in this object resets them.
     */
    private var pendingOrderNumber: String? = null
    /**
     * Epoch milliseconds from System.currentTimeMillis, so the duration from reportConsumeResult
     * is in milliseconds.
     */
    private var payStartTime: Long? = null
    private var payEndTime: Long? = null
    private var memberId: String? = null
    private var liveId: String? = null
    /**
     * Resolved only once, when the object is first used. If ServiceLocator has no
     * AnalyticsReporter at that moment, every reporter?. call below quietly sends nothing for the
     * life of the process, even if one is registered later.
     */
    private val reporter = ServiceLocator.get(AnalyticsReporter::class.java)

    // Stores the current payment context that the tracking events below read from.
    fun setPayContext(
        scene: String?,
        referScene: String?,
        target: String?,
        title: String?,
        titleCn: String?,
        memberId: String?,
        liveId: String?
    ) {
        // All seven fields are overwritten on every call, with nulls included, so a context is
        // replaced whole and never merged with the previous one.
        payScene = scene
        // The referScene argument is stored as payEvent. Events then send it as the refer scene or
        // refer event, for example pay_succeed_refer_scene and common_popup_refer_event.
        payEvent = referScene
        targetUserId = target
        this.title = title
        this.titleCn = titleCn
        // The parameters shadow the fields, so the object's fields are reached with
        // PaymentTracker. or this.; without that prefix the assignment would target the parameter
        // itself and fail to compile.
        PaymentTracker.memberId = memberId
        PaymentTracker.liveId = liveId
    }

    /**
     * These three getters return the same values as the public properties above and have no side
     * effects.
     */
    fun getScene(): String? = payScene

    fun getEvent(): String? = payEvent

    fun getTargetUser(): String? = targetUserId

    /**
     * One step of a store purchase (the pay API answer, the purchase check, the verified result) as
     * a pay_order_info event: the sku's coins, the step's result code, prices and order numbers.
     */
    fun reportPaymentEvent(
        coinNum: String?,
        isSuccess: Boolean,
        code: String? = null,
        priceStr: String?,
        priceDollarStr: String?,
        priceNum: Float?,
        priceCurrency: String?,
        orderNo: String?,
        orderId: String? = null,
        purchaseSource: String? = null,
        skuName: String?,
        status: String? = null,
        objectType: String? = "coin",
        skuId: String?,
        payPlatform: String?
    ) = reportPayOrderInfo(coinNum, if (isSuccess) status.orEmpty() else code, priceStr, priceDollarStr, priceNum,
        priceCurrency, orderNo, orderId, purchaseSource, skuName, objectType, skuId, payPlatform)

    /**
     * Reports the pay API's answer with no orderId, purchaseSource or status. On success the
     * failed-reason-code field is therefore "" (null status through orEmpty); on failure it
     * carries code.
     */
    fun reportPayApiResult(coinNum: String?, isSuccess: Boolean, code: String?, priceStr: String?, priceDollarStr: String?,
                           priceNum: Float?, priceCurrency: String?, orderNo: String?, skuName: String?, objectType: String?,
                           skuId: String?, payPlatform: String?) =
        reportPaymentEvent(coinNum, isSuccess, code, priceStr, priceDollarStr, priceNum, priceCurrency, orderNo,
            skuName = skuName, objectType = objectType, skuId = skuId, payPlatform = payPlatform)

    /**
     * Always passes isSuccess = false, so code is always sent as pay_failed_reason_code, together
     * with the Google order id and purchase source that reportPayApiResult leaves out.
     */
    fun reportUpPayResult(coinNum: String?, code: String?, priceStr: String?, priceDollarStr: String?, priceNum: Float?,
                          priceCurrency: String?, orderNo: String?, orderId: String?, purchaseSource: String?, skuName: String?,
                          objectType: String?, skuId: String?, payPlatform: String?) =
        reportPaymentEvent(coinNum, false, code, priceStr, priceDollarStr, priceNum, priceCurrency, orderNo, orderId,
            purchaseSource, skuName, null, objectType, skuId, payPlatform)

    /**
     * Sets the context to the VIDEO category with INVITE_VIDEO as the refer event. Like every
     * open*Scene handler, it copies targetId, title, titleCn, memberId and liveId from the route
     * and always returns null.
     */
    fun openInviteVideoScene(route: Route): Any? {
        PayEntry.payApi.i(TAG, "sceneInviteVideo:: ")

        val scene = SceneCategory.VIDEO.value
        val refer = SceneAction.INVITE_VIDEO.value
        // A missing route parameter becomes "" and not null. Opening a scene without targetId
        // therefore clears the previous target, because it stores "" and does not keep the old
        // value.
        val t = route.getParameter("targetId")?.toString().orEmpty()
        val title = route.getParameter("title")?.toString().orEmpty()
        val titleCn = route.getParameter("titleCn")?.toString().orEmpty()
        val memberId = route.getParameter("memberId")?.toString().orEmpty()
        val liveId = route.getParameter("liveId")?.toString().orEmpty()

        // Must come after all the parameters are read, since it replaces the whole shared context
        // at once.
        setPayContext(scene, refer, t, title, titleCn, memberId, liveId)

        // The handler exists only for its effect on the shared context; callers receive no value.
        return null
    }

    /**
     * VIDEO category with ZENRATO_MATCH as the refer event; the other fields come from the route
     * as in openInviteVideoScene.
     */
    fun openZenraToMatchScene(route: Route): Any? {
        PayEntry.payApi.i(TAG, "sceneZenraToMatch:: ")

        val scene = SceneCategory.VIDEO.value
        val refer = SceneAction.ZENRATO_MATCH.value
        val t = route.getParameter("targetId")?.toString().orEmpty()
        val title = route.getParameter("title")?.toString().orEmpty()
        val titleCn = route.getParameter("titleCn")?.toString().orEmpty()
        val memberId = route.getParameter("memberId")?.toString().orEmpty()
        val liveId = route.getParameter("liveId")?.toString().orEmpty()

        setPayContext(scene, refer, t, title, titleCn, memberId, liveId)

        return null
    }

    /**
     * VIDEO category with ZENRATO_PRIVATE_CALL as the refer event.
     */
    fun openZenraToPrivateCallScene(route: Route): Any? {
        PayEntry.payApi.i(TAG, "sceneZenraToPrivateCall:: ")

        val scene = SceneCategory.VIDEO.value
        val refer = SceneAction.ZENRATO_PRIVATE_CALL.value
        val t = route.getParameter("targetId")?.toString().orEmpty()
        val title = route.getParameter("title")?.toString().orEmpty()
        val titleCn = route.getParameter("titleCn")?.toString().orEmpty()
        val memberId = route.getParameter("memberId")?.toString().orEmpty()
        val liveId = route.getParameter("liveId")?.toString().orEmpty()

        setPayContext(scene, refer, t, title, titleCn, memberId, liveId)

        return null
    }

    /**
     * MY_PAGE category with MY_PAGE as the refer event.
     */
    fun openMyPageScene(route: Route): Any? {
        PayEntry.payApi.i(TAG, "sceneMyPage:: ")

        val scene = SceneCategory.MY_PAGE.value
        val refer = SceneAction.MY_PAGE.value
        val t = route.getParameter("targetId")?.toString().orEmpty()
        val title = route.getParameter("title")?.toString().orEmpty()
        val titleCn = route.getParameter("titleCn")?.toString().orEmpty()
        val memberId = route.getParameter("memberId")?.toString().orEmpty()
        val liveId = route.getParameter("liveId")?.toString().orEmpty()

        setPayContext(scene, refer, t, title, titleCn, memberId, liveId)

        return null
    }

    /**
     * MY_PAGE category with MY_PAGE_VIP as the refer event.
     */
    fun openMyPageVipScene(route: Route): Any? {
        PayEntry.payApi.i(TAG, "sceneMyPageVip:: ")

        val scene = SceneCategory.MY_PAGE.value
        val refer = SceneAction.MY_PAGE_VIP.value
        val t = route.getParameter("targetId")?.toString().orEmpty()
        val title = route.getParameter("title")?.toString().orEmpty()
        val titleCn = route.getParameter("titleCn")?.toString().orEmpty()
        val memberId = route.getParameter("memberId")?.toString().orEmpty()
        val liveId = route.getParameter("liveId")?.toString().orEmpty()

        setPayContext(scene, refer, t, title, titleCn, memberId, liveId)

        return null
    }

    /**
     * PARTY category with BOTTOM_COINS; the video and voice handlers below reuse the same
     * BOTTOM_COINS action under their own categories.
     */
    fun openPartyBottomCoinsScene(route: Route): Any? {
        PayEntry.payApi.i(TAG, "scenePartyBottomCoins:: ")

        val scene = SceneCategory.PARTY.value
        val refer = SceneAction.BOTTOM_COINS.value
        val t = route.getParameter("targetId")?.toString().orEmpty()
        val title = route.getParameter("title")?.toString().orEmpty()
        val titleCn = route.getParameter("titleCn")?.toString().orEmpty()
        val memberId = route.getParameter("memberId")?.toString().orEmpty()
        val liveId = route.getParameter("liveId")?.toString().orEmpty()

        setPayContext(scene, refer, t, title, titleCn, memberId, liveId)

        return null
    }

    /**
     * PARTY category with GIFT_BOX as the refer event. openVideoGiftBoxScene,
     * openVoiceGiftBoxScene and openChatGiftBoxScene differ from it only in the category.
     */
    fun openTalvoRioBoxScene(route: Route): Any? {
        PayEntry.payApi.i(TAG, "sceneTalvoRioBox:: ")

        val scene = SceneCategory.PARTY.value
        val refer = SceneAction.GIFT_BOX.value
        val t = route.getParameter("targetId")?.toString().orEmpty()
        val title = route.getParameter("title")?.toString().orEmpty()
        val titleCn = route.getParameter("titleCn")?.toString().orEmpty()
        val memberId = route.getParameter("memberId")?.toString().orEmpty()
        val liveId = route.getParameter("liveId")?.toString().orEmpty()

        setPayContext(scene, refer, t, title, titleCn, memberId, liveId)

        return null
    }

    /**
     * MY_PAGE category with PAY_ACTIVITY as the refer event.
     */
    fun openPayActivityScene(route: Route): Any? {
        PayEntry.payApi.i(TAG, "scenePayActivity:: ")

        val scene = SceneCategory.MY_PAGE.value
        val refer = SceneAction.PAY_ACTIVITY.value
        val t = route.getParameter("targetId")?.toString().orEmpty()
        val title = route.getParameter("title")?.toString().orEmpty()
        val titleCn = route.getParameter("titleCn")?.toString().orEmpty()
        val memberId = route.getParameter("memberId")?.toString().orEmpty()
        val liveId = route.getParameter("liveId")?.toString().orEmpty()

        setPayContext(scene, refer, t, title, titleCn, memberId, liveId)

        return null
    }

    /**
     * VIDEO category with RANDOM_VIDEO as the refer event.
     */
    fun openRandomVideoScene(route: Route): Any? {
        PayEntry.payApi.i(TAG, "sceneRandomVideo:: ")

        val scene = SceneCategory.VIDEO.value
        val refer = SceneAction.RANDOM_VIDEO.value
        val t = route.getParameter("targetId")?.toString().orEmpty()
        val title = route.getParameter("title")?.toString().orEmpty()
        val titleCn = route.getParameter("titleCn")?.toString().orEmpty()
        val memberId = route.getParameter("memberId")?.toString().orEmpty()
        val liveId = route.getParameter("liveId")?.toString().orEmpty()

        setPayContext(scene, refer, t, title, titleCn, memberId, liveId)

        return null
    }

    /**
     * VOICE category; the refer event depends on the route's coupleType parameter.
     */
    fun openRenewCoupleScene(route: Route): Any? {
        PayEntry.payApi.i(TAG, "sceneRenewCouple:: ")

        val scene = SceneCategory.VOICE.value
        // getParameter's result is compared with ==, so only an exact "playmate" or "chum" picks
        // those actions. Any other value, including a missing parameter, falls through to
        // RENEW_SWEETIE; for example, coupleType "Chum" gives RENEW_SWEETIE.
        val refer = if (route.getParameter("coupleType") == "playmate") SceneAction.RENEW_PLAYMATE.value
        else if (route.getParameter("coupleType") == "chum") SceneAction.RENEW_CHUM.value
        else SceneAction.RENEW_SWEETIE.value
        val t = route.getParameter("targetId")?.toString().orEmpty()
        val title = route.getParameter("title")?.toString().orEmpty()
        val titleCn = route.getParameter("titleCn")?.toString().orEmpty()
        val memberId = route.getParameter("memberId")?.toString().orEmpty()
        val liveId = route.getParameter("liveId")?.toString().orEmpty()

        setPayContext(scene, refer, t, title, titleCn, memberId, liveId)

        return null
    }

    /**
     * CHAT category with SAY_HI as the refer event.
     */
    fun openSayHiScene(route: Route): Any? {
        PayEntry.payApi.i(TAG, "sceneSayHi:: ")

        val scene = SceneCategory.CHAT.value
        val refer = SceneAction.SAY_HI.value
        val t = route.getParameter("targetId")?.toString().orEmpty()
        val title = route.getParameter("title")?.toString().orEmpty()
        val titleCn = route.getParameter("titleCn")?.toString().orEmpty()
        val memberId = route.getParameter("memberId")?.toString().orEmpty()
        val liveId = route.getParameter("liveId")?.toString().orEmpty()

        setPayContext(scene, refer, t, title, titleCn, memberId, liveId)

        return null
    }

    /**
     * CHAT category with SEND_MSG as the refer event.
     */
    fun openSendMsgScene(route: Route): Any? {
        PayEntry.payApi.i(TAG, "sceneSendMsg:: ")

        val scene = SceneCategory.CHAT.value
        val refer = SceneAction.SEND_MSG.value
        val t = route.getParameter("targetId")?.toString().orEmpty()
        val title = route.getParameter("title")?.toString().orEmpty()
        val titleCn = route.getParameter("titleCn")?.toString().orEmpty()
        val memberId = route.getParameter("memberId")?.toString().orEmpty()
        val liveId = route.getParameter("liveId")?.toString().orEmpty()

        setPayContext(scene, refer, t, title, titleCn, memberId, liveId)

        return null
    }

    /**
     * VIDEO category with SUPER_CALL_POP as the refer event.
     */
    fun openSuperCallPopScene(route: Route): Any? {
        PayEntry.payApi.i(TAG, "sceneSuperCallPop:: ")

        val scene = SceneCategory.VIDEO.value
        val refer = SceneAction.SUPER_CALL_POP.value
        val t = route.getParameter("targetId")?.toString().orEmpty()
        val title = route.getParameter("title")?.toString().orEmpty()
        val titleCn = route.getParameter("titleCn")?.toString().orEmpty()
        val memberId = route.getParameter("memberId")?.toString().orEmpty()
        val liveId = route.getParameter("liveId")?.toString().orEmpty()

        setPayContext(scene, refer, t, title, titleCn, memberId, liveId)

        return null
    }

    /**
     * VIDEO category with BOTTOM_COINS; only the category tells this apart from the party and
     * voice bottom-coins scenes.
     */
    fun openVideoBottomCoinsScene(route: Route): Any? {
        PayEntry.payApi.i(TAG, "sceneVideoBottomCoins:: ")

        val scene = SceneCategory.VIDEO.value
        val refer = SceneAction.BOTTOM_COINS.value
        val t = route.getParameter("targetId")?.toString().orEmpty()
        val title = route.getParameter("title")?.toString().orEmpty()
        val titleCn = route.getParameter("titleCn")?.toString().orEmpty()
        val memberId = route.getParameter("memberId")?.toString().orEmpty()
        val liveId = route.getParameter("liveId")?.toString().orEmpty()

        setPayContext(scene, refer, t, title, titleCn, memberId, liveId)

        return null
    }

    /**
     * VIDEO category with GIFT_BOX as the refer event.
     */
    fun openVideoGiftBoxScene(route: Route): Any? {
        PayEntry.payApi.i(TAG, "sceneVideoGiftBox:: ")

        val scene = SceneCategory.VIDEO.value
        val refer = SceneAction.GIFT_BOX.value
        val t = route.getParameter("targetId")?.toString().orEmpty()
        val title = route.getParameter("title")?.toString().orEmpty()
        val titleCn = route.getParameter("titleCn")?.toString().orEmpty()
        val memberId = route.getParameter("memberId")?.toString().orEmpty()
        val liveId = route.getParameter("liveId")?.toString().orEmpty()

        setPayContext(scene, refer, t, title, titleCn, memberId, liveId)

        return null
    }

    /**
     * VIDEO category with VIDEO_LIST as the refer event.
     */
    fun openVideoListScene(route: Route): Any? {
        PayEntry.payApi.i(TAG, "sceneVideoList:: ")

        val scene = SceneCategory.VIDEO.value
        val refer = SceneAction.VIDEO_LIST.value
        val t = route.getParameter("targetId")?.toString().orEmpty()
        val title = route.getParameter("title")?.toString().orEmpty()
        val titleCn = route.getParameter("titleCn")?.toString().orEmpty()
        val memberId = route.getParameter("memberId")?.toString().orEmpty()
        val liveId = route.getParameter("liveId")?.toString().orEmpty()

        setPayContext(scene, refer, t, title, titleCn, memberId, liveId)

        return null
    }

    /**
     * VIDEO category with NO_COIN_POP as the refer event.
     */
    fun openVideoNoCoinPopScene(route: Route): Any? {
        PayEntry.payApi.i(TAG, "sceneVideoNoCoinPop:: ")

        val scene = SceneCategory.VIDEO.value
        val refer = SceneAction.NO_COIN_POP.value
        val t = route.getParameter("targetId")?.toString().orEmpty()
        val title = route.getParameter("title")?.toString().orEmpty()
        val titleCn = route.getParameter("titleCn")?.toString().orEmpty()
        val memberId = route.getParameter("memberId")?.toString().orEmpty()
        val liveId = route.getParameter("liveId")?.toString().orEmpty()

        setPayContext(scene, refer, t, title, titleCn, memberId, liveId)

        return null
    }

    /**
     * VOICE category with BOTTOM_COINS as the refer event.
     */
    fun openVoiceBottomCoinsScene(route: Route): Any? {
        PayEntry.payApi.i(TAG, "sceneVoiceBottomCoins:: ")

        val scene = SceneCategory.VOICE.value
        val refer = SceneAction.BOTTOM_COINS.value
        val t = route.getParameter("targetId")?.toString().orEmpty()
        val title = route.getParameter("title")?.toString().orEmpty()
        val titleCn = route.getParameter("titleCn")?.toString().orEmpty()
        val memberId = route.getParameter("memberId")?.toString().orEmpty()
        val liveId = route.getParameter("liveId")?.toString().orEmpty()

        setPayContext(scene, refer, t, title, titleCn, memberId, liveId)

        return null
    }

    /**
     * VOICE category with GAME. openGameScene uses the same GAME action under PARTY.
     */
    fun openVoiceGameScene(route: Route): Any? {
        PayEntry.payApi.i(TAG, "sceneVoiceGame:: ")

        val scene = SceneCategory.VOICE.value
        val refer = SceneAction.GAME.value
        val t = route.getParameter("targetId")?.toString().orEmpty()
        val title = route.getParameter("title")?.toString().orEmpty()
        val titleCn = route.getParameter("titleCn")?.toString().orEmpty()
        val memberId = route.getParameter("memberId")?.toString().orEmpty()
        val liveId = route.getParameter("liveId")?.toString().orEmpty()

        setPayContext(scene, refer, t, title, titleCn, memberId, liveId)

        return null
    }

    /**
     * VOICE category with GIFT_BOX as the refer event.
     */
    fun openVoiceGiftBoxScene(route: Route): Any? {
        PayEntry.payApi.i(TAG, "sceneVoiceGiftBox:: ")

        val scene = SceneCategory.VOICE.value
        val refer = SceneAction.GIFT_BOX.value
        val t = route.getParameter("targetId")?.toString().orEmpty()
        val title = route.getParameter("title")?.toString().orEmpty()
        val titleCn = route.getParameter("titleCn")?.toString().orEmpty()
        val memberId = route.getParameter("memberId")?.toString().orEmpty()
        val liveId = route.getParameter("liveId")?.toString().orEmpty()

        setPayContext(scene, refer, t, title, titleCn, memberId, liveId)

        return null
    }

    /**
     * Sends a click event that pairs the stored page title with the clicked element and the number
     * of skus shown.
     */
    fun reportAppClick(element: String?, elementCn: String?, skuCount: String?) {
        // Looks up the AnalyticsService on every call and does not use the cached reporter. If
        // none is registered, the ?. call skips the event without an error.
        ServiceLocator.get(AnalyticsService::class.java)?.track(
            TrackEvent("AppClickEvent")
                .addProperty("\$title", title)
                .addProperty("title_cn", titleCn)
                .addProperty("\$element_content", element)
                .addProperty("element_content_cn", elementCn)
                .addProperty("sku_count", skuCount)
        )
    }

    /**
     * Same properties as reportAppClick under the app_element_expose name, but the element
     * arguments are non-null here.
     */
    fun reportAppElementExpose(content: String, contentCn: String, skuCount: String) {
        ServiceLocator.get(AnalyticsService::class.java)?.track(
            TrackEvent("app_element_expose")
                .addProperty("\$title", title)
                .addProperty("title_cn", titleCn)
                .addProperty("\$element_content", content)
                .addProperty("element_content_cn", contentCn)
                .addProperty("sku_count", skuCount)
        )
    }

    /**
     * Uses the titles passed in and not the stored context, so it reports correctly even when no
     * scene handler has run.
     */
    fun reportStartGoogleBilling(title: String, titleCn: String) {
        ApmService.getEventService().track("start_google_billing") {
            this["\$title"] = title
            this["title_cn"] = titleCn
        }
    }

    /**
     * Marks the start of a purchase. It records this order as the one reportConsumeResult will
     * time, then builds a PaymentEvent from the arguments plus the stored scene, refer event and
     * target.
     */
    fun reportPaymentEvent(
        coinCount: String?,
        isFree: Boolean?,
        productType: String?,
        productId: String?,
        currencyCode: String?,
        priceAmountMicros: Float?,
        paymentMethods: String?,
        orderNumber: String?,
        paymentTitle: String?,
        paymentChannel: String?,
        paymentCurrency: String?,
        paymentAmount: String?
    ) {
        PayEntry.payApi.i(TAG, "payScene:$payScene,payEvent:$payEvent,coin_count:$coinCount")

        // Replaces any earlier pending order, so if a second purchase starts before the first is
        // consumed, only the second can get a duration.
        pendingOrderNumber = orderNumber
        // Set before the event is built and before the reporter null check, so timing still works
        // when no reporter is available.
        payStartTime = System.currentTimeMillis()

        // targetUserId goes through orEmpty, while payEvent and payScene are passed as they are
        // and may be null.
        val paymentEvent = PaymentEvent(
            paymentChannel = paymentChannel,
            coinCount = coinCount,
            isFree = isFree,
            payEvent = payEvent,
            payScene = payScene,
            orderType = productType,
            productId = productId,
            currencyCode = currencyCode,
            // micros to whole currency units
            priceAmountMicros = priceAmountMicros?.let { (it / 1_000_000).toString() },
            paymentMethods = paymentMethods,
            targetUserId = targetUserId.orEmpty(),
            orderNumber = orderNumber,
            paymentTitle = paymentTitle,
            paymentCurrency = paymentCurrency,
            paymentAmount = paymentAmount
        )

        // The only sink for this event; with a null reporter the start state is kept but nothing
        // is sent.
        reporter?.onTrackEvent(paymentEvent)
    }

    /**
     * Every value is sent to the APM pay_order_info event as a string; null arguments become ""
     * via orEmpty, except where noted below.
     */
    fun reportPayOrderInfo(
        specificCommodity: String? = "",
        failedReasonCode: String? = "",
        payment: String? = "",
        paymentDollar: String? = "",
        paymentAmount: Float? = 0f,
        currencyCode: String? = "",
        orderNumber: String? = "",
        googleOrderNumber: String? = "",
        sceneName: String? = "",
        succeedReferSku: String? = "",
        objectType: String? = "coin",
        payUuid: String? = "",
        payMethod: String? = ""
    ) {
        ApmService.getEventService().track("pay_order_info") {
            this["pay_object_type"] = objectType.orEmpty()
            // The suffix is added to whatever value comes in; for example, a coin count of "100"
            // is sent as "100_coin".
            this["pay_specific_commodity"] = "${specificCommodity}_coin"
            // The refer scene and the succeed scene come from the stored context, not from the
            // arguments. The sceneName argument fills the separate pay_scene key.
            this["pay_succeed_refer_scene"] = payEvent.orEmpty()
            this["pay_succeed_scene"] = payScene.orEmpty()
            this["pay_failed_reason_code"] = failedReasonCode.orEmpty()
            this["payment"] = payment.orEmpty()
            this["payment_dollar"] = paymentDollar.orEmpty()
            // Float division by one million; for example, 4_990_000f gives 4.99 and is sent as
            // "4.99". With a null amount the key is sent as "".
            this["payment_amount"] = paymentAmount?.let { (it / 1_000_000).toString() }.orEmpty()
            this["pay_currency_code"] = currencyCode.orEmpty()
            this["target_user_id"] = targetUserId.orEmpty()
            this["order_number"] = orderNumber.orEmpty()
            this["Google_order_number"] = googleOrderNumber.orEmpty()
            // Through reportPaymentEvent, sceneName receives the purchase source, succeedReferSku
            // the sku name, payUuid the sku id and payMethod the pay platform.
            this["pay_scene"] = sceneName.orEmpty()
            this["pay_succeed_refer_sku"] = succeedReferSku.orEmpty()
            this["pay_uuid"] = payUuid.orEmpty()
            this["pay_method"] = payMethod.orEmpty()
        }
    }

    /**
     * Builds a PaymentDetailEvent from the same stored context as the twelve-argument
     * reportPaymentEvent. Unlike that method, it does not change pendingOrderNumber or
     * payStartTime, so it never affects consume timing.
     */
    fun reportPaymentWithDetails(
        coinCount: String? = "",
        isFree: Boolean? = true,
        productType: String? = "",
        productId: String? = "",
        currencyCode: String? = "",
        priceAmountMicros: Float? = 0f,
        paymentMethods: String? = "",
        orderNumber: String? = "",
        paymentTitle: String? = "",
        paymentChannel: String? = "",
        paymentCurrency: String? = "",
        paymentAmount: String? = "",
        paymentPlatform: String? = "coin",
        paymentMethodC: String? = "",
        paymentMethodD: String? = ""
    ) {
        PayEntry.payApi.i(TAG, "payScene:$payScene,payEvent:$payEvent,coin_count:$coinCount")

        // The event's paymentChannel field receives paymentPlatform (default "coin"), and the
        // paymentChannel argument goes into paymentChannelType.
        val paymentEvent = PaymentDetailEvent(
            paymentChannel = paymentPlatform,
            coinCount = coinCount,
            isFree = isFree,
            payEvent = payEvent,
            payScene = payScene,
            orderType = productType,
            productId = productId,
            currencyCode = currencyCode,
            priceAmountMicros = priceAmountMicros?.let { (it / 1_000_000).toString() },
            paymentMethods = paymentMethods,
            targetUserId = targetUserId.orEmpty(),
            orderNumber = orderNumber,
            paymentTitle = paymentTitle,
            paymentChannelType = paymentChannel,
            paymentCurrency = paymentCurrency,
            paymentAmount = paymentAmount,
            paymentMethodC = paymentMethodC,
            paymentMethodD = paymentMethodD
        )

        // Sent only through the cached reporter, so it is dropped when that reporter was null at
        // startup.
        reporter?.onTrackEvent(paymentEvent)
    }

    /**
     * Reports one pay click twice: once as an AppClickEvent and once as the APM pay_click_event,
     * with the same keys in both.
     */
    fun reportPayClick(elementContent: String?, elementContentCn: String?, popupType: String?, specificCommodity: String?) {
        // The AnalyticsService copy gets the stored values as they are, nulls included.
        ServiceLocator.get(AnalyticsService::class.java)?.track(
            TrackEvent("AppClickEvent")
                .addProperty("\$title", title)
                .addProperty("title_cn", titleCn)
                .addProperty("\$element_content", elementContent)
                .addProperty("element_content_cn", elementContentCn)
                .addProperty("common_popup_type", popupType)
                .addProperty("common_popup_refer_event", payEvent)
                .addProperty("target_user_id", targetUserId)
                .addProperty("pay_specific_commodity", specificCommodity)
        )

        // The APM copy turns each null into "", so the two sinks can differ for a missing title or
        // target.
        ApmService.getEventService().track("pay_click_event") {
            this["\$title"] = title.orEmpty()
            this["title_cn"] = titleCn.orEmpty()
            this["\$element_content"] = elementContent.orEmpty()
            this["element_content_cn"] = elementContentCn.orEmpty()
            this["common_popup_type"] = popupType.orEmpty()
            this["common_popup_refer_event"] = payEvent.orEmpty()
            this["target_user_id"] = targetUserId.orEmpty()
            this["pay_specific_commodity"] = specificCommodity.orEmpty()
        }
    }

    /**
     * Sends the popup exposure twice with different property sets. Only the reporter copy carries
     * the refer event, target user, member id and live id.
     */
    fun reportCommonPopupExpose(position: String, type: String) {
        // Uses the cached reporter, not a fresh AnalyticsService lookup, unlike the click reports.
        reporter?.onTrackEvent(
            TrackEvent("common_popup_expose")
                .addProperty("\$title", title)
                .addProperty("title_cn", titleCn)
                .addProperty("common_popup_position", position)
                .addProperty("common_popup_type", type)
                .addProperty("common_popup_refer_event", payEvent)
                .addProperty("target_user_id", targetUserId)
                .addProperty("target_member_id", memberId)
                .addProperty("live_id", liveId)
        )

        // The APM copy carries just the title, position and type.
        ApmService.getEventService().track("common_popup_expose") {
            this["\$title"] = title.orEmpty()
            this["common_popup_position"] = position
            this["common_popup_type"] = type
        }
    }

    /**
     * Only the APM sink receives the pop event, with the same three keys as the APM copy in
     * reportCommonPopupExpose.
     */
    fun reportCommonPopupPop(position: String, type: String) {
        ApmService.getEventService().track("common_popup_pop") {
            this["\$title"] = title.orEmpty()
            this["common_popup_position"] = position
            this["common_popup_type"] = type
        }
    }

    /**
     * Reports a consume result and, when the order is the one most recently started by the
     * twelve-argument reportPaymentEvent, how long it took.
     */
    fun reportConsumeResult(
        title: String?,
        titleCn: String?,
        orderNumber: String?,
        googleOrderNumber: String,
        resultCode: Int,
        sceneName: String?
    ) {
        // Stays null unless this order is the one started by reportPaymentEvent.
        var duration: Long? = null

        // Kotlin == on two nulls is true, so a null orderNumber matches a null pending order only
        // once a payment start time has been recorded.
        // Only the most recent reportPaymentEvent order is matched, because each call there
        // replaces pendingOrderNumber. pendingOrderNumber is not cleared here, so a repeated
        // consume of the same order measures again from the same start.
        if (orderNumber == pendingOrderNumber && payStartTime != null) {
            // payEndTime stays in the object after the report; nothing else here reads it.
            payEndTime = System.currentTimeMillis()
            // Both times are set at this point, so the elvis fallbacks do not change the result.
            // For example, a start of 1_000 and an end of 4_500 give a duration of 3_500 ms.
            duration = (payEndTime ?: 0L) - (payStartTime ?: 0L)
        }

        // Sent whether or not a duration was measured; resultCode and duration are turned into
        // text.
        ApmService.getEventService().track("consume_result") {
            this["\$title"] = title.orEmpty()
            this["title_cn"] = titleCn.orEmpty()
            this["order_number"] = orderNumber.orEmpty()
            this["Google_order_number"] = googleOrderNumber
            this["consume_result_code"] = resultCode.toString()
            this["pay_scene"] = sceneName.orEmpty()
            this["duration_time"] = duration.toString()
        }
    }

    /**
     * Like reportStartGoogleBilling, it takes its titles from the arguments and not from the
     * stored context.
     */
    fun reportCustomBillingSuccess(title: String, titleCn: String) {
        ApmService.getEventService().track("custom_billing_success") {
            this["\$title"] = title
            this["title_cn"] = titleCn
        }
    }

    /**
     * Uses only its arguments, with nulls sent as "", and none of the stored context.
     */
    fun reportPayPageDestroy(element: String?, elementCn: String?, pageType: String?) {
        ApmService.getEventService().track("pay_page_destroy") {
            this["\$element_content"] = element.orEmpty()
            this["element_content_cn"] = elementCn.orEmpty()
            this["page_type"] = pageType.orEmpty()
        }
    }

    /**
     * Sends the page error to the cached reporter with typed values and to APM as strings. For
     * example, errorCode 3 and isShowSku false go to APM as "3" and "false".
     */
    fun reportPageError(pageTitle: String?, pageTitleCn: String?, errorType: String, errorCode: Int, isShowSku: Boolean) {
        reporter?.onTrackEvent(
            TrackEvent("page_error")
                .addProperty("\$is_login_id", true)
                .addProperty("\$title", pageTitle)
                .addProperty("title_cn", pageTitleCn)
                .addProperty("error_type", errorType)
                .addProperty("google_error_code", errorCode)
                .addProperty("is_show_sku", isShowSku)
        )

        ApmService.getEventService().track("page_error") {
            // $is_login_id is always true, in both copies of the event.
            this["\$is_login_id"] = "true"
            this["\$title"] = pageTitle.orEmpty()
            this["title_cn"] = pageTitleCn.orEmpty()
            this["error_type"] = errorType
            this["google_error_code"] = errorCode.toString()
            this["is_show_sku"] = isShowSku.toString()
        }
    }

    /**
     * The two lists are sent as the caller formatted them; they are not parsed or checked here.
     */
    fun reportPayPriceList(currencyPriceList: String, googlePriceList: String) {

        ApmService.getEventService().track("pay_price_list") {
            this["currency_price_list"] = currencyPriceList
            this["google_price_list"] = googlePriceList
        }
    }

    /**
     * Reports a pay retry to the cached reporter and to APM with the same keys. The Google order
     * number and status are non-null and are sent as given.
     */
    fun reportWelroVex(retryTitle: String?, retryTitleCn: String?, referScene: String, orderNumber: String?, googleOrderNumber: String, googleOrderStatus: String) {
        reporter?.onTrackEvent(
            TrackEvent("pay_retry")
                .addProperty("\$title", retryTitle)
                .addProperty("title_cn", retryTitleCn)
                .addProperty("pay_retry_refer_scene", if (StringUtils.isEmpty(referScene)) payEvent else referScene)
                .addProperty("order_number", orderNumber)
                .addProperty("Google_order_number", googleOrderNumber)
                .addProperty("Google_order_status", googleOrderStatus)
        )

        // Unlike the reporter copy, this one needs a non-null refer scene, so a null stored
        // payEvent is sent as "".
        ApmService.getEventService().track("pay_retry") {
            this["\$title"] = retryTitle.orEmpty()
            this["title_cn"] = retryTitleCn.orEmpty()
            // When StringUtils.isEmpty reports referScene empty, the refer event stored by the
            // last scene handler is sent instead; otherwise the argument wins.
            this["pay_retry_refer_scene"] = if (StringUtils.isEmpty(referScene)) payEvent.orEmpty() else referScene
            this["order_number"] = orderNumber.orEmpty()
            this["Google_order_number"] = googleOrderNumber
            this["Google_order_status"] = googleOrderStatus
        }
    }

    /**
     * The result that follows reportWelroVex, with the same refer-scene fallback to the stored
     * payEvent.
     */
    fun reportWelroVexResult(
        retryTitle: String?,
        retryTitleCn: String?,
        referScene: String,
        orderNumber: String?,
        googleOrderNumber: String,
        retryResult: Boolean
    ) {
        // retryResult goes to the reporter as a Boolean.
        reporter?.onTrackEvent(
            TrackEvent("pay_retry_result")
                .addProperty("\$title", retryTitle)
                .addProperty("title_cn", retryTitleCn)
                .addProperty("pay_retry_refer_scene", if (StringUtils.isEmpty(referScene)) payEvent else referScene)
                .addProperty("order_number", orderNumber)
                .addProperty("Google_order_number", googleOrderNumber)
                .addProperty("Google_order_retry_result", retryResult)
        )

        // retryResult goes to APM as "true" or "false".
        ApmService.getEventService().track("pay_retry_result") {
            this["\$title"] = retryTitle.orEmpty()
            this["title_cn"] = retryTitleCn.orEmpty()
            this["pay_retry_refer_scene"] = if (StringUtils.isEmpty(referScene)) payEvent.orEmpty() else referScene
            this["order_number"] = orderNumber.orEmpty()
            this["Google_order_number"] = googleOrderNumber
            this["Google_order_retry_result"] = retryResult.toString()
        }
    }

    /**
     * VOICE category; like openRenewCoupleScene, but it picks among the BECOME_ actions.
     */
    fun openBecomeCoupleScene(route: Route): Any? {
        PayEntry.payApi.i(TAG, "sceneBecomeCouple:: ")

        val scene = SceneCategory.VOICE.value
        // "playmate" gives BECOME_PLAYMATE and "chum" gives BECOME_CHUM; any other or missing
        // coupleType gives BECOME_SWEETIE.
        val refer = if (route.getParameter("coupleType") == "playmate") SceneAction.BECOME_PLAYMATE.value
        else if (route.getParameter("coupleType") == "chum") SceneAction.BECOME_CHUM.value
        else SceneAction.BECOME_SWEETIE.value
        val t = route.getParameter("targetId")?.toString().orEmpty()
        val title = route.getParameter("title")?.toString().orEmpty()
        val titleCn = route.getParameter("titleCn")?.toString().orEmpty()
        val memberId = route.getParameter("memberId")?.toString().orEmpty()
        val liveId = route.getParameter("liveId")?.toString().orEmpty()

        setPayContext(scene, refer, t, title, titleCn, memberId, liveId)

        return null
    }

    /**
     * CHAT category with GIFT_BOX as the refer event.
     */
    fun openChatGiftBoxScene(route: Route): Any? {
        PayEntry.payApi.i(TAG, "sceneChatGiftBox:: ")

        val scene = SceneCategory.CHAT.value
        val refer = SceneAction.GIFT_BOX.value
        val t = route.getParameter("targetId")?.toString().orEmpty()
        val title = route.getParameter("title")?.toString().orEmpty()
        val titleCn = route.getParameter("titleCn")?.toString().orEmpty()
        val memberId = route.getParameter("memberId")?.toString().orEmpty()
        val liveId = route.getParameter("liveId")?.toString().orEmpty()

        setPayContext(scene, refer, t, title, titleCn, memberId, liveId)

        return null
    }

    /**
     * VIDEO category with CHOOSE_GENDER as the refer event.
     */
    fun openChooseGenderScene(route: Route): Any? {
        PayEntry.payApi.i(TAG, "sceneChooseGender:: ")

        val scene = SceneCategory.VIDEO.value
        val refer = SceneAction.CHOOSE_GENDER.value
        val t = route.getParameter("targetId")?.toString().orEmpty()
        val title = route.getParameter("title")?.toString().orEmpty()
        val titleCn = route.getParameter("titleCn")?.toString().orEmpty()
        val memberId = route.getParameter("memberId")?.toString().orEmpty()
        val liveId = route.getParameter("liveId")?.toString().orEmpty()

        setPayContext(scene, refer, t, title, titleCn, memberId, liveId)

        return null
    }

    /**
     * The only handler whose category and refer event come from the route and not from fixed
     * values.
     */
    fun openCommonScene(route: Route): Any? {
        PayEntry.payApi.i(TAG, "sceneCommon:: ")

        // If scene or referScene is absent, "" is stored, and later reports send that "" as
        // pay_succeed_scene or the refer event.
        val scene = route.getParameter("scene")?.toString().orEmpty()
        val refer = route.getParameter("referScene")?.toString().orEmpty()
        val t = route.getParameter("targetId")?.toString().orEmpty()
        val title = route.getParameter("title")?.toString().orEmpty()
        val titleCn = route.getParameter("titleCn")?.toString().orEmpty()
        val memberId = route.getParameter("memberId")?.toString().orEmpty()
        val liveId = route.getParameter("liveId")?.toString().orEmpty()

        setPayContext(scene, refer, t, title, titleCn, memberId, liveId)

        return null
    }

    /**
     * MY_PAGE category with DAILY_SIGN as the refer event.
     */
    fun openDailySignScene(route: Route): Any? {
        PayEntry.payApi.i(TAG, "sceneDailySign:: ")

        val scene = SceneCategory.MY_PAGE.value
        val refer = SceneAction.DAILY_SIGN.value
        val t = route.getParameter("targetId")?.toString().orEmpty()
        val title = route.getParameter("title")?.toString().orEmpty()
        val titleCn = route.getParameter("titleCn")?.toString().orEmpty()
        val memberId = route.getParameter("memberId")?.toString().orEmpty()
        val liveId = route.getParameter("liveId")?.toString().orEmpty()

        setPayContext(scene, refer, t, title, titleCn, memberId, liveId)

        return null
    }

    /**
     * PARTY category with GAME as the refer event.
     */
    fun openGameScene(route: Route): Any? {
        PayEntry.payApi.i(TAG, "sceneGame:: ")

        val scene = SceneCategory.PARTY.value
        val refer = SceneAction.GAME.value
        val t = route.getParameter("targetId")?.toString().orEmpty()
        val title = route.getParameter("title")?.toString().orEmpty()
        val titleCn = route.getParameter("titleCn")?.toString().orEmpty()
        val memberId = route.getParameter("memberId")?.toString().orEmpty()
        val liveId = route.getParameter("liveId")?.toString().orEmpty()

        setPayContext(scene, refer, t, title, titleCn, memberId, liveId)

        return null
    }

    /**
     * VIDEO category with INSUFFICIENT_BALANCE as the refer event.
     */
    fun openInsufficientScene(route: Route): Any? {
        PayEntry.payApi.i(TAG, "sceneInsufficient:: ")

        val scene = SceneCategory.VIDEO.value
        val refer = SceneAction.INSUFFICIENT_BALANCE.value
        val t = route.getParameter("targetId")?.toString().orEmpty()
        val title = route.getParameter("title")?.toString().orEmpty()
        val titleCn = route.getParameter("titleCn")?.toString().orEmpty()
        val memberId = route.getParameter("memberId")?.toString().orEmpty()
        val liveId = route.getParameter("liveId")?.toString().orEmpty()

        setPayContext(scene, refer, t, title, titleCn, memberId, liveId)

        return null
    }
}
