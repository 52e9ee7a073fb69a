package app.customer

import app.util2.AesUtil

/**
 * The special accounts whose conversations the chat list shows apart from members' chats. The
 * server sends their ids encrypted like any member's, so callers compare [encryptUserId].
 */
enum class CustomerServiceConfig(val userId: Int) {
    USER_ID_SYSTEM(1),
    USER_ID_CUSTOMER_SERVICE(2),
    USER_ID_TEAM(3),
    USER_ID_SAY_HELLO(4),
    USER_ID_CALL_RECORD(5),
    USER_ID_NEW_FRIEND(6);

    val encryptUserId: String?
        get() = AesUtil.encryptId(userId, AesUtil.CryptoKeyType.MEMBER)
}
