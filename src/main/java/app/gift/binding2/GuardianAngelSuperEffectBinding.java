/*
 * Binds the guardian-angel effect layout. inflate builds the view tree from
 * gift_guardian_angel_super_effect and hands it to bind, which looks up thirteen required children
 * by id and builds the holder from them. The holder only keeps references and sets no images, text
 * or listeners. The lookups run in a fixed order, and the first missing id stops the search and is
 * named in a NullPointerException, so a layout change that drops or renames any of these ids fails
 * at bind time.
 */
package app.gift.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.gift.effect.R;
import com.business.gift.effect.view.GiftEffectFlowerView;
import androidx.viewbinding.ViewBindings;

/**
 * 爱心守护天使
 */
public final class GuardianAngelSuperEffectBinding {
    /**
     * Holds the inflated root: bind passes the same RelativeLayout as both root and rootParam, and
     * this field is taken from rootParam.
     */
    @NonNull
    public final RelativeLayout root;   // 根

    @NonNull
    public final GiftEffectFlowerView flowerEffectView;

    @NonNull
    public final ImageView imageLeftAvatar;    // 头像

    @NonNull
    public final ImageView imageLeftBg;    // 头像背景

    @NonNull
    public final ImageView imageLeftWings;    // 头像翅膀

    @NonNull
    public final ImageView imageRightAvatar;    // 头像

    @NonNull
    public final ImageView imageRightBg;    // 头像背景

    @NonNull
    public final ImageView imageRightWings;    // 头像翅膀

    @NonNull
    public final LinearLayout layoutBg;    // 底框

    @NonNull
    public final RelativeLayout layoutHeartWings;    // 爱心羽翼

    @NonNull
    public final ImageView star0;    // 星星 0

    @NonNull
    public final ImageView star1;    // 星星 1

    @NonNull
    public final ImageView star2;    // 星星 2

    @NonNull
    public final ImageView star3;    // 星星 3

    public GuardianAngelSuperEffectBinding(
        @NonNull RelativeLayout root,
        @NonNull RelativeLayout rootParam,
        @NonNull GiftEffectFlowerView flowerEffectView,
        @NonNull ImageView imageLeftAvatar,
        @NonNull ImageView imageLeftBg,
        @NonNull ImageView imageLeftWings,
        @NonNull ImageView imageRightAvatar,
        @NonNull ImageView imageRightBg,
        @NonNull ImageView imageRightWings,
        @NonNull LinearLayout layoutBg,
        @NonNull RelativeLayout layoutHeartWings,
        @NonNull ImageView star0,
        @NonNull ImageView star1,
        @NonNull ImageView star2,
        @NonNull ImageView star3
    ) {
        this.root = rootParam;
        this.flowerEffectView = flowerEffectView;
        this.imageLeftAvatar = imageLeftAvatar;
        this.imageLeftBg = imageLeftBg;
        this.imageLeftWings = imageLeftWings;
        this.imageRightAvatar = imageRightAvatar;
        this.imageRightBg = imageRightBg;
        this.imageRightWings = imageRightWings;
        this.layoutBg = layoutBg;
        this.layoutHeartWings = layoutHeartWings;
        this.star0 = star0;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
    }

    /**
     * Inflates with attachToParent false, so the inflater returns the layout's own root rather
     * than the parent, then adds that root by hand when asked. bind then needs the root to be a
     * RelativeLayout.
     */
    @NonNull
    public static GuardianAngelSuperEffectBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.gift_guardian_angel_super_effect, parent, false);
        // parent is marked @Nullable but must be non-null when attachToParent is true, because
        // addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects a view already inflated from this layout; casting rootView to RelativeLayout throws
     * ClassCastException for any other root type, before any id is checked.
     */
    @NonNull
    public static GuardianAngelSuperEffectBinding bind(@NonNull View rootView) {
        // 任一子视图缺失时跳出，并按缺失的 id 抛出异常
        int id;
        // Each step stores its id before the lookup, so when a break leaves this block, id names
        // the child that was not found. Example: if gift_imageLeftBg and gift_Star0 are both
        // missing, the search stops at gift_imageLeftBg and only that id is reported.
        missingId:
        {
            final RelativeLayout root = (RelativeLayout) rootView;
            id = R.id.gift_flowerEffectView;
            // findChildViewById searches the children of rootView and returns null when none has
            // the id. A child of the wrong class makes the cast throw ClassCastException instead
            // of taking the missing-id path.
            GiftEffectFlowerView flowerEffectView = (GiftEffectFlowerView) ViewBindings.findChildViewById(rootView, id);
            if (flowerEffectView == null) {
                break missingId;
            }
            id = R.id.gift_imageLeftAvatar;
            ImageView imageLeftAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageLeftAvatar == null) {
                break missingId;
            }
            id = R.id.gift_imageLeftBg;
            ImageView imageLeftBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageLeftBg == null) {
                break missingId;
            }
            id = R.id.gift_imageLeftWings;
            ImageView imageLeftWings = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageLeftWings == null) {
                break missingId;
            }
            id = R.id.gift_imageRightAvatar;
            ImageView imageRightAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageRightAvatar == null) {
                break missingId;
            }
            id = R.id.gift_imageRightBg;
            ImageView imageRightBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageRightBg == null) {
                break missingId;
            }
            id = R.id.gift_imageRightWings;
            ImageView imageRightWings = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageRightWings == null) {
                break missingId;
            }
            id = R.id.gift_layout_bg;
            LinearLayout layoutBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutBg == null) {
                break missingId;
            }
            id = R.id.gift_layout_heart_wings;
            RelativeLayout layoutHeartWings = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutHeartWings == null) {
                break missingId;
            }
            id = R.id.gift_Star0;
            ImageView star0 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (star0 == null) {
                break missingId;
            }
            id = R.id.gift_Star1;
            ImageView star1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (star1 == null) {
                break missingId;
            }
            id = R.id.gift_Star2;
            ImageView star2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (star2 == null) {
                break missingId;
            }
            id = R.id.gift_Star3;
            ImageView star3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (star3 == null) {
                break missingId;
            }

            return new GuardianAngelSuperEffectBinding((RelativeLayout) rootView, root, flowerEffectView,
                imageLeftAvatar, imageLeftBg, imageLeftWings, imageRightAvatar, imageRightBg, imageRightWings,
                layoutBg, layoutHeartWings, star0, star1, star2, star3);
        }
        // getResourceName gives the full package:type/entry name, so the message reads like
        // Missing required view with ID: <package>:id/gift_Star3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
