/*
 * A reusable settings-style row that inflates member_mine_item into itself and then drives its
 * child views through the binding. When built with XML attributes, it reads the ItemInfoView
 * styleable once and pushes each value through the same public show methods that callers use
 * later, so XML setup and code setup go through one path. Every setter goes through the nullable
 * binding and does nothing if that binding is absent. The whole row and the check box take
 * separate listeners: setClickListener targets itemLayout, while addCheckListener targets
 * checkBox.
 */
package com.member.common.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.member.binding.ItemInfoBinding
import com.member.common.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import androidx.databinding.DataBindingUtil

class ItemInfoView : ConstraintLayout {

    /**
     * Filled once in initView with the row's inflated layout; when it is null, every method below
     * becomes a no-op.
     */
    private var mBinding: ItemInfoBinding? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    fun initView(context: Context, attrs: AttributeSet? = null) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.member_mine_item, this, true)
        // Without an attribute set the child views keep their layout-file defaults.
        if (null == attrs) return
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemInfoView)
        showIcon(typedArray.getDrawable(R.styleable.ItemInfoView_item_src))
        val itemName = typedArray.getText(R.styleable.ItemInfoView_item_text)
        val itemValue = typedArray.getText(R.styleable.ItemInfoView_item_info)
        val showReddot = typedArray.getBoolean(R.styleable.ItemInfoView_item_reddot, false)
        val showLine = typedArray.getBoolean(R.styleable.ItemInfoView_item_line, false)
        // The arrow is the only indicator shown by default; red dot, line and check box default to
        // hidden.
        val showArrow = typedArray.getBoolean(R.styleable.ItemInfoView_item_arrow, true)
        val showCheck = typedArray.getBoolean(R.styleable.ItemInfoView_item_check, false)
        showItemName(itemName?.toString())
        showValueTips(itemValue?.toString())
        showLine(showLine)
        showRedDot(showReddot)
        showArrow(showArrow)
        showCheck(showCheck)
        // Recycled only after every read, because the TypedArray must not be used once it is
        // returned.
        typedArray.recycle()
    }

    fun showItemName(name: String?) {
        mBinding?.nameText?.text = name
    }

    fun setClickListener(clickListener: View.OnClickListener) {
        mBinding?.itemLayout?.setOnClickListener(clickListener)
    }

    /**
     * Returns an empty string, never null, when the binding, the value view or its text is
     * missing.
     */
    fun getValue(): String {
        val value = mBinding?.valueText?.text?.toString()
        return value ?: ""
    }

    /**
     * A null drawable hides the icon with GONE so its space collapses; a non-null one makes the
     * icon visible and sets it.
     */
    fun showIcon(drawable: Drawable?) {
        drawable?.let {
            mBinding?.iconImage?.visibility = View.VISIBLE
            mBinding?.iconImage?.setImageDrawable(it)

        } ?: run {
            mBinding?.iconImage?.visibility = View.GONE
        }
    }
    fun showLine(show: Boolean) {
        mBinding?.lineView?.visibility = if (show) {
                                            View.VISIBLE
                                        }else {
                                            View.GONE
                                        }
    }

    fun showRedDot(show: Boolean) {
        mBinding?.redDotView?.let {
            it.visibility = if(show){
                View.VISIBLE
            }else {
                View.GONE
            }

        }
    }

    fun showArrow(show: Boolean) {
        mBinding?.arrowImage?.let {
            it.visibility = if(show){
                View.VISIBLE
            }else {
                // Hidden arrows use INVISIBLE rather than GONE, so the row keeps the arrow's space
                // and values stay aligned.
                View.INVISIBLE
            }
        }
    }

    fun showCheck(show: Boolean) {
        mBinding?.checkBox?.visibility = if(show) {
            View.VISIBLE
        }else {
            View.GONE
        }
    }

    fun check(checked: Boolean) {
        mBinding?.checkBox?.isChecked = checked
    }

    /**
     * A null value hides the text view; any other string, including an empty one, shows it and
     * picks a color: color == true gives #8A8A8A, while false or null gives #C2C2C2.
     */
    fun showValueTips(value: String?, color: Boolean? = false) {
        if (null == value) {
            mBinding?.valueText?.visibility = View.GONE
        }else {
            mBinding?.valueText?.visibility = View.VISIBLE
            mBinding?.valueText?.text = value
            mBinding?.valueText?.setTextColor( if(color == true) {
                Color.parseColor("#8A8A8A")
            }else {
                Color.parseColor("#C2C2C2")
            })
        }
    }

    fun addCheckListener(listener: ((CompoundButton, Boolean) -> Unit)? = null) {
        // Each call replaces the check box's previous listener; the caller's lambda runs first,
        // then SensorsDataAutoTrackHelper records the toggle as a click even when listener is
        // null.
        mBinding?.checkBox?.setOnCheckedChangeListener { buttonView, isChecked ->
            listener?.let {
                it(buttonView, isChecked)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }
    }




}
