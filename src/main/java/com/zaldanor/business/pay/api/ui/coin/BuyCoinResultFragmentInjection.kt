/*
 * Sets BuyCoinResultFragment.product from the injector under the key "product", in AUTO mode, with
 * a Gson TypeToken giving the value's type. If the target is not that fragment or no value comes
 * back, nothing is assigned.
 */
package com.zaldanor.business.pay.api.ui.coin

import androidx.annotation.Keep
import com.zaldanor.business.pay.api.bean.Product
import injection.BaseInjection
import injectmode.InjectMode
import injector.Injector
import xu.InjectTarget
import com.google.gson.reflect.TypeToken

@Keep
class BuyCoinResultFragmentInjection : BaseInjection<BuyCoinResultFragment>() {
    override fun inject(target: Any, injector: Injector) {
        val fragment = target as? BuyCoinResultFragment
        (injector.getValue(
            this,
            fragment,
            "product",
            object : TypeToken<Product>(){}.type ,
            Product::class,
            InjectMode.AUTO
        ) as Product?)?.let {
            fragment?.product = it
        }
    }

    override fun getType(): InjectTarget {
        return InjectTarget.FRAGMENT
    }
}
