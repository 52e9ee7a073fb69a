/*
 * Binds the views of the party_live_close_fragment layout, whose root must be a ConstraintLayout.
 * inflate builds the view tree without attaching it, optionally adds it to the parent, then passes
 * it to bind. bind resolves 22 child ids one after another and, only when all are found, calls the
 * constructor, which copies a subset of the found views into public final fields. A missing id or
 * a root of another type ends the process with an exception, so a binding returned by bind holds
 * no null view.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.core.uikit.view.UiKitLoadingView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zaldanor.evbero.R;
import com.zaldanor.evbero.party.view.textview.RightDrawableCenterTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Each field is final and assigned once by the constructor, and there are no setters.
 */
public final class NorviTraCloseFragmentBinding {

    /**
     * The same object that bind received as its root view, cast to ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    /**
     * A ConstraintLayout Group, so changing its visibility applies to every view it references in
     * the layout.
     */
    public final Group group;
    public final ImageView ivAnchorBg;
    public final ImageView ivClose;
    public final ShapeableImageView sivAvatar;
    public final TextView tvAge;
    public final TextView tvCountry;
    public final TextView tvDuration;
    public final TextView tvFinish;
    /**
     * tvFour and tvThree are RightDrawableCenterTextView rather than TextView, so bind casts the
     * tv_four and tv_three lookups to that type, and a plain TextView under either id would throw
     * ClassCastException.
     */
    public final RightDrawableCenterTextView tvFour;
    public final TextView tvGuest;
    public final TextView tvName;
    public final TextView tvOne;
    public final RightDrawableCenterTextView tvThree;
    public final TextView tvTwo;
    /**
     * Typed as plain View because bind does not cast the view_line lookup.
     */
    public final View viewLine;
    public final TextView tvFourDesc;

    /**
     * Arguments are positional and follow bind's lookup order, so the view a field gets depends on
     * its parameter slot, not its name. For example, tvFourDesc gets the twelfth argument,
     * textView5, which bind found under tv_four_desc, while tvGuest gets the thirteenth,
     * textView6, from tv_guest. Swapping two arguments of the same type still compiles and crosses
     * the fields.
     */
    public NorviTraCloseFragmentBinding(ConstraintLayout constraintLayout, Group group, ImageView imageView, ImageView imageView2, UiKitLoadingView uiKitLoadingView, ShapeableImageView shapeableImageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, RightDrawableCenterTextView rightDrawableCenterTextView, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, RightDrawableCenterTextView rightDrawableCenterTextView2, TextView textView12, TextView textView13, TextView textView14, View view) {
        this.rootView = constraintLayout;
        this.group = group;
        this.ivAnchorBg = imageView;
        this.ivClose = imageView2;
        this.sivAvatar = shapeableImageView;
        this.tvAge = textView;
        this.tvCountry = textView2;
        this.tvDuration = textView3;
        this.tvFinish = textView4;
        this.tvFour = rightDrawableCenterTextView;
        this.tvGuest = textView6;
        this.tvName = textView9;
        this.tvOne = textView10;
        this.tvThree = rightDrawableCenterTextView2;
        this.tvTwo = textView13;
        this.viewLine = view;
        this.tvFourDesc = textView5;
    }

    /**
     * Each lookup first sets i to the id it is about to search, so when a lookup returns null, the
     * id left in i is exactly the missing one. Lookups run in a fixed order and stop at the first
     * miss, so later ids are never checked. All 22 ids must resolve for bind to return.
     */
    public static NorviTraCloseFragmentBinding bind(View view) {
        // ViewBindings.findChildViewById searches below the root rather than matching the root
        // itself, and returns null when no view has the id.
        int i = R.id.group;
        Group group = (Group) ViewBindings.findChildViewById(view, i);
        if (group != null) {
            i = R.id.iv_anchor_bg;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.iv_close;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = R.id.loading;
                    UiKitLoadingView uiKitLoadingView = (UiKitLoadingView) ViewBindings.findChildViewById(view, i);
                    if (uiKitLoadingView != null) {
                        i = R.id.siv_avatar;
                        // Casts like this one throw ClassCastException, not the
                        // NullPointerException below, when the id exists but names a view of
                        // another class.
                        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
                        if (shapeableImageView != null) {
                            i = R.id.tv_age;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                i = R.id.tv_country;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView2 != null) {
                                    i = R.id.tv_duration;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView3 != null) {
                                        i = R.id.tv_finish;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView4 != null) {
                                            i = R.id.tv_four;
                                            RightDrawableCenterTextView rightDrawableCenterTextView = (RightDrawableCenterTextView) ViewBindings.findChildViewById(view, i);
                                            if (rightDrawableCenterTextView != null) {
                                                i = R.id.tv_four_desc;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView5 != null) {
                                                    i = R.id.tv_guest;
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView6 != null) {
                                                        i = R.id.tv_label_duration;
                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView7 != null) {
                                                            i = R.id.tv_label_guest;
                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (textView8 != null) {
                                                                i = R.id.tv_name;
                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (textView9 != null) {
                                                                    i = R.id.tv_one;
                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (textView10 != null) {
                                                                        i = R.id.tv_one_desc;
                                                                        TextView textView11 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                        if (textView11 != null) {
                                                                            i = R.id.tv_three;
                                                                            RightDrawableCenterTextView rightDrawableCenterTextView2 = (RightDrawableCenterTextView) ViewBindings.findChildViewById(view, i);
                                                                            if (rightDrawableCenterTextView2 != null) {
                                                                                i = R.id.tv_three_desc;
                                                                                TextView textView12 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                if (textView12 != null) {
                                                                                    i = R.id.tv_two;
                                                                                    TextView textView13 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                    if (textView13 != null) {
                                                                                        i = R.id.tv_two_desc;
                                                                                        TextView textView14 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                        if (textView14 != null) {
                                                                                            i = R.id.view_line;
                                                                                            // The one lookup with no cast, so a view of any
                                                                                            // class is accepted under view_line.
                                                                                            View viewLine = ViewBindings.findChildViewById(view, i);
                                                                                            if (viewLine != null) {
                                                                                                // Reached only once all 22 lookups succeed. The root
                                                                                                // is cast to ConstraintLayout here, after the
                                                                                                // children were found, so a wrong root type surfaces
                                                                                                // as ClassCastException only when every child id has
                                                                                                // resolved.
                                                                                                return new NorviTraCloseFragmentBinding((ConstraintLayout) view, group, imageView, imageView2, uiKitLoadingView, shapeableImageView, textView, textView2, textView3, textView4, rightDrawableCenterTextView, textView5, textView6, textView7, textView8, textView9, textView10, textView11, rightDrawableCenterTextView2, textView12, textView13, textView14, viewLine);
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
        // Shared exit for every failed lookup. For example, if tv_guest is absent, i was set to
        // R.id.tv_guest just before its search, the null check fails, control falls through all
        // enclosing blocks, and the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Entry point for creating the layout. attachToParent controls only whether the new root is
     * added to viewGroup, not whether viewGroup supplies layout params.
     */
    public static NorviTraCloseFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating without attaching and then adding the view gives bind the inflated root, not
        // the parent. viewGroup may be null only when attachToParent is false.
        View inflate = layoutInflater.inflate(R.layout.party_live_close_fragment, viewGroup, false);
        // addView uses the layout params the inflater generated from viewGroup, so the view keeps
        // the width and height set in its XML.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind then validates the tree. If it throws after addView, the view stays attached to
        // viewGroup.
        return bind(inflate);
    }

    /**
     * Returns the root passed to bind, which inflate has already added to viewGroup when
     * attachToParent was true.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
