/*
 * Forwards both calls to GiftViewFactory, so get returns a panel only for GiftPanelView and null
 * for any other class.
 */
package giftcomponent

import gifteffect.GiftEffectView
import giftview.GiftViewFactory

/** The party room's name for GiftViewFactory. */
object ComponentLocator {
    @JvmStatic
    fun <T> get(clazz: Class<T>): T? = GiftViewFactory.create(clazz)

    @JvmStatic
    fun createEffectView(): GiftEffectView = GiftViewFactory.createEffectView()
}
