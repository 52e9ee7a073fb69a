package com.business.gift.download.bean

import base.BaseBean

/** The gift effect packages (zip files of a gift's SVGA/MP4) the server lists for download. */
class GiftResResponse : BaseBean() {
    var resUrlList: List<GiftRes>? = null

    class GiftRes : BaseBean() {
        var id: String? = null
        var url: String? = null
    }
}
