/*
 * Gives typed access to the views of a floating gift barrage layout. Its ConstraintLayout root
 * holds several avatars, level and times icons, a background, an SVGA view, two marquee messages
 * and a name text. inflate builds live_gift_float_barrage_view and passes its root to bind. bind
 * looks up every child id in one fixed nested chain and only then calls the constructor, which
 * copies the views into final fields. A single missing id anywhere in the chain makes bind throw a
 * NullPointerException naming that id, so the layout XML and this chain must change together.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.core.uikit.view.UiKitMarqueeView;
import com.core.uikit.view.UiKitSVGAImageView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zaldanor.evbero.R;

import androidx.viewbinding.ViewBindings;

public final class LiveGiftFloatBarrageBinding {

    /**
     * Comes from iv_avatar. The numbered avatarOne to avatarSix fields come from iv_avatar_one to
     * iv_avatar_six, and avatarPlane comes from iv_avatar_plane.
     */
    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final ShapeableImageView avatarFive;

    @NonNull
    public final ShapeableImageView avatarFour;

    @NonNull
    public final ShapeableImageView avatarOne;

    @NonNull
    public final ShapeableImageView avatarPlane;

    @NonNull
    public final ShapeableImageView avatarSix;

    @NonNull
    public final ShapeableImageView avatarThree;

    @NonNull
    public final ShapeableImageView avatarTwo;

    // *************************  弹幕  *************************
    @NonNull
    public final Group barrageGroup;

    /**
     * Comes from group_plane. As a ConstraintLayout Group, its visibility applies to every view it
     * references in the layout, so those views can be shown or hidden together. barrageGroup, from
     * group_barrage, does the same for its own set.
     */
    @NonNull
    public final Group planeGroup;

    /**
     * Comes from iv_barrage_level. barrageLevelSmall, from iv_barrage_level_small, is a separate
     * ImageView, so each must be updated on its own.
     */
    @NonNull
    public final ImageView barrageLevel;

    @NonNull
    public final ImageView barrageLevelSmall;


    /**
     * Comes from iv_barrage_times and pairs by id with barrageTimesText, which comes from
     * tv_barrage_times.
     */
    @NonNull
    public final ImageView barrageTimesIcon;

    /**
     * Comes from iv_bg. The similarly named iv_bg_plane is looked up in bind as a Space, not an
     * ImageView.
     */
    @NonNull
    public final ImageView background;


    /**
     * Not a child lookup: bind casts the rootView it was given, so this field is the whole layout,
     * the same object passed to bind.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutBarrage;

    /**
     * Comes from svg_plane, looked up as a UiKitSVGAImageView.
     */
    @NonNull
    public final UiKitSVGAImageView svgPlane;


    @NonNull
    public final TextView barrageTimesText;

    /**
     * Comes from tv_message. messagePlane comes from tv_message_plane, and both are
     * UiKitMarqueeView instances.
     */
    @NonNull
    public final UiKitMarqueeView message;

    @NonNull
    public final UiKitMarqueeView messagePlane;

    /**
     * Comes from gift_layout_image_number, a LinearLayout.
     */
    @NonNull
    public final LinearLayout giftImageNumberLayout;

    /**
     * Comes from tv_name.
     */
    @NonNull
    public final TextView nameText;
    /**
     * Arguments are positional, and many share a type, so order matters. The avatar parameters run
     * iv_avatar, five, four, one, plane, six, three, two, which is the alphabetical order of their
     * ids in bind. Swapping two of them still compiles but wires the wrong view to a field, so an
     * edit here must mirror the argument list in bind.
     */
    public LiveGiftFloatBarrageBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierText,
                                        @NonNull LinearLayout linearLayoutGiftImageNumber, @NonNull Group groupBarrage, @NonNull Group groupPlane, @NonNull ShapeableImageView avatarIv, @NonNull ShapeableImageView avatarIv5,
                                        @NonNull ShapeableImageView avatarIv4, @NonNull ShapeableImageView avatarIv1, @NonNull ShapeableImageView avatarPlaneIv,
                                        @NonNull ShapeableImageView avatarIv6, @NonNull ShapeableImageView avatarIv3, @NonNull ShapeableImageView avatarIv2, @NonNull ImageView barrageLevelIv,
                                        @NonNull ImageView barrageLevelSmallIv, @NonNull ImageView barrageTimesIv, @NonNull ImageView backgroundIv,
                                        @NonNull Space backgroundPlaneIv, @NonNull ConstraintLayout constraintLayoutBarrage, @NonNull Space spaceFish,
                                        @NonNull UiKitSVGAImageView svgPlaneIv, @NonNull TextView barrageTimesTv, @NonNull UiKitMarqueeView tvMessage,
                                        @NonNull UiKitMarqueeView tvMessagePlane, @NonNull TextView userNameTv) {
        this.giftImageNumberLayout = linearLayoutGiftImageNumber;
        this.barrageGroup = groupBarrage;
        this.planeGroup = groupPlane;
        this.avatar = avatarIv;
        this.avatarFive = avatarIv5;
        this.avatarFour = avatarIv4;
        this.avatarOne = avatarIv1;
        this.avatarPlane = avatarPlaneIv;
        this.avatarSix = avatarIv6;
        this.avatarThree = avatarIv3;
        this.avatarTwo = avatarIv2;
        this.barrageLevel = barrageLevelIv;
        this.barrageLevelSmall = barrageLevelSmallIv;
        this.barrageTimesIcon = barrageTimesIv;
        this.background = backgroundIv;
        this.constraintLayoutBarrage = constraintLayoutBarrage;
        this.svgPlane = svgPlaneIv;
        this.barrageTimesText = barrageTimesTv;
        this.message = tvMessage;
        this.messagePlane = tvMessagePlane;
        this.nameText = userNameTv;
    }


    /**
     * Each check guards the next lookup, so lookups stop at the first null. For example, a layout
     * missing svg_plane fails with that id, and later ids such as tv_message are never tried. The
     * method has no NonNull annotation, but it never returns null: it either returns a binding or
     * throws.
     */
    public static LiveGiftFloatBarrageBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Barrier and Space children are required the same way as the stored views. These are
            // barrier_text, iv_bg_plane and space_fish, and removing any of them from the layout
            // makes bind throw.
            id = R.id.barrier_text;
            Barrier barrierText = ViewBindings.findChildViewById(rootView, id);
            if (barrierText != null) {
                id = R.id.gift_layout_image_number;
                LinearLayout linearLayoutGiftImageNumber = ViewBindings.findChildViewById(rootView, id);
                if (linearLayoutGiftImageNumber != null) {
                    id = R.id.group_barrage;
                    Group groupBarrage = ViewBindings.findChildViewById(rootView, id);
                    if (groupBarrage != null) {
                        id = R.id.group_plane;
                        Group groupPlane = ViewBindings.findChildViewById(rootView, id);
                        if (groupPlane != null) {
                            id = R.id.iv_avatar;
                            ShapeableImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
                            if (avatarIv != null) {
                                id = R.id.iv_avatar_five;
                                ShapeableImageView avatarIv5 = ViewBindings.findChildViewById(rootView, id);
                                if (avatarIv5 != null) {
                                    id = R.id.iv_avatar_four;
                                    ShapeableImageView avatarIv4 = ViewBindings.findChildViewById(rootView, id);
                                    if (avatarIv4 != null) {
                                        id = R.id.iv_avatar_one;
                                        ShapeableImageView avatarIv1 = ViewBindings.findChildViewById(rootView, id);
                                        if (avatarIv1 != null) {
                                            id = R.id.iv_avatar_plane;
                                            ShapeableImageView avatarPlaneIv = ViewBindings.findChildViewById(rootView, id);
                                            if (avatarPlaneIv != null) {
                                                id = R.id.iv_avatar_six;
                                                ShapeableImageView avatarIv6 = ViewBindings.findChildViewById(rootView, id);
                                                if (avatarIv6 != null) {
                                                    id = R.id.iv_avatar_three;
                                                    ShapeableImageView avatarIv3 = ViewBindings.findChildViewById(rootView, id);
                                                    if (avatarIv3 != null) {
                                                        id = R.id.iv_avatar_two;
                                                        ShapeableImageView avatarIv2 = ViewBindings.findChildViewById(rootView, id);
                                                        if (avatarIv2 != null) {
                                                            id = R.id.iv_barrage_level;
                                                            ImageView barrageLevelIv = ViewBindings.findChildViewById(rootView, id);
                                                            if (barrageLevelIv != null) {
                                                                id = R.id.iv_barrage_level_small;
                                                                ImageView barrageLevelSmallIv = ViewBindings.findChildViewById(rootView, id);
                                                                if (barrageLevelSmallIv != null) {
                                                                    id = R.id.iv_barrage_times;
                                                                    ImageView barrageTimesIv = ViewBindings.findChildViewById(rootView, id);
                                                                    if (barrageTimesIv != null) {
                                                                        id = R.id.iv_bg;
                                                                        ImageView backgroundIv = ViewBindings.findChildViewById(rootView, id);
                                                                        if (backgroundIv != null) {
                                                                            id = R.id.iv_bg_plane;
                                                                            Space backgroundPlaneIv = ViewBindings.findChildViewById(rootView, id);
                                                                            if (backgroundPlaneIv != null) {
                                                                                // The cast sits in the middle of the chain. A root
                                                                                // that is not a ConstraintLayout throws
                                                                                // ClassCastException only if every earlier id was
                                                                                // found; if an earlier id is missing, the
                                                                                // NullPointerException comes first.
                                                                                ConstraintLayout constraintLayoutBarrage = (ConstraintLayout) rootView;
                                                                                id = R.id.space_fish;
                                                                                Space spaceFish = ViewBindings.findChildViewById(rootView, id);
                                                                                if (spaceFish != null) {
                                                                                    id = R.id.svg_plane;
                                                                                    UiKitSVGAImageView svgPlaneIv = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (svgPlaneIv != null) {
                                                                                        id = R.id.tv_barrage_times;
                                                                                        TextView barrageTimesTv = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (barrageTimesTv != null) {
                                                                                            id = R.id.tv_message;
                                                                                            UiKitMarqueeView tvMessage = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvMessage != null) {
                                                                                                id = R.id.tv_message_plane;
                                                                                                UiKitMarqueeView tvMessagePlane = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvMessagePlane != null) {
                                                                                                    id = R.id.tv_name;
                                                                                                    TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (userNameTv != null) {
                                                                                                        // The root is cast again for the first argument, so
                                                                                                        // the constructor receives the same object twice:
                                                                                                        // once as the root and once as
                                                                                                        // constraintLayoutBarrage.
                                                                                                        return new LiveGiftFloatBarrageBinding(
                                                                                                                (ConstraintLayout) rootView, barrierText, linearLayoutGiftImageNumber, groupBarrage, groupPlane,
                                                                                                                avatarIv, avatarIv5, avatarIv4, avatarIv1, avatarPlaneIv, avatarIv6, avatarIv3, avatarIv2, barrageLevelIv,
                                                                                                                barrageLevelSmallIv, barrageTimesIv, backgroundIv,backgroundPlaneIv, constraintLayoutBarrage,
                                                                                                                spaceFish, svgPlaneIv, barrageTimesTv, tvMessage, tvMessagePlane, userNameTv);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null; the successful path has already
            // returned inside the nested blocks.
            break missingId;
        }
        // getResourceName returns the full package:type/entry name of the id left by the failed
        // lookup. It throws Resources.NotFoundException if the id is not known to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with attachToRoot false and then adds the view by hand. parent still supplies
     * layout params during inflation, but the value handed to bind is the inflated root rather
     * than parent. With attachToParent true, parent must be non-null or addView throws
     * NullPointerException; with false, parent may be null.
     */
    @NonNull
    public static LiveGiftFloatBarrageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_gift_float_barrage_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
