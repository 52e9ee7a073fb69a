package com.core.uikit.view.tablayout

import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems

import java.util.Objects

class CustomFragmentPagerAdapter(fm: FragmentManager, pages: FragmentPagerItems) : FragmentPagerItemAdapter(fm, pages) {
    override fun getItem(position: Int): Fragment {
        return super.getItem(position)
    }

    //重写 getItemPosition 方法，页面位置保存在 View 的 tag 中，读取前先做判空处理
    override fun getItemPosition(any: Any): Int {
        // Any object that is not a View yields a null tag here, as does a View with no tag.
        val tag = if (any is View) any.tag else null
        // A missing or non-Int tag, as on the pager's Fragments, keeps the default answer.
        if (tag !is Int) return super.getItemPosition(any)
        return (any as View).tag as Int
    }
}
