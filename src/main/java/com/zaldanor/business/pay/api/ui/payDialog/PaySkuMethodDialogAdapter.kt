/*
 * Renders purchasable SKU rows with price, original price, badge, bonus count, an optional
 * function image and a limited-time countdown. It reports selection, on-screen exposure and
 * countdown completion to an OnSkuActionListener. The caller stores the products and two pricing
 * flags through setData before binding. Rows with a positive limit_discount_ttl register their
 * countdown TextView in limitViews. A single shared PaySkuCountDownTimer, started by the first
 * such row, rewrites every registered view each second until cancelCountDown stops it.
 */
package com.zaldanor.business.pay.api.ui.payDialog

import ext.toTimeWithDay
import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.imageload.ImageLoader
import app.pay.binding.PayItemBinding
import com.core.common.listeners.NoDoubleClickListener
import com.zaldanor.business.pay.api.R
import com.zaldanor.business.pay.api.bean.Product
import collection.ListUtils
import common.util.TimeFormatter
import app.util2.LocaleUtils
import v4.StringUtils
import java.util.Locale

class PaySkuMethodDialogAdapter(
    private val context: Context,
    private var listener: OnSkuActionListener?
) : RecyclerView.Adapter<PaySkuMethodDialogAdapter.PaySkuViewHolder>() {


    private lateinit var binding: PayItemBinding
    private var products: ArrayList<Product>? = null
    private var isFirstFlag: Boolean? = null
    private var isGoogleBilling: Boolean? = null

    /**
     * One timer serves every row; startCountDown creates it lazily and cancelCountDown checks
     * isInitialized before cancelling.
     */
    private lateinit var countDownTimer: PaySkuCountDownTimer
    /**
     * Holds the latest onTick value so a newly registered view can show the current time before
     * the next tick; it is 0 until the first tick.
     */
    private var remainingMillis: Long = 0
    private var limitViews = mutableListOf<TextView?>()  // 用于存储所有需要更新的 View


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: PaySkuViewHolder, position: Int) {


        // Reassigned on each bind, so it only refers to the row currently being bound.
        binding = PayItemBinding.bind(holder.itemView)

        val product = products?.let { ListUtils.getItem(it, position) }
        binding.coinText.text = "${product?.sku_count}"

        val price = when {
            // A non-empty Google price is shown unless both flags are exactly true; a null flag
            // counts as not true.
            !StringUtils.isEmpty(product?.googlePrice) && (isFirstFlag != true || isGoogleBilling != true) -> product?.googlePrice
            else -> product?.currency_price
        }
        binding.priceText.text = "$price"


        // Tilts the badge +45° when LocaleUtils reports direction 1 and -45° for any other value.
        if (LocaleUtils.getLayoutDirection(Locale.getDefault()) == 1) {
            binding.descMarquee.rotation = 45f
        } else {
            binding.descMarquee.rotation = -45f
        }

        // The TTL is treated as seconds, so 3600 becomes 3,600,000 ms; a null product or TTL gives
        // 0, which means no countdown.
        val limitDiscountTtl = products?.get(position)?.limit_discount_ttl ?: 0

        val longMillis = limitDiscountTtl.toLong() * 1000

        // Both badges get the same text, but only one is visible: labelMarquee on limited-time
        // rows, descMarquee on all others.
        if (StringUtils.isEmpty(product?.desc)) {
            binding.descMarquee.visibility = View.INVISIBLE
            binding.labelMarquee.visibility = View.INVISIBLE
        } else {
            if(longMillis>0){
                binding.descMarquee.visibility = View.INVISIBLE
                binding.labelMarquee.visibility = View.VISIBLE
            }else {
                binding.labelMarquee.visibility = View.INVISIBLE
                binding.descMarquee.visibility = View.VISIBLE
            }
            binding.descMarquee.text = "${product?.desc}"
            binding.labelMarquee.text = "${product?.desc}"
        }


        // Both branches reset the visibility and background, because a recycled row may have been
        // a limited-time row before.
        if (longMillis > 0) {
            binding.limitTimeText.visibility = View.VISIBLE
            binding.clLayout.setBackgroundResource(R.drawable.pay_limit_method_selector)
            startCountDown(longMillis, binding.limitTimeText)
        } else {
            binding.limitTimeText.visibility = View.INVISIBLE
            binding.clLayout.setBackgroundResource(R.drawable.pay_method_selector)
        }

        val isShowInitPrice = (product?.googleInitPrice != null && !StringUtils.isEmpty(product.googleInitPrice)) ||
                (product?.currency_origin_price != null && !StringUtils.isEmpty(product?.currency_origin_price))


        if (isShowInitPrice) {
            binding.initPriceText.visibility = View.VISIBLE
            binding.initPriceText.text = "${
                if (!StringUtils.isEmpty(product?.googleInitPrice))
                    (if ((isFirstFlag != true || isGoogleBilling != true)) {
                        product?.googleInitPrice
                    } else {
                        product?.currency_origin_price
                    })
                else product?.currency_origin_price
            }"
        } else {
            binding.initPriceText.visibility = View.GONE
        }

        // Null counts are treated as 0. If both counts are positive, the card branch runs second
        // and wins: present_count 5 with present_card_count 2 shows "+2" with the card icon.
        if ((product?.present_count ?: 0) == 0 && (product?.present_card_count ?: 0) == 0) {
            binding.countText.visibility = View.INVISIBLE
        }else{
            binding.countText.visibility = View.VISIBLE
            // Parsed as (present_count ?: 0) > 0, because the elvis operator binds tighter than >.
            if(product?.present_count?:0 >0){

                binding.countText.text = "+${product?.present_count}"
                binding.countText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.common_icon_diamond_36, 0, 0, 0)
            }
            if(product?.present_card_count?:0 >0){
                binding.countText.text = "+${product?.present_card_count}"
                binding.countText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.pay_ic_card, 0, 0, 0)
            }

        }

        // A function image replaces the bonus label, so countText is hidden even when a bonus
        // count was set above.
        if(StringUtils.isEmpty(product?.pay_func_url)){
            binding.payFuncImage.visibility = View.GONE
        }else{
            binding.countText.visibility = View.INVISIBLE
            binding.payFuncImage.visibility = View.VISIBLE
            ImageLoader.loadImage(binding.payFuncImage, product?.pay_func_url)
        }

        binding.clLayout.isSelected = product?.default == true


        binding.root.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                // The listener receives the product captured when this row was bound.
                listener?.onItemSelected(product)
            }
        })


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaySkuViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.pay_item_sku, parent, false)
        return PaySkuViewHolder(view)
    }

    /**
     * Fires each time a row attaches, so scrolling a row back into view reports it again. The
     * bounds check skips NO_POSITION (-1) and positions beyond the current list.
     */
    override fun onViewAttachedToWindow(holder: PaySkuViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder.bindingAdapterPosition!= RecyclerView.NO_POSITION && holder.bindingAdapterPosition < (products?.size ?: 0))
            listener?.onItemExpose(products?.get(holder.bindingAdapterPosition))

    }

    override fun getItemCount(): Int {
        return products?.size ?: 0
    }

    class PaySkuViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    /**
     * Registers a countdown TextView and starts the shared timer on first use.
     */
    fun startCountDown(millis: Long, view: TextView?) {

        if (view != null) {

            // 将当前 TextView 添加到 List 中，确保它不会被重复添加
            if (!limitViews.contains(view)) {
                // The contains check keeps a recycled TextView from being added twice when its row
                // is bound again.
                limitViews.add(view)
            }
            // 更新 View 的倒计时
            view.text = remainingMillis.toTimeWithDay()
        }

        /**
         * Only the first call creates the timer, so later calls do not restart it and their millis
         * values are ignored; every view then shows the first timer's remaining time.
         */
        if (!::countDownTimer.isInitialized) {
            countDownTimer = PaySkuCountDownTimer(millis, this)
            countDownTimer.start()
        }
    }


    /**
     * Only stores the values, so rows reflect them the next time they are bound.
     */
    fun setData(data: ArrayList<Product>?, isFirst: Boolean?, isGoogle: Boolean?) {
        this.products = data
        this.isFirstFlag = isFirst
        this.isGoogleBilling = isGoogle
    }


    /**
     * 倒计时器
     */
    class PaySkuCountDownTimer(
        millisInFuture: Long,
        val adapter: PaySkuMethodDialogAdapter
    ) : CountDownTimer(millisInFuture, 1000) {

        /**
         * Runs about every 1000 ms. It saves the remaining time for late-registered views and
         * rewrites every registered view, skipping null entries.
         */
        override fun onTick(millisUntilFinished: Long) {
            adapter.remainingMillis = millisUntilFinished
            // 遍历所有的 TextView 并更新它们的内容
            adapter.limitViews.forEach { textView ->
                textView?.let {
                    it.text = millisUntilFinished.toTimeWithDay()
                }
            }

        }

        /**
         * Only notifies the listener; the views keep the text from the last tick.
         */
        override fun onFinish() {
            adapter.listener?.countDownFinish()
        }
    }

    /**
     * Does nothing if no timer was ever started. After a cancel the field stays initialized, so a
     * later startCountDown neither creates nor restarts a timer.
     */
    fun cancelCountDown() {
        if (::countDownTimer.isInitialized)
            countDownTimer.cancel()
    }

    interface OnSkuActionListener {
        fun onItemSelected(product: Product?)
        fun onItemExpose(product: Product?)
        /**
         * Called from the shared timer's onFinish once the first-started countdown reaches zero.
         */
        fun countDownFinish()
    }
}
