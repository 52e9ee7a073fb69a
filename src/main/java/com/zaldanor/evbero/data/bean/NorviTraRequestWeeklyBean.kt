/*
 * Holds a mutable list of Weekly items, which is null until assigned.
 */
package com.zaldanor.evbero.data.bean

import java.util.ArrayList

import base.BaseBean

class NorviTraRequestWeeklyBean : BaseBean() {
    var items: ArrayList<Weekly>? = null
}
