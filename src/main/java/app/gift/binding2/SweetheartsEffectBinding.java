/*
 * Binds the sweethearts effect layout from gift_sweethearts_effect. bind looks up eleven children
 * by id in a fixed order and passes them, with the root, to the constructor. inflate only builds
 * the tree and optionally attaches it before calling bind. Every lookup is required, so a layout
 * lacking any of these ids throws a NullPointerException naming the first one missing.
 */
package app.gift.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.gift.common.widget.GiftAvatarView;
import com.business.gift.effect.R;
import com.business.gift.effect.view.GiftEffectFlowerView;
import androidx.viewbinding.ViewBindings;

/**
 * 甜心特效
 */
public final class SweetheartsEffectBinding {

    @NonNull
    public final LinearLayout cardBg;    // 卡片背景

    /**
     * Holds the inflated root: bind passes the same RelativeLayout as root and rootParam, and this
     * field is taken from rootParam.
     */
    @NonNull
    public final RelativeLayout root;   // 根

    @NonNull
    public final GiftEffectFlowerView flowerEffectView;

    @NonNull
    public final ImageView heartImg;    // 爱心

    @NonNull
    public final ImageView leftAngelImg;    // 卡片左侧天使

    /**
     * Filled from gift_leftAvatar; a plain ImageView under that id would fail the GiftAvatarView
     * cast in bind.
     */
    @NonNull
    public final GiftAvatarView leftAvatar;    // 卡片左侧头像

    @NonNull
    public final ImageView rightAngelImg;    // 卡片右侧天使

    @NonNull
    public final GiftAvatarView rightAvatar;    // 卡片右侧头像

    @NonNull
    public final ImageView rosesHeartImg;    // 玫瑰爱心

    @NonNull
    public final ImageView textImg;    // 文字图片

    public SweetheartsEffectBinding(
        @NonNull RelativeLayout root,
        @NonNull LinearLayout cardBg,
        @NonNull RelativeLayout cardLayout,
        @NonNull RelativeLayout rootParam,
        @NonNull GiftEffectFlowerView flowerEffectView,
        @NonNull ImageView heartImg,
        @NonNull ImageView leftAngelImg,
        @NonNull GiftAvatarView leftAvatar,
        @NonNull TextView nameText,
        @NonNull ImageView rightAngelImg,
        @NonNull GiftAvatarView rightAvatar,
        @NonNull ImageView rosesHeartImg,
        @NonNull ImageView textImg
    ) {
        this.cardBg = cardBg;
        this.root = rootParam;
        this.flowerEffectView = flowerEffectView;
        this.heartImg = heartImg;
        this.leftAngelImg = leftAngelImg;
        this.leftAvatar = leftAvatar;
        this.rightAngelImg = rightAngelImg;
        this.rightAvatar = rightAvatar;
        this.rosesHeartImg = rosesHeartImg;
        this.textImg = textImg;
    }

    @NonNull
    public static SweetheartsEffectBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the layout root is returned; parent must be non-null when
        // attachToParent is true.
        final View root = inflater.inflate(R.layout.gift_sweethearts_effect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SweetheartsEffectBinding bind(@NonNull View rootView) {
        // 任一子视图缺失时跳出，并按缺失的 id 抛出异常
        int id;
        // Example: if gift_leftAvatar and gift_textImg are both absent, the search stops at
        // gift_leftAvatar after five successful lookups, and the message names only that id.
        missingId:
        {
            // The first two lookups assign id inside the call and the rest assign it on the line
            // before. Either way, id holds the child being searched when a break runs.
            LinearLayout cardBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.gift_cardBg);
            if (cardBg == null) {
                break missingId;
            }
            final RelativeLayout cardLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id = R.id.gift_cardLayout);
            if (cardLayout == null) {
                break missingId;
            }
            // This cast runs once cardBg and cardLayout are found, so a root that is not a
            // RelativeLayout throws ClassCastException here, before the remaining ids are checked.
            final RelativeLayout root = (RelativeLayout) rootView;
            id = R.id.gift_flowerEffectView;
            GiftEffectFlowerView flowerEffectView = (GiftEffectFlowerView) ViewBindings.findChildViewById(rootView, id);
            if (flowerEffectView == null) {
                break missingId;
            }
            id = R.id.gift_heartImg;
            ImageView heartImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (heartImg == null) {
                break missingId;
            }
            id = R.id.gift_leftAngelImg;
            ImageView leftAngelImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (leftAngelImg == null) {
                break missingId;
            }
            id = R.id.gift_leftAvatar;
            GiftAvatarView leftAvatar = (GiftAvatarView) ViewBindings.findChildViewById(rootView, id);
            if (leftAvatar == null) {
                break missingId;
            }
            // gift_nameText must be a TextView; it is checked like the image and avatar children,
            // so removing it from the layout makes bind fail.
            id = R.id.gift_nameText;
            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.gift_rightAngelImg;
            ImageView rightAngelImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rightAngelImg == null) {
                break missingId;
            }
            id = R.id.gift_rightAvatar;
            GiftAvatarView rightAvatar = (GiftAvatarView) ViewBindings.findChildViewById(rootView, id);
            if (rightAvatar == null) {
                break missingId;
            }
            id = R.id.gift_rosesHeartImg;
            ImageView rosesHeartImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rosesHeartImg == null) {
                break missingId;
            }
            id = R.id.gift_textImg;
            ImageView textImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (textImg == null) {
                break missingId;
            }

            return new SweetheartsEffectBinding((RelativeLayout) rootView, cardBg, cardLayout, root,
                flowerEffectView, heartImg, leftAngelImg, leftAvatar, nameText, rightAngelImg, rightAvatar,
                rosesHeartImg, textImg);
        }
        // getResourceName returns the full package:type/entry form, so the message ends with
        // something like <package>:id/gift_leftAvatar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
