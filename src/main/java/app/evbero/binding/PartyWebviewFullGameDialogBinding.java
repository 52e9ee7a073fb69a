/*
 * Binds the full-game webview dialog layout. inflate creates
 * party_webview_full_game_dialog_fragment, optionally adds it to a parent and passes it to bind,
 * which resolves six child ids in order and builds the holder only when all are found. Every found
 * child is kept in a public final field next to the root: the container FrameLayout, the
 * CircleIndicator, the LiveBanner, the progress image, the SVGA view and the progress text.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.uikit.view.UiKitSVGAImageView;
import com.zaldanor.evbero.R;
import com.zaldanor.evbero.view.banner.LiveBanner;
import com.youth.banner.indicator.CircleIndicator;

import androidx.viewbinding.ViewBindings;

public final class PartyWebviewFullGameDialogBinding {

    public final ConstraintLayout rootView;
    /**
     * Found under the container id as a FrameLayout, and the cast fails for any other view class.
     */
    public final FrameLayout container;
    public final CircleIndicator indicator;
    public final LiveBanner ivPartyBanner;
    public final ImageView ivProgress;
    public final UiKitSVGAImageView svUpload;
    public final TextView tvProgress;

    public PartyWebviewFullGameDialogBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, CircleIndicator circleIndicator, LiveBanner liveBanner, ImageView imageView, UiKitSVGAImageView uiKitSVGAImageView, TextView textView) {
        this.rootView = constraintLayout;
        this.container = frameLayout;
        this.indicator = circleIndicator;
        this.ivPartyBanner = liveBanner;
        this.ivProgress = imageView;
        this.svUpload = uiKitSVGAImageView;
        this.tvProgress = textView;
    }

    /**
     * Order is container, indicator, iv_party_banner, iv_progress, sv_upload, tv_progress. i is
     * updated before each search, so the first null leaves that id in i and the remaining ids are
     * never checked.
     */
    public static PartyWebviewFullGameDialogBinding bind(View view) {
        int i = R.id.container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = R.id.indicator;
            CircleIndicator circleIndicator = (CircleIndicator) ViewBindings.findChildViewById(view, i);
            if (circleIndicator != null) {
                i = R.id.iv_party_banner;
                LiveBanner liveBanner = (LiveBanner) ViewBindings.findChildViewById(view, i);
                if (liveBanner != null) {
                    i = R.id.iv_progress;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = R.id.sv_upload;
                        UiKitSVGAImageView uiKitSVGAImageView = (UiKitSVGAImageView) ViewBindings.findChildViewById(view, i);
                        if (uiKitSVGAImageView != null) {
                            i = R.id.tv_progress;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                // Reached only when all six lookups succeed, and the root cast to
                                // ConstraintLayout happens last.
                                return new PartyWebviewFullGameDialogBinding((ConstraintLayout) view, frameLayout, circleIndicator, liveBanner, imageView, uiKitSVGAImageView, textView);
                            }
                        }
                    }
                }
            }
        }
        // For example, if sv_upload is missing, four lookups pass, i holds R.id.sv_upload, and the
        // message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * With a null parent, the inflater gives the root no parent layout params, and nothing is
     * attached.
     */
    public static PartyWebviewFullGameDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PartyWebviewFullGameDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only for layout params. Attaching is done separately so bind always
        // receives the inflated root. A null viewGroup with attachToParent true throws.
        View inflate = layoutInflater.inflate(R.layout.party_webview_full_game_dialog_fragment, viewGroup, false);
        if (attachToParent) {
            // Added before bind validates the tree, so a bind failure leaves the view in
            // viewGroup.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
