/*
 * Binds the msg_new_ui_friends layout, a ConstraintLayout root holding a nested container, a
 * MagicIndicator, a plain View and a ViewPager. inflate creates the view and passes it to bind.
 * bind casts the root first, then checks four ids in order and throws a NullPointerException
 * naming the first absent one. The resulting binding exposes the root, the indicator, the blank
 * view and the pager.
 */
package app.msg.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import msg.msg_api.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FriendsBinding2 {

    public final  ConstraintLayout rootLayout;
    public final  MagicIndicator magicIndicator;
    public final  View bottomBlankView;
    public final  ViewPager viewPager;

    public FriendsBinding2(ConstraintLayout rootView, ConstraintLayout rootConstraintLayout, ConstraintLayout container,
             MagicIndicator magicIndicator, View bottomBlankView, ViewPager viewPager) {
        this.rootLayout = rootView;
        this.magicIndicator = magicIndicator;
        this.bottomBlankView = bottomBlankView;
        this.viewPager = viewPager;
    }

    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * attachToParent true requires a non-null parent, because addView is called on it.
     */
    public static FriendsBinding2 inflate(
       LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {

        View view = inflater.inflate(R.layout.msg_new_ui_friends, parent, false);
        if (attachToParent) parent.addView(view);

        return bind(view);
    }

    public static FriendsBinding2 bind(View rootView) {

        View view = rootView;

        // Cast before any lookup, so a root of another type fails with ClassCastException even
        // when every child exists.
        ConstraintLayout root = (ConstraintLayout) view;
        int id = R.id.container;
        ConstraintLayout container = (ConstraintLayout) (androidx.viewbinding.ViewBindings.findChildViewById(view, id));
        if (container != null) {
            id = R.id.magicIndicator;
            MagicIndicator magicIndicator = (MagicIndicator) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (magicIndicator != null) {
                id = R.id.v_bottom_blank;
                // There is no cast here, so a view of any type with the v_bottom_blank id
                // satisfies the check.
                View bottomBlankView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (bottomBlankView != null) {
                    id = R.id.viewpager;
                    ViewPager viewPager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (viewPager != null) {   
                        // root fills both the rootView and rootConstraintLayout slots, and getRoot
                        // returns it.
                        return new FriendsBinding2(root, root, container, magicIndicator, bottomBlankView, viewPager);
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
