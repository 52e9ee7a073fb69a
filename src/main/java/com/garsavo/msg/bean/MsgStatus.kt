/*
 * Empty status type, used as a field type on MsgBean and MsgMemberBean.
 */
package com.garsavo.msg.bean

import base.BaseBean

class MsgStatus: BaseBean() {
}
