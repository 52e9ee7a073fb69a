package model

import billing.pay.PayService
import billing.pay.PayServiceImpl

/** Where a pay dialog's presenter orders and verifies: the product and order HTTP service. */
class PayModel(val payService: PayService = PayServiceImpl())
