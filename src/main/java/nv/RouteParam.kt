package nv

import injectmode.InjectMode

/** One named route parameter and how it is to be serialized. */
data class RouteParam(val name: String, val value: Any?, val serialize: InjectMode = InjectMode.AUTO)
