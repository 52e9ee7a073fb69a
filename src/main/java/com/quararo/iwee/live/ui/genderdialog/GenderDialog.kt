/*
 * Shows a dialog where the user picks one of three match targets (both, female, male), with the
 * coin balance and the price of each option. initDataAndView fills the labels from an asynchronous
 * LiveTabRepository.getLiveRule call. show() makes the three check boxes act as a single choice,
 * saves the chosen index to the cache, and reports it through callback. Listeners are attached
 * before the saved choice is restored, so restoring it also fires the select callback.
 */
package com.quararo.iwee.live.ui.genderdialog

import user.UserManager
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.component.UiKitBaseDialog
import com.quararo.iwee.live.live.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import logging.LoggerProvider as LoggerHolder
import app.zenrato.LiveTabRepository
import app.storage.StorageManager2
import collection.ListUtils

/**
 * The callback's first argument is ACTION_BUY or ACTION_SELECT. The second is the chosen index
 * 0..2, or null for a buy.
 */
class GenderDialog(baseContext: Context, var callback: ((Int, Int?) -> Any)?) : UiKitBaseDialog(
    baseContext, R.style.Theme_BaseDialog
) {

    private var tvGolds: TextView? = null
    private var tvItemBothInfo: TextView? = null
    private var tvItemFemaleInfo: TextView? = null
    private var tvItemMaleInfo: TextView? = null

    override fun getLayoutId(): Int {
        return R.layout.live_select_gender_dialog
    }

    override fun initDataAndView() {
        tvGolds = findViewById(R.id.tv_golds)
        tvItemBothInfo = findViewById(R.id.tv_item_both_info)
        tvItemFemaleInfo = findViewById(R.id.tv_item_female_info)
        tvItemMaleInfo = findViewById(R.id.tv_item_male_info)

        LiveTabRepository.getLiveRule { isOk, data ->
            if (isOk && data != null) {
                tvGolds?.text = "${data.my_coin}"

                // no free "both" matches left: show the diamond cost icon
                if (data.live_rule?.match_both_last_free_count == 0) {
                    val heart = ContextCompat.getDrawable(context, R.drawable.common_icon_diamond_42)
                    heart?.let {
                        // setCompoundDrawables draws the drawable at its own bounds, so without
                        // setBounds the diamond icon would have zero size.
                        it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
                        tvItemBothInfo?.setCompoundDrawables(it, null, null, null)
                    }
                } else {
                    tvItemBothInfo?.setCompoundDrawables(null, null, null, null)

                }
                // Each price label shows "9" when the rule or its field is missing.
                tvItemBothInfo?.text = "${data.live_rule?.match_both ?: "9"}"
                tvItemFemaleInfo?.text = "${data.live_rule?.match_female ?: "9"}"
                tvItemMaleInfo?.text = "${data.live_rule?.match_male ?: "9"}"
            }
        }
    }

    override fun setUiBeforShow() {
        setBackgroundTransparent(true)
        setBackgroundColor(Color.TRANSPARENT)
        setDialogRudis(16f)
    }


    override fun show() {
        super.show()
        val checkBoxes = arrayListOf<CheckBox>(
            requireViewById(R.id.cb_both),
            requireViewById(R.id.cb_female),
            requireViewById(R.id.cb_male)
        )

        val contentViews = arrayListOf<View>(
            requireViewById(R.id.v_both),
            requireViewById(R.id.v_female),
            requireViewById(R.id.v_male)
        )
        // Checking any box unchecks the other two, so at most one stays checked at a time.
        checkBoxes.forEachIndexed { index, checkBox ->
            checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    checkBoxes.forEachIndexed { index1, checkBox1 ->
                        if (index1 != index) {
                            // Unchecking re-enters this listener with isChecked false, which skips
                            // the save and the callback.
                            checkBox1.isChecked = false
                        }
                    }
                    //type 0 both 1 female 2 male
                    StorageManager2.getDefaultCache().putInt(
                        "PREF_KEY_LIVE_GENDER_SELECT",
                        index
                    )

                    LoggerHolder.getLogger().d(TAG, "Gender :: index :: $index")
                    callback?.invoke(ACTION_SELECT, index)
                }

                // Tracking runs on every checked change, including the unchecks above and
                // programmatic changes.
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
            }
            checkBox.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // The check box has already toggled and run its checked listener before this
                    // click runs; dismiss is posted to happen after the current click handling
                    // finishes.
                    v?.post {
                        dismiss()
                    }

                }
            })
        }
        //父布局点击效果
        contentViews.forEachIndexed { index, checkBox ->
            checkBox.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // Tapping a row flips its box. If the female row is tapped while female is
                    // checked, female becomes unchecked, the stored index stays 1, and the dialog
                    // still closes.
                    ListUtils.getOrNull<CheckBox>(checkBoxes, index)?.let {
                        it.isChecked = !(ListUtils.getOrNull(checkBoxes, index)?.isChecked ?: false)
                    }
                    dismiss()
                }
            })
        }

        findViewById<Button>(R.id.btn_buy)?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                dismiss()
                callback?.invoke(ACTION_BUY, null)
            }

        })

        // Falls back to 0 (both) when the current user's role is 1, and to 1 (female) otherwise; a
        // saved value takes precedence. getOrNull ignores an out-of-range index.
        val index = StorageManager2.getDefaultCache()
            .getInt("PREF_KEY_LIVE_GENDER_SELECT", if (UserManager.getInstance().getCurrentUser().role == 1) 0 else 1)
        // If the box was not already checked, checking it triggers the listener, which saves the
        // index again and invokes callback with ACTION_SELECT.
        ListUtils.getOrNull<CheckBox>(checkBoxes, index)?.let {
            it.isChecked = true
        }

    }

    companion object {
        const val ACTION_BUY: Int = 0
        const val ACTION_SELECT: Int = 1
        const val TAG = "GenderDialog"

    }
}
