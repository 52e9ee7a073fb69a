/*
 * Holds one nullable umid string as a BaseBean.
 */
package com.zaldanor.risky

import base.BaseBean

data class UmIdBean(val umid: String?) : BaseBean()
