package conversation.gift

/** Listens to the chat's gift events; the chat hands its gift router a NoOpGiftListener. */
interface GiftEventListener
