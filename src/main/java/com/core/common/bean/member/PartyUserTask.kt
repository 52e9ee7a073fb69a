/*
 * Wraps a nullable list of PartyUserTaskInfo entries, and task_list defaults to null.
 */
package com.core.common.bean.member

import java.util.ArrayList

import base.BaseBean

class PartyUserTask(
    val task_list: ArrayList<PartyUserTaskInfo>? = null
) : BaseBean()
