/*
 * Feeds a fixed list of ready-made page views to a ViewPager: instantiateItem adds the view at a
 * position to the container and returns that same view as the page key, destroyItem removes it,
 * and isViewFromObject matches by identity. The list is stored as given, so getCount follows its
 * current size.
 */
package com.core.uikit.component.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 图片预览的适配器
 */
public class UiKitPicturePreviewPagerAdapter extends PagerAdapter {
	public List<View> pageViews;

	public UiKitPicturePreviewPagerAdapter(List<View> pageViews) {
		super();
		this.pageViews = pageViews;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(pageViews.get(position));
	}

	@Override
	public int getCount() {
		return  pageViews.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(pageViews.get(position));
		return  pageViews.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
