/*
 * Binds the 666 effect layout from gift_super_effect_666. bind looks up five children by id
 * (bottomView, car, favor, layout_heart and star) and keeps them in final fields. inflate only
 * builds the tree and optionally attaches it first. The first missing id, in that order, is named
 * in a NullPointerException.
 */
package app.gift.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.gift.common.widget.GiftPeriscopeLayout;
import com.business.gift.effect.R;
import com.business.gift.effect.view.GiftEffectStarView;
import androidx.viewbinding.ViewBindings;

/**
 * 666 特效
 */
public final class SuperEffect666Binding {
    @NonNull
    public final View bottomView;   // 底部视图

    @NonNull
    public final ImageView car;     // 车

    @NonNull
    public final GiftPeriscopeLayout favor;

    /**
     * Filled from the layout_heart child; the constructor calls this parameter heartLayout.
     */
    @NonNull
    public final RelativeLayout layoutHeart;

    @NonNull
    public final GiftEffectStarView star;   // 礼物View

    public SuperEffect666Binding(
        @NonNull RelativeLayout rootView,
        @NonNull View bottomView,
        @NonNull ImageView car,
        @NonNull GiftPeriscopeLayout favor,
        @NonNull RelativeLayout heartLayout,
        @NonNull GiftEffectStarView star
    ) {
        this.bottomView = bottomView;
        this.car = car;
        this.favor = favor;
        this.layoutHeart = heartLayout;
        this.star = star;
    }

    @NonNull
    public static SuperEffect666Binding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the layout root is returned; parent must be non-null when
        // attachToParent is true.
        final View root = inflater.inflate(R.layout.gift_super_effect_666, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuperEffect666Binding bind(@NonNull View rootView) {
        // 任一子视图缺失时跳出，并按缺失的 id 抛出异常
        int id;
        missingId:
        {
            // bottomView is taken as a plain View with no cast, so any view class under that id
            // passes. The other lookups cast, and throw ClassCastException on a different class.
            final View bottomView = ViewBindings.findChildViewById(rootView, id = R.id.bottomView);
            if (bottomView == null) {
                break missingId;
            }
            final ImageView car = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.car);
            if (car == null) {
                break missingId;
            }
            final GiftPeriscopeLayout favor = (GiftPeriscopeLayout) ViewBindings.findChildViewById(rootView, id = R.id.favor);
            if (favor == null) {
                break missingId;
            }
            final RelativeLayout heart = (RelativeLayout) ViewBindings.findChildViewById(rootView, id = R.id.layout_heart);
            if (heart == null) {
                break missingId;
            }
            final GiftEffectStarView star = (GiftEffectStarView) ViewBindings.findChildViewById(rootView, id = R.id.star);
            if (star == null) {
                break missingId;
            }
            // rootView is cast only once all five children are found, so a missing id is reported
            // before a wrong root type.
            return new SuperEffect666Binding((RelativeLayout) rootView, bottomView, car,
                favor, heart, star);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
