/*
 * Wraps the conversation tab screen with view binding. inflate or inflateWithParent creates the
 * layout from msg_fragment_tab_conversation and passes it to bind. bind looks up fourteen children
 * in a fixed order before building the binding. The binding exposes thirteen final view references
 * plus the root for callers to drive directly. Any missing child makes bind throw with that
 * child's resource name, so the layout must keep every id bind asks for.
 */
package app.msg.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.core.uikit.view.UiKitSVGAImageView;
import com.core.uikit.view.stateview.StateConstraintLayout;
import com.live.api.view.party.PartyFootPrintView;

import androidx.viewbinding.ViewBindings;

import msg.msg_api.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ConversationTabBinding {

    /**
     * The inflated root, cast from the view that bind receives.
     */
    public final ConstraintLayout rootView;

    public final StateConstraintLayout sayHiLayout;

    /**
     * sayHiImage comes from ivSayHi and guideBgImage from ivGuideBg, even though the constructor
     * takes ivGuideBg first. Keep that mapping intact when editing the parameter list or the call
     * in bind.
     */
    public final ImageView sayHiImage;
    public final ImageView guideBgImage;

    public final LinearLayout goLiveTips;

    public final MagicIndicator magicIndicator;

    public final RelativeLayout guideBgLayout;

    public final UiKitSVGAImageView sayHiSvga;

    public final TextView guideNext;

    public final TextView sayHi;

    public final TextView sayHiTips;

    public final PartyFootPrintView footPrintView;

    public final ViewPager viewPager;

    /**
     * llNextOne and tvGudieDesc are not stored, although bind still requires them to
     * exist.
     */
    public ConversationTabBinding(ConstraintLayout rootView, StateConstraintLayout clSayHi, ImageView ivGuideBg, ImageView ivSayHi, LinearLayout llGoLiveTips, LinearLayout llNextOne, MagicIndicator magicIndicator, RelativeLayout rlGuideBg, UiKitSVGAImageView svgaSayHi, TextView tvGudieDesc, TextView tvGuideNext, TextView tvSayHi, TextView tvSayHiTips, PartyFootPrintView viewFootprint, ViewPager viewPager) {
        this.rootView = rootView;
        this.sayHiLayout = clSayHi;
        this.sayHiImage = ivSayHi;
        this.guideBgImage = ivGuideBg;
        this.goLiveTips = llGoLiveTips;
        this.magicIndicator = magicIndicator;
        this.guideBgLayout = rlGuideBg;
        this.sayHiSvga = svgaSayHi;
        this.guideNext = tvGuideNext;
        this.sayHi = tvSayHi;
        this.sayHiTips = tvSayHiTips;
        this.footPrintView = viewFootprint;
        this.viewPager = viewPager;
    }

    /**
     * Every listed child is required, including the two the constructor drops. Removing any of
     * them from the layout makes bind throw, even if nothing reads it. i always holds the id being
     * looked up, so the exception names the first view not found.
     */
    public static ConversationTabBinding bind(View view) {
        // The chain starts at cl_say_hi, so a layout missing that view fails before any other
        // lookup.
        int i = R.id.cl_say_hi;
        StateConstraintLayout stateConstraintLayout = ViewBindings.findChildViewById(view, i);
        if (stateConstraintLayout != null) {
            i = R.id.iv_guide_bg;
            ImageView imageView = ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.iv_say_hi;
                ImageView imageView2 = ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = R.id.ll_go_live_tips;
                    LinearLayout linearLayout = ViewBindings.findChildViewById(view, i);
                    if (linearLayout != null) {
                        i = R.id.ll_next_one;
                        LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, i);
                        if (linearLayout2 != null) {
                            i = R.id.magicIndicator;
                            MagicIndicator magicIndicator2 = ViewBindings.findChildViewById(view, i);
                            if (magicIndicator2 != null) {
                                i = R.id.rl_guide_bg;
                                RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, i);
                                if (relativeLayout != null) {
                                    i = R.id.svga_say_hi;
                                    UiKitSVGAImageView uiKitSVGAImageView = ViewBindings.findChildViewById(view, i);
                                    if (uiKitSVGAImageView != null) {
                                        // Example: if every child is present except tv_gudie_desc,
                                        // the first eight lookups succeed, i holds
                                        // R.id.tv_gudie_desc at the throw, and the message names
                                        // it.
                                        i = R.id.tv_gudie_desc;
                                        TextView textView = ViewBindings.findChildViewById(view, i);
                                        if (textView != null) {
                                            i = R.id.tv_guide_next;
                                            TextView textView2 = ViewBindings.findChildViewById(view, i);
                                            if (textView2 != null) {
                                                i = R.id.tv_say_hi;
                                                TextView textView3 = ViewBindings.findChildViewById(view, i);
                                                if (textView3 != null) {
                                                    i = R.id.tv_say_hi_tips;
                                                    TextView textView4 = ViewBindings.findChildViewById(view, i);
                                                    if (textView4 != null) {
                                                        i = R.id.view_footprint;
                                                        PartyFootPrintView partyFootPrintView = ViewBindings.findChildViewById(view, i);
                                                        if (partyFootPrintView != null) {
                                                            i = R.id.viewPager;
                                                            ViewPager viewPager2 = ViewBindings.findChildViewById(view, i);
                                                            if (viewPager2 != null) {
                                                                // The root is cast to ConstraintLayout only here,
                                                                // after all lookups, so a root of another type
                                                                // passes every lookup and then fails with
                                                                // ClassCastException. Arguments are positional:
                                                                // imageView is iv_guide_bg and imageView2 is
                                                                // iv_say_hi, matching the constructor's ivGuideBg,
                                                                // ivSayHi order.
                                                                return new ConversationTabBinding((ConstraintLayout) view, stateConstraintLayout, imageView, imageView2, linearLayout, linearLayout2, magicIndicator2, relativeLayout, uiKitSVGAImageView, textView, textView2, textView3, textView4, partyFootPrintView, viewPager2);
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Passes a null parent and false, so the root is created without parent layout params and is
     * not attached; attaching it is left to the caller.
     */
    public static ConversationTabBinding inflate(LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches directly. When attachToParent is true, the view is added to viewGroup
     * afterwards, so viewGroup must be non-null. When attachToParent is false, viewGroup may be null.
     */
    public static ConversationTabBinding inflateWithParent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup here, even with false, lets the inflater build layout params for the
        // root from that parent.
        View inflate = layoutInflater.inflate(R.layout.msg_fragment_tab_conversation, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The same view that was passed to bind.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
