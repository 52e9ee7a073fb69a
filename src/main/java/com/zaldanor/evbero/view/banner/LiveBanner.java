package com.zaldanor.evbero.view.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/**
 * The rooms' banner (game banner, couple banner, operation banners): a youth Banner that takes
 * any of the rooms' banner adapters.
 */
@SuppressWarnings("rawtypes")
public class LiveBanner extends Banner {
    public LiveBanner(Context context) {
        super(context);
    }

    public LiveBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
