/*
 * Carries reminder text, icon, body lines and button labels; every field is nullable and defaults
 * to null.
 */
package com.zaldanor.evbero.data.bean

import java.util.ArrayList

import base.BaseBean

/**
 * As a data class, equality and copy cover all six fields.
 */
data class NorviTraRemind(
    /**
     * 标题文案
     */
    var title: String? = null,          //标题文案

    /**
     * 小图标
     */
    var icon: String? = null,           //小图标


    var body: ArrayList<String>? = null,
    var good_tips: String? = null,
    /**
     * 按钮文案
     */
    var button: String? = null,        //按钮文案

    /**
     * 已查看，确认提示按钮
     */
    var confirm: String? = null        //已查看，确认提示
) : BaseBean()
