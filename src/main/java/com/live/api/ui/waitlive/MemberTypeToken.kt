/*
 * Subclassing TypeToken captures InviteMember as a full Type for injection.
 */
package com.live.api.ui.waitlive

import com.garsavo.bean.InviteMember
import com.google.gson.reflect.TypeToken

class MemberTypeToken : TypeToken<InviteMember>()
