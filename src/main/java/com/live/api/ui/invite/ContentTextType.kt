package com.live.api.ui.invite

import com.google.gson.reflect.TypeToken as a_2

/**
 * Its type selects the resolver entry for the content field.
 */
class ContentTextType : a_2<String?>() {
}
