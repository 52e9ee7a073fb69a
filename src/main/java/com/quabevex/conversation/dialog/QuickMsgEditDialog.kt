/*
 * Shows a bottom sheet where the user manages the quick messages for one message type and
 * conversation. It loads them through QuickMsgViewModel, lists them in MsgContentEditAdapter, and
 * lets the user add, delete and drag to reorder them. onCreateView calls initView before initData,
 * so the arguments are read before initData passes the type and conversation id to setTab. The
 * fragment keeps its own list in mList, which the adapter, the drag callback and the delete
 * observer all use, so positions in mList and in the adapter must stay in step. Deletes and
 * reorders are announced with EventRefreshQuickMsg(1), and a type 0 event received here reloads
 * the list.
 */
package com.quabevex.conversation.dialog

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.core.common.bean.msg.response.QuickMsgBean
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.BaseBottomDialogFragment
import com.core.uikit.view.ConfirmQuitDialog
import com.quabevex.conversation.adapter.MsgContentEditAdapter
import com.garsavo.event.EventRefreshQuickMsg
import app.common.util.getAppContext
import app.msg.ui.QuickMsgEditDialogBinding
import app.event.EventPoster
import msg.msg_api.R
import navigation2.DefaultNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ui.state.BlankStatePage
import app.ui.state.EmptyStatePage
import app.ui.state.ErrorStatePage
import app.ui.state.LoadingStatePage
import ui.swipe.SwipeCallback
import ui.swipe.SwipeDelegate
import ui.swipe.SwipeTouchHelper
import app.conversation.QuickMsgViewModel

class QuickMsgEditDialog : BaseBottomDialogFragment() {

    private var mMessageType: String? = null
    private var conversationId: String? = null
    private var targetId: String? = null
    private var mBinding: QuickMsgEditDialogBinding? = null

    /**
     * Set in the constructor so the sheet is fixed before it is shown, and neither a drag nor a
     * hide gesture moves or closes it.
     */
    init {
        setDraggable(false)
        setHideable(false)
    }

    /**
     * Starts at 20 and is replaced by the second value of each countState. If that value is null,
     * the add check compares against 0 and blocks every add.
     */
    private var mLimitSize: Int? = 20

    private val mAdapter: MsgContentEditAdapter by lazy {
        MsgContentEditAdapter()
    }

    private val mViewModel: QuickMsgViewModel by lazy {
        ViewModelProvider(this)[QuickMsgViewModel::class.java]
    }
    /**
     * Rebuilt from each content state. Drag moves and deletions then change it in place, so it can
     * differ from the view model's data until the next refresh.
     */
    private var mList: MutableList<QuickMsgBean.MessageBean.MessageContentBean>? = null

    @SuppressLint("NotifyDataSetChanged")
    private fun initData() {
        // The tab parameters are set before the refresh intent so the load targets this message
        // type and conversation.
        mViewModel.setTab(mMessageType, conversationId)
        mViewModel.dispatchIntent(QuickMsgViewModel.QuickMsgIntent.RefreshIntent())
        //获取数量
        mViewModel.countState.observe(this) {
            // countState pairs the current count with the limit. For example, (3, 20) shows "3/20"
            // and allows adds until the local list holds 20 entries.
            mLimitSize = it.second
            mBinding?.countText?.let { textView ->
                textView.text =
                    String.format("%s/%s", it.first ?: 0, it.second ?: 0)
            }
        }
        mViewModel.messages.observe(this) {
            // The branches are checked in order, so a loading state wins over the content, empty
            // and error flags.
            when {
                null == it -> {

                }

                it.loading -> {
                    mBinding?.stateContainer?.show(LoadingStatePage::class.java, true) {

                    }
                }

                it.hasContent -> {
                    mBinding?.stateContainer?.show(BlankStatePage::class.java, false) {

                    }
                    // toMutableList makes a new list, so local moves and removals do not change
                    // the state's own list.
                    mList = it.list?.toMutableList()
                    mAdapter.setMessages(mList)
                }

                it.isEmpty -> {
                    // The image and both texts are set each time the empty page is shown.
                    mBinding?.stateContainer?.show(EmptyStatePage::class.java, true) { it.run {
                        it.setImageRes(R.drawable.common_no_quick_msg)
                        it.setMessage(getAppContext().getString(R.string.msg_no_quick_hi))
                        it.setSubMessage(getAppContext().getString(R.string.msg_tip_add_msg))
                    } }
                }

                it.isError -> {
                    mBinding?.stateContainer?.show(ErrorStatePage::class.java, true) { it.run {
                        it.setRetryListener {
                            mViewModel.dispatchIntent(QuickMsgViewModel.QuickMsgIntent.ReloadIntent)
                        }
                    } }
                }
            }
        }
        //加载
        mViewModel.loading.observe(this) {
            if (it) {
                mBinding?.loadingView?.show()
            } else {
                mBinding?.loadingView?.hide()
            }
        }
        //删除成功
        mViewModel.deleteResult.observe(this) {
            // deleteResult pairs a position with a success flag. Only a true flag updates the
            // screen, and the position must then be non-null for the !! to pass.
            if (it.second == true) {
                val index = it.first!!
                mList?.removeAt(index)
                mAdapter.notifyItemRemoved(index)
                mAdapter.notifyDataSetChanged()
                // The counter is recounted from the local list. For example, deleting one of 5
                // with a limit of 20 shows "4/20".
                mBinding?.countText?.let {
                    it.text =
                        String.format("%s/%s", mList?.size ?: 0, mLimitSize ?: 0)
                }
                EventPoster.post(EventRefreshQuickMsg(1))
                // Removing the last item triggers a refresh, so the state container can switch to
                // the empty page.
                if (mList?.isEmpty() == true) {
                    mViewModel.dispatchIntent(QuickMsgViewModel.QuickMsgIntent.RefreshIntent())
                }
            }
        }
        //排序成功刷新外部列表
        mViewModel.orderResult.observe(this) {
            if (it) {
                // Type 1 is ignored by onEventAddQuickMsg in this dialog, so only other
                // subscribers react to it.
                EventPoster.post(EventRefreshQuickMsg(1))
            }
        }
    }

    private fun initView() {
        //清除上次的传递过来的数据
        mViewModel.clearData()
        // Paired with the unregister in onDestroyView.
        EventPoster.register(this)
        mMessageType = arguments?.getString(PARAM_MESSAGE_TYPE)
        conversationId = arguments?.getString(PARAM_ID)
        targetId = arguments?.getString(PARAM_TARGET_ID)
        mBinding?.titleInfoText?.text = mMessageType
        //返回
        mBinding?.backButton?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                dismissAllowingStateLoss()
            }
        })
        //添加
        mBinding?.addLayout?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // Adding is refused once the local count reaches the limit. At 20 of 20, only the
                // single-button tips dialog opens and the input dialog does not.
                if ((mList?.size ?: 0) >= (mLimitSize ?: 0)) {
                    DefaultNavigator.showDialog(
                        ConfirmQuitDialog.newInstance(
                            content = getAppContext().getString(R.string.msg_limit_tips),
                            confirmText = getAppContext().getString(R.string.dialog_ok),
                            singleButton = true,
                            callBack = {

                            }
                        )
                    )
                    return
                }
                AnalyticsTracker.trackClick(
                    targetId,
                    "msg_detail_page",
                    "私信详情页",
                    "add_new_message",
                    "添加新快捷消息"
                )
                //添加快捷消息
                DefaultNavigator.showDialog(
                    QuickMsgInputDialog.newInstance(
                        mMessageType
                    )
                )
            }
        })
        // The delete position comes from the bean's place in mList, which reflects drag moves. The
        // adapter's index is used only when mList is null.
        mBinding?.recyclerView?.let { rv ->
            mAdapter.setCallback { index, bean, _ ->
                DefaultNavigator.showDialog(
                    ConfirmQuitDialog.newInstance(
                        content = getAppContext().getString(R.string.msg_delete_tips),
                        callBack = {
                            if (it) {
                                //删除
                                mViewModel.dispatchIntent(
                                    QuickMsgViewModel.QuickMsgIntent.DelMsgIntent(
                                        mList?.indexOf(bean) ?: index,
                                        bean.id
                                    )
                                )
                            }
                        }
                    )
                )
            }
            rv.adapter = mAdapter
            val callBack = SwipeCallback(object : SwipeDelegate {
                override fun canMoveItem(from: Int, to: Int): Boolean {
                    mList?.let {
                        // A move is applied only when there are at least two items and both
                        // positions lie inside the list. Remove-then-insert shifts the items in
                        // between: moving from 0 to 2 in [A, B, C] gives [B, C, A].
                        if (it.size > 1 && from < it.size && to < it.size) {
                            //位置交换
                            it.add(to, it.removeAt(from))
                            mAdapter.notifyItemMoved(from, to)
                            return true
                        }
                    }
                    return false
                }

                override fun getDragAndSwipeFlags(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder
                ): Array<Int> {
                    // Only up and down drags are allowed, and the swipe flags are 0, matching
                    // setSwipeEnabled(false) below.
                    return arrayOf(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
                }

                override fun onItemCleared(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder
                ) {
                    super.onItemCleared(recyclerView, viewHolder)
                    viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT)
                    // When the gesture ends, the background is reset and, 300 ms later, the full
                    // id order of mList is sent as one OrderMsgIntent.
                    recyclerView.postDelayed({
                        mViewModel.dispatchIntent(
                            QuickMsgViewModel.QuickMsgIntent.OrderMsgIntent(
                                mList?.map { it.id }
                            )
                        )
                    },300L)
                }
                // Highlights the held row with the light ripple colour until onItemCleared makes
                // it transparent again.
                override fun onDragReleased(holder: RecyclerView.ViewHolder?) {
                    super.onSwipeStarted(holder)
                    holder?.itemView?.setBackgroundColor(
                        ContextCompat.getColor(
                            getAppContext(),
                            R.color.uikit_rippleLight
                        )
                    )
                }

                override fun onSwipeStarted(holder: RecyclerView.ViewHolder?) {
                    super.onDragReleased(holder)
                }
            })
            // Only dragging is enabled on the list. Swiping stays off, so rows are removed only
            // through the delete callback.
            SwipeTouchHelper(callBack).apply {
                attachToRecyclerView(rv)
                setSwipeEnabled(false)
                setDragEnabled(true)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initView and initData run only while mBinding is null, so listeners and observers are
        // set up once per dialog instance, and a recreated view reuses the same binding and
        // registers with the event bus again.
        if (null == mBinding) {
            mBinding = QuickMsgEditDialogBinding.inflate(inflater, container, false)
            // Adjust-nothing keeps the window from resizing when the keyboard appears.
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            initView()
            initData()
        } else {
            EventPoster.register(this)
        }
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here pairs with the register in initView or in the else branch of
        // onCreateView, so each view lifetime registers exactly once.
        EventPoster.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventAddQuickMsg(event: EventRefreshQuickMsg) {
        // Only type 0 triggers a reload. Type 1, which this dialog posts after deletes and
        // reorders, falls through.
        when (event.refreshType) {
            0 -> {
                mViewModel.dispatchIntent(QuickMsgViewModel.QuickMsgIntent.RefreshIntent())
            }
        }
    }

    companion object {
        private const val PARAM_MESSAGE_TYPE = "param_msg_type"
        private const val PARAM_ID = "param_conversationId"
        const val PARAM_TARGET_ID = "param_target_id"
        const val TAG = "QuickMsgEditDialog"

        /**
         * The values are stored in the arguments Bundle, so they survive fragment recreation and
         * are read back in initView.
         */
        fun newInstance(
            messageType: String?,
            id: String?,
            targetId: String?,
        ) = QuickMsgEditDialog().apply {
            arguments = Bundle().apply {
                putString(PARAM_MESSAGE_TYPE, messageType)
                putString(PARAM_ID, id)
                putString(PARAM_TARGET_ID, targetId)
            }
        }
    }
}
