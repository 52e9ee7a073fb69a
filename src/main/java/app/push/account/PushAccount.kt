package app.push.account

/** The member that receives pushes on this device, from login until logout. */
object PushAccount {
    var memberId: String? = null
        private set

    fun login(memberId: String?) {
        this.memberId = memberId
    }

    fun logout() {
        memberId = null
    }
}
