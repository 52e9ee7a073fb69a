/*
 * Holds a nullable list of NorviTraBannerGameDesc items.
 */
package com.core.common.norvitra.bean

import base.BaseBean
import java.util.ArrayList

class NorviTraBannerGame : BaseBean() {
    var items: ArrayList<NorviTraBannerGameDesc>? = null
}
