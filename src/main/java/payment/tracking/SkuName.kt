package payment.tracking

/** The pay pages and pop-ups as the pay events name them: value is the page title, valueCn its Chinese label. */
enum class SkuName(val value: String, val valueCn: String) {
    SKU_BUY_COINS_PAGE("buy_coins_page", "金币购买页"),
    SKU_BUY_VIP_PAGE("buy_vip_page", "VIP购买页"),
    SKU_PAY_VIP_POP("pay_vip_pop", "VIP弹窗"),
    SKU_PAY_MIX_HALF_POP("pay_mix_half_pop", "半屏充值弹窗"),
    SKU_BUY_COINS_HALF_PAGE("buy_coins_half_page", "半屏金币购买页"),
    SKU_DISCOUNT_POP("discount_pop", "首充弹窗"),
    SKU_DOUBLE_DISCOUNT_POP("double_discount_pop", "双倍首充弹窗"),
    SKU_LIMIT_DISCOUNT_POP("limit_discount_pop", "限时折扣弹窗"),
    SKU_PAY_ACTIVITY_MANAGER("pay_activity_manager", "活动支付"),
    SKU_PAY_RETRY_MANAGER("pay_retry_manager", "补单"),
}
