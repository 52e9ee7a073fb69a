package com.live.api.ui.waitlive

import oo.a_2

/**
 * Type token with argument Int, used for the source field.
 */
class SourceTypeToken : a_2<Int>()
