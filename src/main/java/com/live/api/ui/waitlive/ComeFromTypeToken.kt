package com.live.api.ui.waitlive

import oo.a_2

/**
 * Type token with argument Int, used for the comefrom field.
 */
class ComeFromTypeToken : a_2<Int>()
