// Stand-in for BannerViewPager (com.zhpan.bannerview), which is not served here.
// A ViewPager2 (its first child) showing the adapter's pages; with auto-play it moves to the next
// page every interval, wrapping around, while looping.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import androidx.viewpager2.widget.ViewPager2;
import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener clickListener;
    private boolean autoPlay;
    private long interval = 3000;
    private boolean looping;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getItemCount() > 1) {
                // Going from the last page back to index 0 scrolls smoothly through every page in
                // reverse, while the library's looping banner keeps moving forward.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getItemCount(), true);
            }
            handler.postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; return this; }
    public BannerViewPager<T> setInterval(int interval) { this.interval = interval; return this; }
    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) { this.adapter = adapter; return this; }
    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener l) { clickListener = l; return this; }
    public BaseBannerAdapter<T> getAdapter() { return adapter; }
    public int getCurrentItem() { return pager.getCurrentItem(); }

    public BannerViewPager<T> create() {
        return create(null);
    }

    public BannerViewPager<T> create(List<T> data) {
        if (adapter == null) throw new IllegalStateException("set an adapter before create()");
        adapter.setPageClickListener(clickListener);
        pager.setAdapter(adapter);
        if (data != null) refreshData(data);
        return this;
    }

    public void refreshData(List<T> data) {
        if (adapter == null) return;
        adapter.setData(data);
        if (autoPlay) startLoop();
    }

    /**
     * The loop starts and stops only through these calls, not on attach, detach or touch as in the
     * library.
     */
    public void startLoop() {
        stopLoop();
        if (!autoPlay) return;
        looping = true;
        handler.postDelayed(next, interval);
    }

    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(next);
    }

    public boolean isLooping() { return looping; }

    public void onDestroy() {
        stopLoop();
    }
}
