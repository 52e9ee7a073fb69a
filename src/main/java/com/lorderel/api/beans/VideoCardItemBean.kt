/*
 * Holds one video card's fields, all nullable and defaulting to null.
 */
package com.lorderel.api.beans

import base.BaseBean

class VideoCardItemBean(
	var id: String? = null,
	var background_url: String? = null,
	var nickname: String? = null,
	var video_url: String? = null,
	var age: Int? = null,
): BaseBean()
