package com.member.ui.normaluser

import com.google.gson.reflect.TypeToken as ParamTypeToken

// Captures the Int type of the follow_num parameter
class FollowNumTypeToken : ParamTypeToken<Int>()
