/*
 * Binds the views of the call-record tab layout to typed fields so callers reach them without
 * repeated lookups. inflate builds R.layout.msg_ui_call_record without attaching it, adds it to
 * the parent only when asked, and then hands the root to bind. bind looks up each required child
 * by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names its resource. Only when all eleven lookups succeed does it build
 * the binding, which keeps the root, indicator, guide views, bottom blank and pager as public
 * final fields.
 */
package app.msg.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;
import msg.msg_api.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 通话记录tab页 外层
 */
public final class CallRecordBinding {
    /**
     * Root of the inflated layout, which getRoot returns. bind fills it by casting the view it was
     * given, so that view must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final RelativeLayout guideBackground;

    @NonNull
    public final TextView guideNext;

    @NonNull
    public final View bottomBlank;

    @NonNull
    public final ViewPager pager;

    public CallRecordBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout root,
        @NonNull ConstraintLayout container,
        @NonNull ImageView ivGuideImg,
        @NonNull ImageView ivLine1,
        @NonNull ImageView ivLine2,
        @NonNull ImageView ivLine3,
        @NonNull ImageView ivLine5,
        @NonNull MagicIndicator indicator,
        @NonNull RelativeLayout guideBackground,
        @NonNull TextView guideNext,
        @NonNull View bottomBlank,
        @NonNull ViewPager pager) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.guideBackground = guideBackground;
        this.guideNext = guideNext;
        this.bottomBlank = bottomBlank;
        this.pager = pager;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CallRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the returned View the layout's own root rather
        // than the parent, which is what bind expects. When attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.msg_ui_call_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CallRecordBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so that after a break out of the labelled block
        // the error path knows which view was absent.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout fails here
            // with ClassCastException instead of the missing-view message.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.container;
            // findChildViewById searches the root's descendants for the id. A null result means
            // the layout lacks that view and jumps to the error path below the block.
            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.iv_guide_img;
            ImageView ivGuideImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGuideImg == null) {
                break missingId;
            }

            id = R.id.iv_line1;
            ImageView ivLine1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLine1 == null) {
                break missingId;
            }

            id = R.id.iv_line2;
            ImageView ivLine2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLine2 == null) {
                break missingId;
            }

            id = R.id.iv_line3;
            ImageView ivLine3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLine3 == null) {
                break missingId;
            }

            id = R.id.iv_line5;
            ImageView ivLine5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLine5 == null) {
                break missingId;
            }

            id = R.id.magicIndicator;
            MagicIndicator indicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.rl_guide_bg;
            RelativeLayout guideBackground = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (guideBackground == null) {
                break missingId;
            }

            id = R.id.tv_guide_next;
            TextView guideNext = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (guideNext == null) {
                break missingId;
            }

            id = R.id.v_bottom_blank;
            View bottomBlank = ViewBindings.findChildViewById(rootView, id);
            if (bottomBlank == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // Reached only when every lookup found its view. The same rootView is passed both as
            // the binding's root and as the separate root argument.
            return new CallRecordBinding((ConstraintLayout) rootView, root, container, ivGuideImg,
                ivLine1, ivLine2, ivLine3, ivLine5, indicator, guideBackground, guideNext,
                bottomBlank, pager);
        }
        // getResourceName turns the numeric id of the first missing view into its
        // package:type/entry name. For example, a layout lacking the pager yields a message ending
        // in the viewpager id's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
