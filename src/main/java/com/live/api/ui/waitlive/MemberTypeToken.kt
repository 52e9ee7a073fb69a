package com.live.api.ui.waitlive

import com.garsavo.bean.InviteMember
import com.google.gson.reflect.TypeToken as a_2

/**
 * Type token with argument InviteMember, used for the member field.
 */
class MemberTypeToken : a_2<InviteMember>()
