package com.zaldanor.home

import user.UserManager

/**
 * A no-argument action that asks the UserManager singleton to refresh member data.
 */
internal object RefreshAction : () -> Unit {

    override fun invoke() {
        UserManager.getInstance().refreshMember()
    }
}
