/*
 * Holds one styled text value: unit, hex color and size.
 */
package com.zaldanor.business.pay.api.utils

import base.BaseBean

class TextItem(var value:String="100", var unit:String="金币", var valueColor:String="#303030", var valueDp: Float=16f):BaseBean()
