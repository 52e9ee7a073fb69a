package com.member.ui.normaluser

import reflect.ParamTypeToken

// Captures the Int type of the followed_num parameter
class FollowedNumTypeToken : ParamTypeToken<Int>()
