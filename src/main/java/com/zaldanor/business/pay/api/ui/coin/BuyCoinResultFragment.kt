/*
 * Shows the result of a coin purchase: the product's price and the total coins credited, with back
 * and done buttons that both leave the screen. onCreate calls Router.inject before any view
 * exists, so product has to be set by then, because it is read only once, when the binding is
 * first made.
 */
package com.zaldanor.business.pay.api.ui.coin

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.core.uikit.containers.BaseFragment
import com.zaldanor.business.pay.api.bean.Product
import navigation2.DefaultNavigator
import router.Router
import com.zaldanor.business.pay.api.databinding.BuyCoinResultFragmentBinding

class BuyCoinResultFragment : BaseFragment() {
    private var binding: BuyCoinResultFragmentBinding? = null
    var product: Product? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Router.inject(this)
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding?.resultPriceTv?.text = product?.googlePrice.toString()
        // Coins shown are base plus bonus, and a missing count counts as zero: sku_count 100 and
        // present_count 20 show 120.
        binding?.coinTv?.text = ((product?.sku_count ?: 0) + (product?.present_count ?: 0)).toString()
        binding?.back?.setOnClickListener { DefaultNavigator.goBack() }
        binding?.doneBtn?.setOnClickListener {
            DefaultNavigator.goBack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation and initView run only once per instance; a later onCreateView reuses the kept
        // binding, so changes to product after that are not shown.
        binding ?: run {
            binding = BuyCoinResultFragmentBinding.inflate(inflater, container, false)
            initView()
        }
        return binding?.root
    }


}
