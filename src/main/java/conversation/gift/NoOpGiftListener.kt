package conversation.gift

/**
 * GiftEventListener 的空实现。
 */
class NoOpGiftListener : GiftEventListener
