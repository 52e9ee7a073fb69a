/*
 * Holds a menu item's integer id and title, both mutable after construction.
 */
package com.garsavo.bean

import base.BaseBean

class PopupMenuModel constructor(itemId: Int, title: String) : BaseBean() {
    var itemId: Int = itemId
    var title: String = title
}
