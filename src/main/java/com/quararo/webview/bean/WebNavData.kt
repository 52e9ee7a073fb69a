/*
 * Plain mutable data holder describing a web page's navigation bar: left and right text or icon,
 * the names of JavaScript functions to call on taps, normal and selected colors, the title, the
 * title color and the background color. Every field starts null except isLeftBack, which starts
 * true, and all colors are kept as strings.
 */
package com.quararo.webview.bean

import base.BaseBean

class WebNavData :BaseBean(){

    /**
     * 是否是返回键
     */
    var isLeftBack: Boolean = true

    var leftText: String? = null

    var rightText: String? = null

    var leftIcon: String? = null

    var rightIcon: String? = null

    /**
     * 点击事件返回H5 为js方法名
     */
    var leftTextJs: String? = null

    /**
     * 点击事件返回H5 为js方法名
     */
    var rightTextJs: String? = null

    /**
     * 选中标题
     */
    var leftTextChangeColor: String? = null

    /**
     * 选中图标
     */
    var leftIconChangeColor: String? = null

    /**
     * 正常标题
     */
    var leftTextNormalColor: String? = null

    /**
     * 正常图标
     */
    var leftIconNormalColor: String? = null

    /**
     * 选中标题
     */
    var rightTextChangeColor: String? = null

    /**
     * 选中图标
     */
    var rightIconChangeColor: String? = null

    /**
     * 正常标题
     */
    var rightTextNormalColor: String? = null

    /**
     * 正常图标
     */
    var rightIconNormalColor: String? = null

    var title: String? = null

    /**
     * 标题颜色
     */
    var titleColor: String? = null

    /**
     * 背景颜色
     */
    var bgColor: String? = null
}
