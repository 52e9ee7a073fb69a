package payment.tracking

/** What led to a payment (pay refer scene); the values are the names of the /pay/sensors_scene routes. */
enum class SceneAction(val value: String) {
    INVITE_VIDEO("invite_video"),
    ZENRATO_MATCH("zenrato_match"),
    ZENRATO_PRIVATE_CALL("zenrato_private_call"),
    MY_PAGE("my_page"),
    MY_PAGE_VIP("my_page_vip"),
    BOTTOM_COINS("bottom_coins"),
    GIFT_BOX("gift_box"),
    PAY_ACTIVITY("pay_activity"),
    RANDOM_VIDEO("random_video"),
    RENEW_PLAYMATE("renew_playmate"),
    RENEW_CHUM("renew_chum"),
    RENEW_SWEETIE("renew_sweetie"),
    BECOME_PLAYMATE("become_playmate"),
    BECOME_CHUM("become_chum"),
    BECOME_SWEETIE("become_sweetie"),
    SAY_HI("say_hi"),
    SEND_MSG("send_msg"),
    SUPER_CALL_POP("super_call_pop"),
    VIDEO_LIST("video_list"),
    NO_COIN_POP("no_coin_pop"),
    GAME("game"),
    CHOOSE_GENDER("choose_gender"),
    DAILY_SIGN("daily_sign"),
    INSUFFICIENT_BALANCE("insufficient_balance"),
}
