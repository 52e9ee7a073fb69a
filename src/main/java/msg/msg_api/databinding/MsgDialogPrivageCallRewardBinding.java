/*
 * Connects the views of the private-call reward dialog layout to typed fields. inflate builds the
 * view tree, adds it to a parent only when asked, and hands it to bind, which looks up each
 * required child by id and either returns a binding holding the root and four children or throws,
 * naming the first id it could not find.
 */
package msg.msg_api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.StrokeTextView;
import com.core.uikit.view.UiKitSVGAImageView;

import msg.msg_api.R;

public final class MsgDialogPrivageCallRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonDetail;

  @NonNull
  public final UiKitSVGAImageView svgaBox;

  @NonNull
  public final AppCompatTextView textDesc;

  @NonNull
  public final StrokeTextView tvReward;

  public MsgDialogPrivageCallRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonDetail, @NonNull ImageView imageBg,
      @NonNull UiKitSVGAImageView svgaBox, @NonNull AppCompatTextView textDesc,
      @NonNull StrokeTextView tvReward) {
    this.rootView = rootView;
    this.buttonDetail = buttonDetail;
    this.svgaBox = svgaBox;
    this.textDesc = textDesc;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgDialogPrivageCallRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached, so the caller adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgDialogPrivageCallRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the inflater build layout params from parent,
    // while the actual attach is done just below and only when requested.
    View root = inflater.inflate(R.layout.msg_dialog_privage_call_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgDialogPrivageCallRewardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break from this labelled block skips the return and falls through to the error path with
    // id still holding the id that failed; for example, a missing svga_box leaves id as
    // R.id.svga_box.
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
      UiKitSVGAImageView svgaBox = ViewBindings.findChildViewById(rootView, id);
      if (svgaBox == null) {
        break missingId;
      }

      id = R.id.textDesc;
      AppCompatTextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      StrokeTextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new MsgDialogPrivageCallRewardBinding((ConstraintLayout) rootView, buttonDetail,
          imageBg, svgaBox, textDesc, tvReward);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
