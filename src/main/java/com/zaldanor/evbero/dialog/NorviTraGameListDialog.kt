/*
 * Shows a bottom dialog with a four-column grid of games and passes the tapped game to a
 * caller-supplied callback before closing. newInstance puts the room info into the arguments and
 * onCreate reads it back. onCreateView inflates the layout once and calls initView, which fills
 * the list from a cached game list and from custom room entries. initView also places one-time
 * guide popups above certain items. onPause removes any open popup, and onStart sets up the window
 * on its first run.
 */
package com.zaldanor.evbero.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.GridLayoutManager
import app.evbero.binding.NorviTraRequestGameListBinding
import app.evbero.live.EvbeRoHelper
import app.storage.StorageManager2
import app.util2.AppUtils
import app.util2.JsonUtils
import app.util2.dpToPx
import com.core.uikit.containers.LiveBaseBottomDialogFragment
import com.quararo.config.bean.GameListBean
import com.zaldanor.evbero.R
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import com.zaldanor.evbero.dialog.adapter.EvbeRoRequestGameListAdapter
import com.zaldanor.evbero.view.LiveRoomGameGuidePopupView

class NorviTraGameListDialog : LiveBaseBottomDialogFragment() {

    companion object {
        const val SUPPORT_GAME_OPERATION = "support_party_room"
        const val TAG = "NorviTraGameListDialog"
        /**
         * The room info goes into the argument bundle so onCreate can read it back; the callback
         * is kept only in a field.
         */
        fun newInstance(
            bean: NorviTraRoomInfoBean?,
            callback: ((gameBean: GameListBean.GameBean) -> Unit)?
        ): NorviTraGameListDialog {
            val args = Bundle()
            args.putSerializable(SUPPORT_GAME_OPERATION, bean)
            val fragment = NorviTraGameListDialog()
            fragment.arguments = args
            fragment.callback = callback

            return fragment
        }
    }

    private var gameOperation: NorviTraRoomInfoBean? = null

    private var binding: NorviTraRequestGameListBinding? = null

    private var adapter: EvbeRoRequestGameListAdapter? = null

    private var callback: ((gameBean: GameListBean.GameBean) -> Unit)? = null
    private val mList = arrayListOf<GameListBean.GameBean>()
    /**
     * Makes onStart apply the window layout only on its first call.
     */
    private var isSet = false
    override fun onPause() {
        super.onPause()
        dismissPopup()
    }

    /**
     * Clearing the reference means the next popup starts from none and onPause cannot dismiss a
     * stale popup twice.
     */
    private fun dismissPopup() {
        popupView?.dismiss()
        popupView = null
    }

    private var popupView: LiveRoomGameGuidePopupView? = null

    /**
     * Builds mList in order: cached games first, then the visible custom entries from
     * gameOperation, so custom entries appear last; if the combined list is empty, the dialog
     * closes itself.
     */
    private fun initView() {
        getContext()?.let {
            binding?.listView?.layoutManager = GridLayoutManager(getContext(), 4)
            // A tap closes the dialog first, then passes the bean to callback only when it is
            // non-null.
            adapter = EvbeRoRequestGameListAdapter(it, onGameClick = { gameBean ->
                dismissAllowingStateLoss()
                gameBean?.let { callback?.invoke(it) }
            })
            this.binding?.listView?.adapter = adapter
        }
        // If parsing the cached "game_res_json" yields null, no cached games are added.
        JsonUtils.instance.fromJson(
            StorageManager2.notClearCache.getString("game_res_json", ""),
            GameListBean::class.java
        )?.item?.forEach { gameBean ->
            if (gameBean.game_provider == GameListBean.GameProvider.MESH.provider) {
                // MESH games are listed only once their resources are ready; games from every
                // other provider are always added.
                if (EvbeRoHelper.isGameResourceReady(context, gameBean.game_id)) {
                    mList.add(gameBean)
                }
            } else {
                mList.add(gameBean)
            }
        }
        //配置了推荐的游戏盒子
        if (gameOperation != null) {
            gameOperation?.custom_game_list?.forEach { bean ->
                if (bean.is_show == true) {
                    // Each shown entry becomes a new GameBean whose provider is iWEE_DICE when
                    // custom_game_id is 11 and iWEE_BANNER otherwise; operationBean keeps the
                    // source entry so the custom_game_id lookups below can find it.
                    val gameBean = GameListBean.GameBean()
                    gameBean.game_provider =
                        ((if (bean.custom_game_id != null && bean.custom_game_id == 11) {
                            GameListBean.GameProvider.iWEE_DICE
                        } else {
                            GameListBean.GameProvider.iWEE_BANNER
                        })).provider
                    gameBean.preview_url = bean.preview_url ?: ""
                    gameBean.name = bean.game_name ?: ""
                    gameBean.operationBean = bean
                    mList.add(gameBean)
                }
            }
        }
        //刷新数据
        if (mList.size != 0) {
            adapter?.setData(mList)
            adapter?.notifyDataSetChanged()
            binding?.listView?.visibility = View.VISIBLE
            var isShowedGuideItemReddot = false
            val findIndex: Int = mList.indexOfFirst {
                it.operationBean?.custom_game_id == 12
            }
            if (findIndex != -1) {
                // This flag is read before the posted popup sets it, so both guides never show on
                // the same opening: the first opening shows only the first guide, and a later
                // opening, where the first guide returns early, shows the second.
                isShowedGuideItemReddot = StorageManager2.defaultCache.getBoolean("is_showed_game_guide_item", false)
                // Posting waits for the grid to lay out its children so getChildAt can find the
                // anchor view.
                binding?.listView?.post {
                    val itemView = binding?.listView?.getChildAt(findIndex)
                    showGameGuidePopup(itemView, "is_showed_game_guide_item")
                }
            }
            // The second guide only appears once the first one has been shown
            val dzp = mList.indexOfFirst {
                it.operationBean?.custom_game_id == 13
            }
            if (dzp != -1 && isShowedGuideItemReddot) {
                binding?.listView?.post {
                    val itemView = binding?.listView?.getChildAt(dzp)
                    showGameGuidePopup(itemView, "is_showed_game_guide_item_dzp")
                }
            }
        } else {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Shows each guide at most once per cacheTag, because the flag is checked and then stored
     * before the popup is posted.
     */
    private fun showGameGuidePopup(view: View?, cacheTag: String) {
        if (!AppUtils.isContextAlive(context)) {
            return
        }
        //赋值一下标记
        if (StorageManager2.defaultCache.getBoolean(cacheTag, false)) return
        StorageManager2.defaultCache.put(cacheTag, true)
        view?.post {
            dismissPopup()
            popupView = context?.let { ctx ->
                LiveRoomGameGuidePopupView(ctx, getString(R.string.party_click_to_try))
            }
            // measure(0, 0) uses unspecified specs, so the measured size is the content size used
            // for centering.
            popupView?.contentView?.measure(0, 0)
            //再检查一次Context是否存在
            if (!AppUtils.isContextAlive(context)) return@post
            try {
                //展示出来
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                //显示在锚点上方居中
                //获得宽高
                val w = popupView?.contentView?.measuredWidth ?: 0
                val h = popupView?.contentView?.measuredHeight ?: 0
                //居中
                popupView?.showAtLocation(
                    view,
                    Gravity.NO_GRAVITY,
                    location[0] + view.width / 2 - w / 2, location[1] - h - 35.dpToPx()
                )
            } catch (e: Exception) {
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            gameOperation = it.getSerializable(SUPPORT_GAME_OPERATION) as? NorviTraRoomInfoBean
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Keeping binding across view recreation means initView runs only once per fragment
        // instance, so mList is never filled twice.
        if (binding == null) {
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            binding = NorviTraRequestGameListBinding.inflate(inflater, container, false)
            initView()
        }
        return binding?.root
    }

    override fun onStart() {
        // Places the window at the bottom at full width, with no background, no dim and no decor
        // padding.
        if (!isSet) {
            isSet = true
            val wlp = dialog?.window?.attributes
            wlp?.gravity = Gravity.BOTTOM
            dialog?.window?.setBackgroundDrawable(null)
            wlp?.width = ViewGroup.LayoutParams.MATCH_PARENT
            dialog?.window?.setDimAmount(0.0F)
            dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        }
        super.onStart()
    }
}
