/*
 * Binds the 666 star layout from gift_super_666_star. bind requires a RelativeLayout, layout_star,
 * and five ImageViews, star0 to star4, stored in matching final fields. inflate builds the tree,
 * attaches it to parent on request and hands it to bind. Lookups run in field order, and the first
 * missing id is named in a NullPointerException.
 */
package app.gift.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.gift.effect.R;
import androidx.viewbinding.ViewBindings;

/**
 * 666 星星
 */
public final class SuperStarBinding {
    /**
     * Found by id among the descendants of the root, so it is a child container and not the root
     * itself.
     */
    @NonNull
    public final RelativeLayout layoutStar;

    @NonNull
    public final ImageView star0;

    @NonNull
    public final ImageView star1;

    @NonNull
    public final ImageView star2;

    @NonNull
    public final ImageView star3;

    @NonNull
    public final ImageView star4;

    public SuperStarBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RelativeLayout layoutStar,
            @NonNull ImageView star0,
            @NonNull ImageView star1,
            @NonNull ImageView star2,
            @NonNull ImageView star3,
            @NonNull ImageView star4
    ) {
        this.layoutStar = layoutStar;
        this.star0 = star0;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
    }

    @NonNull
    public static SuperStarBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the layout root comes back; parent must be non-null when
        // attachToParent is true.
        final View root = inflater.inflate(R.layout.gift_super_666_star, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuperStarBinding bind(@NonNull View rootView) {
        // 任一子视图缺失时跳出，并按缺失的 id 抛出异常
        int id;
        // id is set before each lookup and left unchanged on break, so the throw names the child
        // that failed. Example: if star3 is missing, layout_star and star0 to star2 resolve, star3
        // returns null, and star4 is never searched.
        missingId: {
            id = R.id.layout_star;
            RelativeLayout layoutStar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutStar == null) {
                break missingId;
            }
            id = R.id.star0;
            ImageView star0 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (star0 == null) {
                break missingId;
            }
            id = R.id.star1;
            ImageView star1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (star1 == null) {
                break missingId;
            }
            id = R.id.star2;
            ImageView star2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (star2 == null) {
                break missingId;
            }
            id = R.id.star3;
            ImageView star3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (star3 == null) {
                break missingId;
            }
            id = R.id.star4;
            ImageView star4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (star4 == null) {
                break missingId;
            }
            // rootView must be a RelativeLayout; the cast runs only after all six children are
            // found.
            return new SuperStarBinding((RelativeLayout) rootView, layoutStar, star0, star1, star2,
                star3, star4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
