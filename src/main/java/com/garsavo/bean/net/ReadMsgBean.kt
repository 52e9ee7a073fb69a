package com.garsavo.bean.net

import base.BaseBean

/** The answer to marking a conversation read; MessageRepository2.readMsg only logs it and hands it on. */
class ReadMsgBean : BaseBean()
