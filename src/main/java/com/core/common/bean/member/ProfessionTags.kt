/*
 * Groups the ChildrenBean option lists for education, profession and tags with the video size,
 * duration and tip limits. Every field is nullable.
 */
package com.core.common.bean.member

import base.BaseBean

data class ProfessionTags (
    val educations: List<ChildrenBean>? = null,
    val professions: List<ChildrenBean>? = null,
    val tags: List<ChildrenBean>? = null,
    val video_max_size: Int? = null,
    val video_max_duration: Int? = null,
    val video_max_tips: String? = null
): BaseBean()
