package com.member.ui.normaluser

import com.google.gson.reflect.TypeToken as ParamTypeToken

// Captures the Int type of the followed_num parameter
class FollowedNumTypeToken : ParamTypeToken<Int>()
