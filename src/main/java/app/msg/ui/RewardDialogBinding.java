/*
 * Binds the reward dialog layout, whose root is a ConstraintLayout holding a detail button, a
 * background image, an SVGA animation view, a description and stroked reward text. The
 * one-argument inflate delegates with no parent, and the three-argument inflate inflates and
 * optionally attaches. Both finish in bind, which checks every required child and builds the
 * holder.
 */
package app.msg.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.uikit.view.StrokeTextView;
import com.core.uikit.view.UiKitSVGAImageView;

import msg.msg_api.R;
import androidx.viewbinding.ViewBindings;

public final class RewardDialogBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView buttonDetailIcon;
    @NonNull
    public final UiKitSVGAImageView svgaView;
    @NonNull
    public final AppCompatTextView descText;
    @NonNull
    public final StrokeTextView rewardText;

    public RewardDialogBinding(@NonNull ConstraintLayout rootView , @NonNull AppCompatImageView buttonDetailIcon, @NonNull ImageView imageBg, @NonNull UiKitSVGAImageView svgaIcon, @NonNull AppCompatTextView desc, @NonNull StrokeTextView reward) {
        this.rootLayout = rootView;
        this.buttonDetailIcon = buttonDetailIcon;
        this.svgaView = svgaIcon;
        this.descText = desc;
        this.rewardText = reward;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout params on the root are not resolved against a container and
        // nothing is attached; the caller must place the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so inflate returns the layout root for bind; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.msg_dialog_privage_call_reward, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RewardDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so a break leaves id on the first missing view in the
        // order buttonDetail, imageBg, svga_box, textDesc, tv_reward.
        missingId: {
            id = R.id.buttonDetail;
            AppCompatImageView buttonDetail = ViewBindings.findChildViewById(rootView, id);
            if (buttonDetail == null) {
                break missingId;
            }

            id = R.id.imageBg;
            ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
            if (imageBg == null) {
                break missingId;
            }

            id = R.id.svga_box;
            UiKitSVGAImageView svgaIcon = ViewBindings.findChildViewById(rootView, id);
            if (svgaIcon == null) {
                break missingId;
            }

            id = R.id.textDesc;
            AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.tv_reward;
            StrokeTextView reward = ViewBindings.findChildViewById(rootView, id);
            if (reward == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout. The svga_box view becomes svgaView,
            // textDesc becomes descText and tv_reward becomes rewardText.
            return new RewardDialogBinding((ConstraintLayout) rootView, buttonDetail, imageBg, svgaIcon, desc, reward);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
