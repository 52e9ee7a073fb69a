package gifteffect;

import androidx.fragment.app.Fragment;
import com.core.common.bean.gift.GiftSend;

/** The layer that plays gift effects over a chat or room screen; hosts add its fragment. */
public interface GiftEffectView {
    Fragment getFragment();

    void show(GiftSend giftSend);
}
