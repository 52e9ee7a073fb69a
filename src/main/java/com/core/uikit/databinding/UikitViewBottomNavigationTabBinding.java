/*
 * View binding for the bottom navigation tab layout, whose root must be a ConstraintLayout.
 * inflate builds the tree detached, optionally attaches it, and calls bind. bind looks up the
 * badge view, three barriers, a space, the icon image, the name text and the SVGA view by id. Any
 * missing child aborts with a NullPointerException naming that id; otherwise the constructor keeps
 * the root, badge, icon, name and SVGA view as public fields.
 */
package com.core.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.R$id;
import com.core.uikit.R$layout;
import com.core.uikit.navigationbar.BadgeTextView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 *底部导航栏标签
 */
public final class UikitViewBottomNavigationTabBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BadgeTextView badgeTv;

    @NonNull
    public final ImageView tabIconIv;

    @NonNull
    public final TextView tabNameTv;

    @NonNull
    public final SVGAImageView tabSvgView;

    public UikitViewBottomNavigationTabBinding(@NonNull ConstraintLayout rootView, @NonNull BadgeTextView badgeTv, @NonNull ConstraintLayout root, @NonNull Barrier iconBottomBarrier, @NonNull Barrier iconEndBarrier, @NonNull Barrier iconTopBarrier, @NonNull Space spaceIcon, @NonNull ImageView tabIconIv, @NonNull TextView tabNameTv, @NonNull SVGAImageView tabSvgView) {
        this.rootView = rootView;
        this.badgeTv = badgeTv;
        this.tabIconIv = tabIconIv;
        this.tabNameTv = tabNameTv;
        this.tabSvgView = tabSvgView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UikitViewBottomNavigationTabBinding bind(@NonNull View rootView) {
        // id holds the id of the lookup in progress, so a break reports exactly which required
        // child was missing. The first absent view in this order is the one reported.
        int id;
        missingId: {
            id = R$id.badge_tv;
            BadgeTextView badgeTv = ViewBindings.findChildViewById(rootView, id);
            if (badgeTv == null) {
                break missingId;
            }

            // The cast comes after the first lookup, so a missing badge_tv is reported before a
            // root of the wrong type can raise ClassCastException.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R$id.icon_bottom_barrier;
            Barrier iconBottomBarrier = ViewBindings.findChildViewById(rootView, id);
            if (iconBottomBarrier == null) {
                break missingId;
            }

            id = R$id.icon_end_barrier;
            Barrier iconEndBarrier = ViewBindings.findChildViewById(rootView, id);
            if (iconEndBarrier == null) {
                break missingId;
            }

            id = R$id.icon_top_barrier;
            Barrier iconTopBarrier = ViewBindings.findChildViewById(rootView, id);
            if (iconTopBarrier == null) {
                break missingId;
            }

            id = R$id.space_icon;
            Space spaceIcon = ViewBindings.findChildViewById(rootView, id);
            if (spaceIcon == null) {
                break missingId;
            }

            id = R$id.tab_icon_iv;
            ImageView tabIconIv = ViewBindings.findChildViewById(rootView, id);
            if (tabIconIv == null) {
                break missingId;
            }

            id = R$id.tab_name_tv;
            TextView tabNameTv = ViewBindings.findChildViewById(rootView, id);
            if (tabNameTv == null) {
                break missingId;
            }

            id = R$id.tab_svg_view;
            SVGAImageView tabSvgView = ViewBindings.findChildViewById(rootView, id);
            if (tabSvgView == null) {
                break missingId;
            }

            // root fills both the rootView and root parameters, so getRoot yields the very view
            // given to bind.
            return new UikitViewBottomNavigationTabBinding(root, badgeTv, root, iconBottomBarrier, iconEndBarrier, iconTopBarrier, spaceIcon, tabIconIv, tabNameTv, tabSvgView);
        }

        // getResourceName converts the numeric id to its full resource name. It throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingResourceName = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static UikitViewBottomNavigationTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so root is the inflated layout itself and bind can cast it, while
        // parent still provides layout parameters. parent must be non-null when attachToParent is
        // true, since addView is called on it.
        View root = inflater.inflate(R$layout.uikit_view_bottom_navigation_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
