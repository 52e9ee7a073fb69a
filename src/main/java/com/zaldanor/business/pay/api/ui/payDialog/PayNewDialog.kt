/*
 * A bottom-sheet dialog for buying coins: it reads a target id, a page title and a refer event
 * from its arguments, lets a presenter load products, and lists them with the user's coin balance.
 * On the first view creation it inflates the binding, reads the arguments, starts the presenter,
 * then sets up the list and the close button. The dialog passes itself to the presenter as the
 * view and overrides its display methods for loading, the product list, refresh and close. It
 * stays registered on the event bus from onCreate to onDestroy, so a posted close event dismisses
 * it.
 */
package com.zaldanor.business.pay.api.ui.payDialog

import threading.ThreadUtils as Scheduler
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import sensors.PaySensorsApi as ClickTracker
import com.core.common.event.home.EventClosePayDialog
import com.core.uikit.containers.BaseBottomDialogFragment
import com.zaldanor.business.pay.api.bean.PayMethod
import com.zaldanor.business.pay.api.bean.Product
import com.zaldanor.business.pay.api.bean.ProductWrapper
import com.zaldanor.business.pay.api.databinding.PayDialogNewBinding
import app.util2.AppUtils
import app.event.EventPoster as EventBusHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sensors.PaySensorsApi
import payment.tracking.SkuName as PaySku
import model.PayModel as PayRepository
import mvp.PayPresenter
import mvp.PayPresenterImpl
import mvp.FilterItem as PayView

class PayNewDialog : BaseBottomDialogFragment(), PayView,PayCustomDialogAdapter.OnItemSelectedListener {
    private var mBinding: PayDialogNewBinding? = null
    /**
     * Created on first access, which is presenter.start() in onCreateView, and holds this dialog
     * as its view.
     */
    private val presenter: PayPresenter by lazy {
        PayPresenterImpl(this, PayRepository())
    }

    private var adapter: PayCustomDialogAdapter? = null
    private var mList = ArrayList<Product>()
    private var targetId:String?=null
    private var title:String?=null
    private var titleCn:String?=null
    private var referEvent:String?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusHelper.register(this)

    }
    override fun getSkuName(): PaySku = PaySku.SKU_BUY_COINS_HALF_PAGE


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept for the dialog's lifetime, so arguments, presenter start and view
        // setup run once; a later onCreateView returns the same root.
        if (mBinding == null) {
            mBinding = PayDialogNewBinding.inflate(inflater, container, false)
            initData()
            presenter.start()
            initView()
        }
        return mBinding?.root
    }

    private fun initData() {
        // Missing keys give an empty string; with no arguments bundle at all, the fields stay
        // null.
        targetId = arguments?.getString("targetId","")
        title= arguments?.getString("title","")
        referEvent= arguments?.getString("referEvent","")
        // A title of "1v1_match_page" gets the match-page Chinese label; every other title,
        // including empty or null, gets the call-page label.
        titleCn = if(title=="1v1_match_page")
            "1v1匹配页" else "1v1连麦页"
    }

    private fun initView() {
        mBinding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        this.context?.let {
            adapter = PayCustomDialogAdapter(it, this)
            mBinding?.recyclerView?.adapter = adapter
        }
        mBinding?.ibnClose?.setOnClickListener {
            closeDialog()
            // Tracked after the dismiss request, using the title, label and target id read in
            // initData.
            ClickTracker.trackClick(title,titleCn,"return","返回",targetId)
        }
    }

    override fun closeDialog() {
        // Dismisses only while the fragment is attached and alive.
        if (isAdded && AppUtils.isFragmentAlive(this)) {
            // dismissAllowingStateLoss此处不调用dismiss() 方法如果一个Activity已经onSaveInstanceState直接去dismiss一个Dialog会抛出异常
            dismissAllowingStateLoss()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showProductList(
        resourcesResult: ProductWrapper?,
        payments: List<PayMethod>?
    ) {
        // A null wrapper or null product list keeps the previous list instead of clearing it.
        resourcesResult?.products?.let { mList = it }
        adapter?.products = mList
        // The coin text shows 0 when the wrapper or its coin count is null.
        Scheduler.post {
            mBinding?.tvCoins?.text = (resourcesResult?.coin_count ?: 0).toString()
            adapter?.notifyDataSetChanged()
        }
    }
    override fun showLoading(message: String?) {
        mBinding?.loading?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        mBinding?.loading?.visibility = View.GONE
    }

    override fun refreshData() {
        Scheduler.post {
            // Reloads the product list for the "half_default" category.
            presenter.loadCategory("half_default")
        }
    }

    override fun onItemSelected(product: Product?) {
        // A null selection is ignored; otherwise the presenter handles the purchase.
        product?.let { presenter.buy(it) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, as does the exposure event below.
        presenter.checkLoading(false)
        PaySensorsApi.trackExpose(title,titleCn,"bottom","half_top_up",referEvent,targetId)

    }
    /**
     * Delivered on the main thread, so the dismiss happens there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeEvent(event: EventClosePayDialog) {
        closeDialog()
    }
    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released before the bus unregistration, both only when the fragment is
        // destroyed.
        presenter.release()
        EventBusHelper.unregister(this)
    }

}
