/*
 * Bundles the app's constant groups into one holder whose getters return the same nested instances
 * every time. The update functions run their lambda with the held object as receiver and return
 * that object, so any change shows up for every caller of the matching getter.
 */
package app.config3

/**
 * copy() on this data class passes along the same nested objects, so an update made through a copy
 * also changes them for the original.
 */
data class AppConstantConfig(
    private val privacyConstant: PrivacyConstant = PrivacyConstant(),
    private val memberConstant: MemberConstant = MemberConstant(),
    private val memberSetConstant: MemberSetConstant = MemberSetConstant(),
    private val payConstant: PayConstant = PayConstant(),
    private val apiConstant: ApiConstant = ApiConstant(),
    private val partyConstant: PartyConstant = PartyConstant(),
    val moduleConfigStore: ModuleConfigStore = ModuleConfigStore()
) {

    fun getPartyConfig(): PartyConstant = partyConstant

    fun getPrivacyConstant(): PrivacyConstant {
        return privacyConstant
    }

    fun getMemberConstant(): MemberConstant {
        return memberConstant
    }

    fun getMemberSettingConstant(): MemberSetConstant {
        return memberSetConstant
    }

    val api: ApiConstant get() = apiConstant

    fun api(): ApiConstant = apiConstant

    fun getPayConstant(): PayConstant {
        return payConstant
    }


    /**
     * Only the var properties can be changed inside init. For MemberConstant that is every field
     * except memberDeleteH5.
     */
    fun updateMemberConstant(init: MemberConstant.() -> Unit) =
        memberConstant.apply(init)

    fun updatePrivacyConstant(init: PrivacyConstant.() -> Unit) =
        privacyConstant.apply(init)

    fun updateMemberSetConstant(init: MemberSetConstant.() -> Unit) =
        memberSetConstant.apply(init)


    fun updatePayConstant(init: PayConstant.() -> Unit) =
        payConstant.apply(init)
}
