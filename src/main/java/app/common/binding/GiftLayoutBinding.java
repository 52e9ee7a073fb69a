/*
 * Wraps an inflated gift banner view tree in a holder of typed references. bind looks up seven
 * required children of the given root by resource id, casts the root itself to ConstraintLayout,
 * and passes all of them to the constructor. The first lookup that comes back null stops the
 * search. Its id is turned into a resource name and thrown as a NullPointerException, so a partly
 * bound instance is never returned.
 */
package app.common.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.core.common.R;
import com.core.common.norvitra.UiKitMarqueeView;
import com.google.android.material.imageview.ShapeableImageView;

public final class GiftLayoutBinding {
    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final ImageView bannerBg;

    @NonNull
    public final LinearLayout giftLayout;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView gameIcon;

    @NonNull
    public final UiKitMarqueeView message;

    @NonNull
    public final Group winGroup;

    @NonNull
    public final ImageView winIcon;

    /**
     * bind passes the same object as rootView and root. Only root is stored, so the root view is
     * reached through that field.
     */
    public GiftLayoutBinding(@NonNull ConstraintLayout rootView,
        @NonNull LinearLayout giftLayout, @NonNull Group winGroup,
        @NonNull ShapeableImageView avatar, @NonNull ImageView gameIcon,
        @NonNull ImageView winIcon, @NonNull ConstraintLayout root,
        @NonNull UiKitMarqueeView message, @NonNull ImageView bannerBg) {
        this.avatar = avatar;
        this.bannerBg = bannerBg;
        this.giftLayout = giftLayout;
        this.root = root;
        this.gameIcon = gameIcon;
        this.message = message;
        this.winGroup = winGroup;
        this.winIcon = winIcon;
    }

    @NonNull
    public static GiftLayoutBinding bind(@NonNull View rootView) {

        int id;
        // Left early with id set to the first required view that is missing.
missingId: {
            // Lookups run in a fixed order, so when several views are absent only the first one in
            // this sequence is reported.
            id = R.id.gift_layout_image_number;
            LinearLayout giftLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (giftLayout == null) {
                break missingId;
            }

            id = R.id.group_win;
            Group winGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (winGroup == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.iv_game_icon;
            ImageView gameIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (gameIcon == null) {
                break missingId;
            }

            id = R.id.iv_win;
            ImageView winIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (winIcon == null) {
                break missingId;
            }

            // The root is cast without a lookup, after the first five children have been found. A
            // root that is not a ConstraintLayout therefore fails here with ClassCastException
            // rather than through the missing-view path.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.tv_message;
            UiKitMarqueeView message = (UiKitMarqueeView) ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.view_banner_bg;
            ImageView bannerBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bannerBg == null) {
                break missingId;
            }

            return new GiftLayoutBinding(root, giftLayout, winGroup, avatar, gameIcon, winIcon,
                root, message, bannerBg);
        }
        // Reached only by a break. getResourceName turns the numeric id into its
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
