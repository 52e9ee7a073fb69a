/*
 * Shows the member's daily sign-in task list and coin balance, driven by three LiveData values
 * from MyTaskViewModel. onCreate builds the view model and registers all observers, then the first
 * onCreateView inflates the binding, shows the loading view and requests sign data and coin count.
 * The sign data observer hides the loading view and builds the adapter, whose callback starts
 * signIn. The sign-in observer shows a success dialog or a toast, and a confirming dialog action
 * reloads both sign data and coins.
 */
package com.member.ui.normaluser

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.core.common.bean.member.SignDataItem
import com.core.uikit.containers.BaseFragment
import com.live.api.ui.dialog.SignInSuccessDialog
import com.member.R
import com.member.adapter.MyTaskSignAdapter
import com.member.databinding.MemberFragmentMyTaskBinding
import navigation2.DefaultNavigator as DialogStyle
import fragment.safepop.FragmentPopHelper
import app.common.util.CommonUtils2 as AppContextHolder
import app.common.util.ToastUtils as ToastUtil

class MyTaskFragment : BaseFragment() {
    companion object {
        private val TAG = MyTaskFragment::class.java.simpleName
    }

    /**
     * Created once in the first onCreateView and kept until onDestroy, so a recreated view gets
     * the same tree back; every access is null-safe because it is null before inflation and after
     * destroy.
     */
    private var binding: MemberFragmentMyTaskBinding? = null
    /**
     * Taken from this fragment's own viewModelStore with NewInstanceFactory, which needs
     * MyTaskViewModel's no-argument constructor.
     */
    private var viewModel: MyTaskViewModel? = null

    private fun initTitleBar() {
        binding?.apply {
            titleBar
                .setMiddleTitle(
                    AppContextHolder.getContext().resources.getString(R.string.member_my_task)
                )
                ?.setBarBackgroundColor(R.color.color_FFFCF5)
                ?.setBottomDivideWithVisibility(View.GONE)
                ?.leftImg?.let {
                    FragmentPopHelper.setupBackButton(it, this@MyTaskFragment)
                }
        }

        // With no attached context the title keeps the color and typeface set by the layout.
        context?.let {
            val color = ContextCompat.getColor(
                it,
                R.color.member_identity_black_title
            )
            binding?.titleBar?.middleTxt?.setTextColor(color)
            binding?.titleBar?.middleTxt?.setTypeface(Typeface.DEFAULT_BOLD)
        }
    }

    private fun initView() {
        initTitleBar()
        binding?.apply {
            rvMyTask.layoutManager =
                LinearLayoutManager(context)
            // Stays visible until the sign data observer fires; the view model also publishes null
            // on failure, so it is still hidden then.
            loadingView.show()
        }
        viewModel?.loadSignData()
        viewModel?.loadCoinCount()

        // The factory builds each TextView the switcher shows, so every coin value gets this
        // color, size and bold style.
        binding?.tsMyCoin?.setFactory {
            TextView(activity).apply {
                setTextColor(Color.parseColor("#3B374E"))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 29f)
                setTypeface(Typeface.DEFAULT_BOLD)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before the observers below are registered, since each registration goes
        // through viewModel.
        viewModel = ViewModelProvider(viewModelStore, ViewModelProvider.NewInstanceFactory())
            .get(MyTaskViewModel::class.java)
        viewModel?.getSignLiveData()?.observe(this) {
            binding?.loadingView?.hide()
            // A null result or null list only hides the loading view and leaves the current
            // adapter in place.
            it?.list.let { data ->
                data?.let {
                    refreshView(it)
                }
            }
        }
        // A result the view model kept from before a recreate was shown then; only a new one is.
        var stale = viewModel?.getSignInLiveData()?.isInitialized == true
        // Example: after a recreate with a kept result, stale starts true, the replayed value is
        // skipped once, and the next sign-in result is handled.
        viewModel?.getSignInLiveData()?.observe(this) {
            if (stale) {
                stale = false
                return@observe
            }
            binding?.loadingView?.hide()
            // A failed call publishes null and a result without sign_time also counts as failure,
            // so both end in the toast.
            if (it != null && it.sign_time != null) {
                DialogStyle.showDialog(
                    SignInSuccessDialog.newInstance("", "", it.coins ?: 0, null) { action ->
                        if (action) {
                            binding?.loadingView?.show()
                            viewModel?.loadSignData()
                            viewModel?.loadCoinCount()
                        }
                    }
                )
            } else {
                ToastUtil.show(com.quararo.common.R.string.common_failed_to_sign_in)
            }
        }

        // A null coin count is ignored, and failed coin loads never publish, so the last shown
        // value stays.
        viewModel?.getCoinLiveData()?.observe(this) { coinCount ->
            coinCount?.apply {
                binding?.tsMyCoin?.setText("$this")
                // setText has already run, so these animations apply from the next update on.
                binding?.tsMyCoin?.setInAnimation(
                    AnimationUtils.loadAnimation(
                        mContext,
                        R.anim.text_slide_in_bottom
                    )
                )
                binding?.tsMyCoin?.setOutAnimation(
                    AnimationUtils.loadAnimation(
                        mContext,
                        R.anim.text_slide_oup_top
                    )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initView runs only on the first inflation, so recreating the view does not repeat the
        // loads.
        if (binding == null) {
            binding = MemberFragmentMyTaskBinding.inflate(inflater, container, false)

            initView()
        }

        return binding?.root
    }

    private fun refreshView(data: ArrayList<SignDataItem>) {
        binding?.apply {
            // A new adapter is built on each sign data update; only a true callback value triggers
            // a sign-in.
            rvMyTask.adapter = MyTaskSignAdapter(data) {
                if (it) {
                    binding?.loadingView?.show()
                    viewModel?.signIn()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        binding = null
    }
}
