package webcontract

/** A web page's settings: whether the page's JavaScript may be called. */
class WebConfig {
    var jsEnable: Boolean = true
}
