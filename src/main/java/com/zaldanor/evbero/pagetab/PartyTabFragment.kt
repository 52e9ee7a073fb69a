/*
 * Shows a tabbed list of party rooms. It starts in a loading state, watches the view model's
 * roomTabs, and switches to an error, empty or content state depending on what arrives. For
 * content, showContent builds one PartyListFragment per sub tab into a SparseArray keyed by
 * position, gives it to a pager adapter, and binds a MagicIndicator title strip to the same
 * ViewPager. The last non-empty PartyTabBean is kept in mPartyTabBean and read later by the
 * create-room button, the voice permission check and the event handler that updates
 * last_room_mode.
 */
package com.zaldanor.evbero.pagetab

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.common.util.CommonUtils2
import app.common.util.RoomResourceMapper
import app.config2.AppConfigManager
import app.event.EventPoster
import app.evbero.binding.PartyTabFragmentBinding
import app.evbero.live.EvbeRoHelper
import app.party2.PartyTabViewModel
import router.Router
import net.lucode.hackware.magicindicator.ViewPagerHelper
import app.ui.state.BlankStatePage
import app.ui.state.EmptyStatePage
import app.ui.state.ErrorStatePage
import app.ui.state.LoadingStatePage
import indicator.TabIndicatorAdapter
import app.ui2.BehaviorFragmentPagerAdapter
import threading.ThreadUtils
import app.util2.dpToPx
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.view.TransitionPagerTitleView
import com.zaldanor.evbero.R
import com.zaldanor.evbero.data.bean.PartyTabBean
import com.zaldanor.evbero.data.event.PartyRefreshCreateMode
import com.member.common.base.MemberVMFragment
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PartyTabFragment : MemberVMFragment<PartyTabFragmentBinding, PartyTabViewModel>(true) {

    /**
     * Set only when a response has at least one sub tab; a null or empty response keeps the
     * previous value. While it is null, create-room sends all-false flags and mode 0.
     */
    private var mPartyTabBean: PartyTabBean? = null
    private var mViewPageAdapter: BehaviorFragmentPagerAdapter? = null
    /**
     * Pager order: index i here matches key i in mTabFragments, and getTitleView and
     * onPageSelected rely on that.
     */
    private val mTabTitles: MutableList<PartyTabBean.TabBean> =
        mutableListOf<PartyTabBean.TabBean>()
    /**
     * Keys are page positions 0..n-1; showContent clears and rebuilds it on every content
     * response.
     */
    private val mTabFragments: SparseArray<Fragment> = SparseArray<Fragment>()
    /**
     * Chooses the banner init delay: 2000 ms before the first init has run, 0 ms afterwards.
     */
    private var bannerInit = false

    companion object {
        private val TAG: String = PartyTabFragment::class.java.simpleName

    }

    /**
     * Wall-clock millis of the last setBanner call that passed the throttle; starting at 0 lets
     * the first call through.
     */
    private var lastBannerTime: Long = 0

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): PartyTabFragmentBinding {
        // Uses the fragment's own layoutInflater instead of the passed inflater, and does not
        // attach to parent.
        return PartyTabFragmentBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        super.initViews()
        //显示初始页面
        mBinding?.multiStateContainer?.show(LoadingStatePage::class.java, true, null) {
        }

        //观察数据变化
        mViewModel?.roomTabs?.observe(this@PartyTabFragment) { partyTabBean: PartyTabBean? ->
            if (partyTabBean == null) {
                // A null value means the load failed. Retry shows loading again and calls loadTabs
                // after 1000 ms, and its result comes back through this same observer.
                mBinding?.multiStateContainer?.show(ErrorStatePage::class.java, true, null) { errorPage ->
                    errorPage.setRetryListener {
                        mBinding?.multiStateContainer?.show(LoadingStatePage::class.java, true, null) {
                        }
                        ThreadUtils.postDelayed(1000L) {
                            mViewModel?.loadTabs()
                        }
                    }
                }
                // Skips the level icon update, which needs a non-null bean.
                return@observe
            }
            // No sub tabs shows the empty page with the same delayed reload. mPartyTabBean stays
            // unchanged here, but the level icon below still updates.
            if (partyTabBean.sub_tabs == null || partyTabBean.sub_tabs!!.isEmpty()) {

                mBinding?.multiStateContainer?.show(EmptyStatePage::class.java, true, null) { emptyPage ->
                    emptyPage.setClickListener {
                        mBinding?.multiStateContainer?.show(LoadingStatePage::class.java, true, null) {
                        }
                        ThreadUtils.postDelayed(1000L) {
                            mViewModel?.loadTabs()
                        }
                    }
                }
            } else {
                mBinding?.multiStateContainer?.show(BlankStatePage::class.java, false, null) {
                }
                // Stored before showContent because that method reads refresh_seconds and the
                // permission flags from mPartyTabBean.
                mPartyTabBean = partyTabBean
                showContent(partyTabBean.sub_tabs)
            }

            // Runs for both empty and content responses whenever a level is present.
            partyTabBean.party_anchor_level?.let { level ->
                mBinding?.ivRoomLevel?.setImageResource(RoomResourceMapper.getRoomLevelIcon(level))
            }
        }

        //点击等级图标跳转网页
        mBinding?.ivRoomLevel?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                val url = AppConfigManager.currentConfig().api().webUrl
                // Opens the configured webUrl through the /webview route with no_title set.
                Router.navigate("/webview", "no_title" to true, "url" to url)

            }
        })

        //创建语音派对
        mBinding?.stvCreateVoiceRoom?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                EvbeRoHelper.trackMonitorEvent("create_room", null, mode = null, extraParams = null)
                // Each flag is true only when the stored value equals exactly 1, so 0, 2 or a
                // missing bean all give false.
                val permissionVideo: Boolean =
                    if (mPartyTabBean == null) false else mPartyTabBean!!.can_open_video == 1
                val permissionVoice: Boolean =
                    if (mPartyTabBean == null) false else mPartyTabBean!!.can_open_voice == 1
                val enableCam: Boolean =
                    if (mPartyTabBean == null) false else mPartyTabBean!!.enable_cam == 1
                // last_room_mode can be overwritten by refreshDataEvent, so this sends the latest
                // mode posted, or 0 when there is no bean or no mode.
                val lastCreateModel: Int =
                    if (mPartyTabBean == null) 0 else mPartyTabBean!!.last_room_mode ?: 0
                EvbeRoHelper.createRoom(
                    permissionVideo,
                    permissionVoice,
                    enableCam,
                    lastCreateModel
                )
            }
        })
    }

    /**
     * True when voice or video is allowed. For example, can_open_voice 0 and can_open_video 1
     * gives true. showContent uses this to show or hide the create button.
     */
    private fun hasOpenVoicePermission(): Boolean {
        var permission = if (mPartyTabBean == null) false else mPartyTabBean!!.can_open_voice == 1
        if (!permission) {
            permission = if (mPartyTabBean == null) false else mPartyTabBean!!.can_open_video == 1
        }
        return permission
    }

    private fun setBanner() {
        // Focus is requested on every resume, before the throttle check below.
        if (mBinding?.gameBanner?.visibility == View.VISIBLE) {
            mBinding?.gameBanner?.requestFocus()
        }

        // Throttles re-init to once per 120000 ms. For example, calls at t and t+90s run once, and
        // a call at t+130s runs again.
        if (System.currentTimeMillis() - lastBannerTime < 2 * 60 * 1000) {
            return
        }
        // Stamped before the delayed init runs, so a resume within the delay window is already
        // throttled.
        lastBannerTime = System.currentTimeMillis()

        // 首次延迟初始化 banner
        ThreadUtils.postDelayed(if (bannerInit) 0L else 2000L) {
            // Set inside the delayed block, so only an init that has actually run switches later
            // calls to no delay.
            bannerInit = true
            mBinding?.gameBanner?.initView()
        }
    }

    /**
     * subTabs must be non-null because of the !! below; the only caller passes it after checking
     * it is neither null nor empty.
     */
    private fun showContent(subTabs: List<PartyTabBean.TabBean>?) {
        mTabTitles.clear()
        mTabFragments.clear()
        for (i in subTabs!!.indices) {
            mTabTitles.add(i, subTabs[i])
            val mTmpTabBean = subTabs[i]
            // Defaults to 900 seconds when the bean or its refresh_seconds is null.
            val seconds: Int = mPartyTabBean?.refresh_seconds ?: (15 * 60)

            mTabFragments.put(
                i, PartyListFragment.newInstance(
                    mTmpTabBean,
                    seconds
                ) {
                    // Each list fragment gets its own callback that captures that iteration's tab,
                    // so it re-inits the footprint view with that tab's marks.
                    mBinding?.footPrintView?.initView(
                        "party",
                        mTmpTabBean.tab_mark ?: "",
                        mTmpTabBean.tab_mark_cn ?: ""
                    )
                }
            )
        }


        // A new adapter replaces the old one on every content response.
        mViewPageAdapter = BehaviorFragmentPagerAdapter(childFragmentManager, mTabFragments)
        mBinding?.viewPager?.adapter = mViewPageAdapter

        if (hasOpenVoicePermission()) {
            mBinding?.stvCreateVoiceRoom?.visibility = View.VISIBLE
            mBinding?.footPrintView?.let { footPrintView ->
                val layoutParams: ViewGroup.MarginLayoutParams =
                    footPrintView.layoutParams as ViewGroup.MarginLayoutParams
                // The bottom margin is 68 dp while the create button is visible and 14 dp when it
                // is hidden.
                layoutParams.bottomMargin = dpToPx(68) // 68
                footPrintView.layoutParams = layoutParams
            }
        } else {
            mBinding?.stvCreateVoiceRoom?.visibility = View.GONE
            mBinding?.footPrintView?.let { footPrintView ->
                val layoutParams: ViewGroup.MarginLayoutParams =
                    footPrintView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin = dpToPx(14)
                footPrintView.layoutParams = layoutParams
            }
        }


        // onPageSelected does not fire for the starting page, so the first tab's marks are applied
        // here.
        if (mTabTitles.isNotEmpty()) {
            mBinding?.footPrintView?.initView(
                "party",
                mTabTitles[0].tab_mark ?: "",
                mTabTitles[0].tab_mark_cn ?: ""
            )
        }
        mBinding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The size check keeps a stale position from indexing past the rebuilt title list.
                if (mTabTitles.size > position) mBinding?.footPrintView?.setNameTitle(
                    mTabTitles[position].tab_mark ?: "",
                    mTabTitles[position].tab_mark_cn ?: ""
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Returns if the binding is gone; the pager adapter is already set by this point.
        val indicator: MagicIndicator = mBinding?.magicIndicator ?: return
        indicator.setBackgroundColor(Color.TRANSPARENT)
        val commonNavigator = CommonNavigator(indicator.getContext())
        commonNavigator.isReselectWhenLayout = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Same count as mTabTitles, since both are filled in the same loop.
                return mTabFragments.size()
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return TabIndicatorAdapter()
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val tabView = TransitionPagerTitleView(context)
                //设置导航标题默认未选中时的颜色
                tabView.setNormalColor(
                    ContextCompat.getColor(
                        CommonUtils2.getAppContext(),
                        R.color.color_8D8D9F
                    )
                )
                //设置导航标题选中时的颜色
                tabView.setSelectedColor(
                    ContextCompat.getColor(
                        CommonUtils2.getAppContext(),
                        R.color.color_3B374E
                    )
                )
                // A null tab_name shows as empty text. A click moves the pager to this tab's
                // index.
                tabView.text = mTabTitles[index].tab_name ?: ""
                tabView.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View) {
                        mBinding?.viewPager?.currentItem = index
                    }
                })
                return tabView
            }
        }
        indicator.navigator = commonNavigator
        // Keeps the indicator's selection and scroll in step with the pager.
        ViewPagerHelper.bind(indicator, mBinding?.viewPager)
    }

    override fun onAttach(context: Context) {
        // The ViewModel is created at attach, before the view exists, so initViews can observe
        // roomTabs.
        super.onAttach(context)
        //创建ViewModel
        mViewModel = ViewModelProvider(this).get(
            PartyTabViewModel::class.java
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration covers onCreate to onDestroy and lets refreshDataEvent receive
        // PartyRefreshCreateMode.
        EventPoster.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventPoster.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the current page's marks on resume. Before content loads, mTabTitles is empty
        // and nothing happens.
        val index: Int = mBinding?.viewPager?.currentItem ?: 0
        if (mTabTitles.size > index) mBinding?.footPrintView?.initView(
            "party",
            mTabTitles[index].tab_mark ?: "", mTabTitles[index].tab_mark_cn ?: ""
        )

        if (isFragmentVisible(this)) {
            setLightStatus(true)
        }
        setBanner()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshDataEvent(event: PartyRefreshCreateMode) {
        if (mPartyTabBean != null) {
            mPartyTabBean!!.last_room_mode = event.mode
        }
    }

}
