package com.business.gift.panel.panel

import contract.GiftPanelContract

/** The gift panel as GiftSender and GiftShowPresenter see it. */
interface GiftPanel : GiftPanelContract
