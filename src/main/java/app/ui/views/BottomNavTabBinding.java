/*
 * Holds typed references to the views of the uikit_view_bottom_navigation_tab layout: a badge, a
 * local icon, a network image icon, a name label and an SVGA animation view under a
 * ConstraintLayout root. inflate creates the layout, optionally attaches it, and passes it to
 * bind. bind looks up the children by id in a fixed order and either builds the binding or throws,
 * naming the first missing id. The barriers and the space must exist but are not kept.
 */
package app.ui.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.R;
import com.core.uikit.navigationbar.BadgeTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class BottomNavTabBinding {
    public final BadgeTextView badge;

    public final ImageView icon;

    public final ShapeableImageView iconNet;

    public final TextView name;

    public final SVGAImageView svgView;

    public final ConstraintLayout root;

    /**
     * root2 becomes the root field; bind checks that the barrier and space arguments exist, but
     * neither they nor rootView are stored.
     */
    public BottomNavTabBinding(ConstraintLayout root2, BadgeTextView badge, ConstraintLayout rootView, Barrier iconBottomBarrier, Barrier iconEndBarrier, Barrier iconTopBarrier, Space spaceIcon, ImageView icon, ShapeableImageView iconNet, TextView name, SVGAImageView svgView) {
        this.root = root2;
        this.badge = badge;
        this.icon = icon;
        this.iconNet = iconNet;
        this.name = name;
        this.svgView = svgView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static BottomNavTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than parent,
        // while parent still supplies layout parameters; attaching is then done by hand, so
        // attachToParent true needs a non-null parent.
        View root2 = inflater.inflate(R.layout.uikit_view_bottom_navigation_tab, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    /**
     * Nine lookups run in order: badge_tv, the three barriers, space_icon, tab_icon_iv,
     * tab_icon_iv_net, tab_name_tv and tab_svg_view. The first null breaks out with id still set
     * to that view's id, so a missing tab_name_tv is the one reported and tab_svg_view is never
     * searched.
     */
    public static BottomNavTabBinding bind(View rootView) {
        int id;
        // Leaving this block means the view with the current id was not found
        missingId: {
            id = R.id.badge_tv;
            BadgeTextView badgeTv = (BadgeTextView)ViewBindings.findChildViewById(rootView, id);
            if (badgeTv == null) {
                break missingId;
            }
            // The cast happens after badge_tv is found, so a root that is not a ConstraintLayout
            // fails with ClassCastException only when the badge exists.
            ConstraintLayout root2 = (ConstraintLayout) rootView;
            id = R.id.icon_bottom_barrier;
            Barrier iconBottomBarrier = (Barrier)ViewBindings.findChildViewById(rootView, id);
            if (iconBottomBarrier == null) {
                break missingId;
            }
            id = R.id.icon_end_barrier;
            Barrier iconEndBarrier = (Barrier)ViewBindings.findChildViewById(rootView, id);
            if (iconEndBarrier == null) {
                break missingId;
            }
            id = R.id.icon_top_barrier;
            Barrier iconTopBarrier = (Barrier)ViewBindings.findChildViewById(rootView, id);
            if (iconTopBarrier == null) {
                break missingId;
            }
            id = R.id.space_icon;
            Space spaceIcon = (Space)ViewBindings.findChildViewById(rootView, id);
            if (spaceIcon == null) {
                break missingId;
            }
            id = R.id.tab_icon_iv;
            ImageView icon = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.tab_icon_iv_net;
            ShapeableImageView iconNet = (ShapeableImageView)ViewBindings.findChildViewById(rootView, id);
            if (iconNet == null) {
                break missingId;
            }
            id = R.id.tab_name_tv;
            TextView name = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.tab_svg_view;
            SVGAImageView svgView = (SVGAImageView)ViewBindings.findChildViewById(rootView, id);
            if (svgView == null) {
                break missingId;
            }
            return new BottomNavTabBinding((ConstraintLayout) rootView, badgeTv, root2, iconBottomBarrier, iconEndBarrier, iconTopBarrier, spaceIcon, icon, iconNet, name, svgView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
