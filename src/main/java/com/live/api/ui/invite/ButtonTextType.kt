/*
 * Gson TypeToken capturing nullable String, used as the injected button-text type.
 */
package com.live.api.ui.invite

import com.google.gson.reflect.TypeToken

class ButtonTextType : TypeToken<String?>() {
}
