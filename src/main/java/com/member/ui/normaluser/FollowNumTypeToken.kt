package com.member.ui.normaluser

import reflect.ParamTypeToken

// Captures the Int type of the follow_num parameter
class FollowNumTypeToken : ParamTypeToken<Int>()
