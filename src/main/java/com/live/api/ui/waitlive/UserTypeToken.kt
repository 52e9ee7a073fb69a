package com.live.api.ui.waitlive

import oo.a_2

/**
 * Type token with argument Int, used for the userType field.
 */
class UserTypeToken : a_2<Int>()
