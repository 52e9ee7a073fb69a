/*
 * Default text, icons and colours for a multi-state page placeholder.
 */
package app.uikit.state

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.common.util.StringResFormatter
import com.core.uikit.R

/**
 * Default strings are resolved through StringResFormatter each time an instance is built, not once
 * per class.
 */
data class MultiStateConfig(
    val errorMsg: String = StringResFormatter.getString(R.string.uikit_placeholder_request_error),
    @param:DrawableRes val errorIcon: Int = R.drawable.uikit_img_network_error,
    @param:ColorRes val buttonColor: Int = R.color.uikit_colorPrimary,

    val emptyButtonMsg: String = StringResFormatter.getString(R.string.uikit_placeholder_reload),
    val emptyMsg: String = StringResFormatter.getString(R.string.uikit_placeholder_no_data),
    @param:DrawableRes val emptyIcon: Int = R.drawable.uikit_img_empty_data,

    val loadingMsg: String = "loading...",

    var alphaDuration: Long = 500,
)
