package giftsend

/** The video room's name for GiftSendHelper. */
typealias GiftSendApi = GiftSendHelper
