/*
 * Binds the msg_quick_message_dialog layout: a ConstraintLayout root with a nested container, an
 * ImageView, a MagicIndicator and a ViewPager. inflate creates the view with attachToRoot false,
 * adds it to the parent only when attachToParent is true, and passes it to bind. bind checks four
 * ids in order, throws a NullPointerException naming the first one not found, and casts the root
 * only once all four exist.
 */
package app.msg.ui;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import msg.msg_api.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class QuickMessageDialogBinding {

    public final  ConstraintLayout rootLayout;
    public final  ImageView ivSet;
    public final  MagicIndicator magicIndicator;
    public final  ViewPager viewPager;

    public QuickMessageDialogBinding(ConstraintLayout rootView, ConstraintLayout container,
        ImageView setView, MagicIndicator magicIndicator, ViewPager viewPager) {

        this.rootLayout = rootView;
        this.ivSet = setView;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public static QuickMessageDialogBinding inflate(
    LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        
        View view = inflater.inflate(R.layout.msg_quick_message_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    /**
     * Example: if container and iv_set exist but magicIndicator does not, id is
     * R.id.magicIndicator at the throw and viewPager is never searched. The pager is looked up as
     * R.id.viewPager, so only a view with exactly that id passes.
     */
    public static QuickMessageDialogBinding bind(View rootView) {
        
        View view = rootView;

        int id = R.id.container;
        ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (container != null) {
            id = R.id.iv_set;
            ImageView setView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (setView != null) {
                id = R.id.magicIndicator;
                MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(view, id);
                if (magicIndicator != null) {
                    id = R.id.viewPager;
                    ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, id);
                    if (viewPager != null) {
                        return new QuickMessageDialogBinding((ConstraintLayout) view, container, setView, magicIndicator, viewPager);
                    }
                }
            }
        }

        
        // getResourceName turns the last assigned id into the text of the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
