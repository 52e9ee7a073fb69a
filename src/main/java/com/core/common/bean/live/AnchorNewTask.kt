/*
 * Wraps a nullable ArrayList of AnchorNewTaskItem, so readers must handle null.
 */
package com.core.common.bean.live

import java.util.ArrayList

import base.BaseBean

data class AnchorNewTask(
    val task_list: ArrayList<AnchorNewTaskItem>?,
) : BaseBean()
