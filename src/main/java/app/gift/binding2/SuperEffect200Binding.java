/*
 * Binds the 200 effect layout from gift_super_effect_200. bind requires a GiftPeriscopeLayout,
 * gift_favor, and an ImageView, gift_w0, stored as periscopeLayout and favorImage0. It throws a
 * NullPointerException naming the first of the two that is missing.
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
import androidx.viewbinding.ViewBindings;

/**
 * 200 特效
 */
public final class SuperEffect200Binding {

    @NonNull
    public final GiftPeriscopeLayout periscopeLayout;

    @NonNull
    public final ImageView favorImage0;

    public SuperEffect200Binding(
            @NonNull RelativeLayout rootView,
            @NonNull GiftPeriscopeLayout periscopeLayout,
            @NonNull ImageView favorImage0
    ) {
        this.periscopeLayout = periscopeLayout;
        this.favorImage0 = favorImage0;
    }

    @NonNull
    public static SuperEffect200Binding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached, then adds the root to parent only when asked; parent must then be
        // non-null.
        final View root = inflater.inflate(R.layout.gift_super_effect_200, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuperEffect200Binding bind(@NonNull View rootView) {
        // 任一子视图缺失时跳出，并按缺失的 id 抛出异常
        int id;
        missingId: {
            // The locals favor and flower become periscopeLayout and favorImage0. id is set inside
            // each call, so the throw below names the lookup that failed.
            GiftPeriscopeLayout favor = (GiftPeriscopeLayout) ViewBindings.findChildViewById(rootView, id = R.id.gift_favor);
            if (favor == null) {
                break missingId;
            }
            ImageView flower = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.gift_w0);
            if (flower == null) {
                break missingId;
            }
            // The root is cast to RelativeLayout only after both lookups succeed.
            return new SuperEffect200Binding((RelativeLayout) rootView, favor, flower);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
