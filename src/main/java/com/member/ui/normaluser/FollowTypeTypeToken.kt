package com.member.ui.normaluser

import reflect.ParamTypeToken

// Captures the Int type of the follow_type parameter
class FollowTypeTypeToken : ParamTypeToken<Int>()
