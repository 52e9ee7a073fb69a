package com.member.ui.normaluser

import androidx.viewpager.widget.ViewPager

/**
 * The follow lists' page listener: the tab strip follows the pager through ViewPagerHelper, and
 * each page loads its list itself, so a page change needs nothing more.
 */
class PageChangeListener : ViewPager.SimpleOnPageChangeListener()
