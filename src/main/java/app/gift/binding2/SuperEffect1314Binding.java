/*
 * Binds the 1314 effect layout from gift_super_effect_1314. bind requires a GiftPeriscopeLayout
 * with id gift_favor and six ImageViews, gift_w0 to gift_w5, and keeps them with the root in final
 * fields. inflate only creates the tree and optionally attaches it before delegating to bind. The
 * first id found missing, in lookup order, is named in a NullPointerException.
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
 * 1314 特效
 */
public final class SuperEffect1314Binding {
    /**
     * The inflated root, also returned by getRoot; it is the same view that was passed to bind.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final GiftPeriscopeLayout periscopeLayout;

    /**
     * favorImage0 to favorImage5 map in order to gift_w0 to gift_w5.
     */
    @NonNull
    public final ImageView favorImage0;

    @NonNull
    public final ImageView favorImage1;

    @NonNull
    public final ImageView favorImage2;

    @NonNull
    public final ImageView favorImage3;

    @NonNull
    public final ImageView favorImage4;

    @NonNull
    public final ImageView favorImage5;


    public SuperEffect1314Binding(
        @NonNull RelativeLayout root,
        @NonNull GiftPeriscopeLayout periscopeLayout,
        @NonNull ImageView favorImage0,
        @NonNull ImageView favorImage1,
        @NonNull ImageView favorImage2,
        @NonNull ImageView favorImage3,
        @NonNull ImageView favorImage4,
        @NonNull ImageView favorImage5
    ) {
        this.root = root;
        this.periscopeLayout = periscopeLayout;
        this.favorImage0 = favorImage0;
        this.favorImage1 = favorImage1;
        this.favorImage2 = favorImage2;
        this.favorImage3 = favorImage3;
        this.favorImage4 = favorImage4;
        this.favorImage5 = favorImage5;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static SuperEffect1314Binding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the layout root, not the parent, comes back. With attachToParent
        // true, parent must be non-null for addView.
        final View root = inflater.inflate(R.layout.gift_super_effect_1314, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuperEffect1314Binding bind(@NonNull View rootView) {
        // 任一子视图缺失时跳出，并按缺失的 id 抛出异常
        int id;
        // Each lookup assigns id inside the call, so a break leaves id at the child just searched.
        // Example: with gift_w2 and gift_w4 both missing, favorImage0 and favorImage1 are found,
        // the gift_w2 lookup returns null, and only gift_w2 is reported.
        missingId: {
            GiftPeriscopeLayout periscopeLayout = (GiftPeriscopeLayout) ViewBindings.findChildViewById(rootView, id = R.id.gift_favor);
            if (periscopeLayout == null) {
                break missingId;
            }
            ImageView favorImage0 = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.gift_w0);
            if (favorImage0 == null) {
                break missingId;
            }
            ImageView favorImage1 = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.gift_w1);
            if (favorImage1 == null) {
                break missingId;
            }
            ImageView favorImage2 = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.gift_w2);
            if (favorImage2 == null) {
                break missingId;
            }
            ImageView favorImage3 = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.gift_w3);
            if (favorImage3 == null) {
                break missingId;
            }
            ImageView favorImage4 = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.gift_w4);
            if (favorImage4 == null) {
                break missingId;
            }
            ImageView favorImage5 = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.gift_w5);
            if (favorImage5 == null) {
                break missingId;
            }
            // rootView is cast here, after all children are found, so a root that is not a
            // RelativeLayout but has every id present throws ClassCastException at this point.
            return new SuperEffect1314Binding((RelativeLayout) rootView, periscopeLayout, favorImage0,
                    favorImage1, favorImage2, favorImage3, favorImage4, favorImage5);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
