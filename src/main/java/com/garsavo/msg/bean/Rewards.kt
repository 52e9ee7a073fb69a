/*
 * Mutable bean holding an optional image URL and title, both null by default.
 */
package com.garsavo.msg.bean

import base.BaseBean

class Rewards : BaseBean() {
    var image_url: String? = null
    var title: String? = null
}
