/*
 * Binds coin products to cards sized two across the screen, each showing coin count, price,
 * original price, bonus, a discount label and an optional countdown. setData only stores the list
 * and the vip and trial flags that choose between Google and currency prices. Countdown timers are
 * kept per TextView, so a recycled card cancels its old timer before a new one starts, and
 * cancelCountDown stops them all. Card clicks, exposure on attach and countdown completion are
 * reported through BuyCoinItemListener.
 */
package com.zaldanor.business.pay.api.ui.coin.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.core.common.listeners.NoDoubleClickListener
import com.zaldanor.business.pay.api.R
import com.zaldanor.business.pay.api.bean.Product
import ext.toTimeWithDay
import app.imageload.ImageLoader
import app.util2.LocaleUtils
import screen.ScreenUtils
import v4.StringUtils
import app.pay.binding.BuyCoinItemBinding
import java.util.ArrayList
import java.util.Locale

class BuyCoinAdapter(
    val mContext: Context,
    var buyCoinItemListener: BuyCoinItemListener?
) : RecyclerView.Adapter<BuyCoinAdapter.BuyCoinViewHolder>() {
    /**
     * Holds only the binding of the card bound last; each onBindViewHolder overwrites it.
     */
    var binding: BuyCoinItemBinding? = null
    private var products: ArrayList<Product>? = null
    private var isVip: Boolean? = null
    private var isTrial: Boolean? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Keyed by a card's countdown TextView, so a reused card maps to at most one running timer.
     */
    private val countDownTimers = HashMap<TextView?, CountDownTimer>()
    /**
     * Stores references only and notifies RecyclerView of nothing, so the caller must refresh the
     * adapter afterwards.
     */
    fun setData(
        products: ArrayList<Product>?,
        isVip: Boolean?,
        isTrial: Boolean?
    ) {
        this.products = products
        this.isVip = isVip
        this.isTrial = isTrial
    }

    inner class BuyCoinViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuyCoinViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.buy_coin_item, parent, false)
        return BuyCoinViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BuyCoinViewHolder, position: Int) {
        binding = BuyCoinItemBinding.bind(holder.itemView)
        // Width is half of the screen width minus 52dp: on a 1080px screen at 3x density, (1080 -
        // 156) / 2 = 462px.
        binding?.root?.layoutParams?.width =
            (ScreenUtils.getScreenWidth(holder.rootView.context) - ScreenUtils.dp2px(52f)) / 2
        val product = products?.getOrNull(position)
        binding?.tvCoinCount?.text = product?.sku_count.toString()
        //购买金币价格
        binding?.tvPrice?.text =
            (if (StringUtils.isEmpty(product?.googlePrice) || (isVip == true && isTrial == true)) {
                product?.currency_price
            } else product?.googlePrice).toString()
        if (LocaleUtils.getLayoutDirection(Locale.getDefault()) == 1) {
            binding?.tvDesc?.rotation = 45f
            binding?.tvLimitDesc?.rotation = -24f
        } else {
            binding?.tvDesc?.rotation = -45f
            binding?.tvLimitDesc?.rotation = 24f
        }
        //倒计时
        val countDownMills = (product?.limit_discount_ttl ?: 0L) * 1000
        //优惠的倒计时和文案
        if (StringUtils.isEmpty(product?.desc)) {
            binding?.tvDesc?.visibility = View.INVISIBLE
            binding?.tvLimitDesc?.visibility = View.INVISIBLE
        } else {
            // With a description present, the limited-time label replaces the plain one while a
            // countdown runs; both get the same text.
            if (countDownMills > 0) {
                binding?.tvDesc?.visibility = View.INVISIBLE
                binding?.tvLimitDesc?.visibility = View.VISIBLE
            } else {
                binding?.tvDesc?.visibility = View.VISIBLE
                binding?.tvLimitDesc?.visibility = View.INVISIBLE
            }
            binding?.tvDesc?.text = product?.desc.toString()
            binding?.tvLimitDesc?.text = product?.desc.toString()
        }
        // limit_discount_ttl is in seconds: 3600 gives 3,600,000 ms, a visible countdown and the
        // limited-offer background.
        if (countDownMills > 0) {
            binding?.tvCountDown?.visibility = View.VISIBLE
            binding?.layoutItem?.setBackgroundResource(R.drawable.pay_limit_icon_item_bg)
            startCountDown(countDownMills, binding?.tvCountDown)
        } else {
            // A recycled card with no countdown must drop the timer from its previous product, or
            // that timer keeps writing into this TextView.
            countDownTimers.remove(binding?.tvCountDown)?.cancel()
            binding?.tvCountDown?.visibility = View.INVISIBLE
            binding?.layoutItem?.setBackgroundResource(R.drawable.pay_icon_item_bg)
        }
        ImageLoader.load(binding?.ivProduct, product?.data?.image)
        //原价
        val hasGoogleInitPrice =
            product?.googleInitPrice !== null && !StringUtils.isEmpty(product?.googleInitPrice)
        // True when the product or its currency_origin_price is missing or empty, so the negation
        // below means a currency original price exists.
        val hasCommonAppInitPrice =
            product == null || product.currency_origin_price === null || StringUtils.isEmpty(
                product.currency_origin_price
            )
        // The original price is chosen as the main price is: for a vip trial user or with no
        // Google initial price, currency_origin_price is shown.
        if (hasGoogleInitPrice || !hasCommonAppInitPrice) {
            binding?.tvOriginPrice?.visibility = View.VISIBLE
            binding?.tvOriginPrice?.text =
                (if (StringUtils.isEmpty(product?.googleInitPrice) || (isVip == true && isTrial == true)) {
                    product?.currency_origin_price
                } else product?.googleInitPrice).toString()
        } else {
            binding?.tvOriginPrice?.visibility = View.GONE
        }
        //赠送的钻石和卡片数量
        val presentCount = product?.present_count ?: 0
        val presentCardCount = product?.present_card_count ?: 0
        if (presentCount == 0 && presentCardCount == 0) {
            binding?.tvPresent?.visibility = View.INVISIBLE
        } else {
            binding?.tvPresent?.visibility = View.VISIBLE
            // When both bonus kinds are positive, the card count and icon written second replace
            // the diamond ones: present_count 5 and present_card_count 2 show "+2" with the card
            // icon.
            if (presentCount > 0) {
                binding?.tvPresent?.text = "+" + product?.present_count
                binding?.tvPresent?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.common_icon_diamond_42,
                    0,
                    0,
                    0
                )
            }
            if (presentCardCount > 0) {
                binding?.tvPresent?.text = "+" + product?.present_card_count
                binding?.tvPresent?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.pay_ic_card2,
                    0,
                    0,
                    0
                )
            }

        }
        //显示购买特权图标
        if (StringUtils.isEmpty(product?.pay_func_url)) {
            binding?.ivPayFunc?.visibility = View.GONE
        } else {
            // The privilege icon takes the bonus label's place, hiding it even when bonuses exist.
            binding?.tvPresent?.visibility = View.INVISIBLE
            binding?.ivPayFunc?.visibility = View.VISIBLE
            ImageLoader.load(binding?.ivPayFunc, product?.pay_func_url)
        }
        binding?.root?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                buyCoinItemListener?.onItemSelected(product)
            }
        })
    }


    override fun onViewAttachedToWindow(holder: BuyCoinViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Exposure is reported only for a position that still lies inside the current list.
        if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION && holder.bindingAdapterPosition < products?.size ?: 0) {
            buyCoinItemListener?.onItemExpose(products?.getOrNull(holder.bindingAdapterPosition))
        }
    }

    override fun getItemCount(): Int {
        return products?.size ?: 0
    }

    fun cancelCountDown() {
        countDownTimer?.cancel()
        // The last started timer is also in the map; cancelling it twice is harmless.
        countDownTimers.values.forEach { it.cancel() }
        countDownTimers.clear()
    }

    fun startCountDown(mills: Long, tvTime: TextView?) {
        // The TextView's earlier timer is stopped and the full time is shown at once, before the
        // new timer starts.
        countDownTimers.remove(tvTime)?.cancel()
        tvTime?.text = mills.toTimeWithDay()
        countDownTimer = PriceCountDownTimer(mills, tvTime, this)
        countDownTimer?.let { countDownTimers[tvTime] = it }
        countDownTimer?.start()
    }

    class PriceCountDownTimer(
        mills: Long,
        private val tvTime: TextView?,
        private val adapter: BuyCoinAdapter
    ) : CountDownTimer(mills, 1000) {
        /**
         * Called about once a second with the remaining milliseconds.
         */
        override fun onTick(p0: Long) {
            tvTime?.text = p0.toTimeWithDay()
        }

        override fun onFinish() {
            // Only tells the listener; the card keeps its last text until it is rebound.
            adapter.buyCoinItemListener?.countDownFinish()
        }
    }

    interface BuyCoinItemListener {
        fun onItemExpose(product: Product?)
        fun onItemSelected(product: Product?)
        fun countDownFinish()
    }
}
