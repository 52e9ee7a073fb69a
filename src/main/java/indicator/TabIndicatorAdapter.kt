package indicator

import android.content.Context
import android.graphics.Color
import app.common.util.CommonUtils2
import app.util2.dpToPx
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/** The msg tab's indicator: a short rounded line under the selected title. */
class TabIndicatorAdapter(context: Context = CommonUtils2.getAppContext()) : LinePagerIndicator(context) {
    init {
        mode = MODE_EXACTLY
        lineWidth = 16.dpToPx().toFloat()
        lineHeight = 3.dpToPx().toFloat()
        roundRadius = 2.dpToPx().toFloat()
        setColors(Color.parseColor("#FF3B374E"))
    }
}
