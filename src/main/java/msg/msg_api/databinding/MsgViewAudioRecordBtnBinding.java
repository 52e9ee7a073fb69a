/*
 * Holds typed references to the audio record button's views under a RelativeLayout root. Callers
 * supply an already inflated root to bind. bind looks up six child views by id in a fixed order
 * and throws a NullPointerException naming the first id it cannot find. Otherwise it passes them
 * to the constructor, which keeps five of them in public fields; the root stays private and is
 * reached through getRoot.
 */
package msg.msg_api.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsavo.view.CircleProgressView;

import msg.msg_api.R$id;

public final class MsgViewAudioRecordBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout audioButton;

  @NonNull
  public final ImageView audioIcon;

  @NonNull
  public final TextView audioHint;

  @NonNull
  public final TextView actionHint;

  @NonNull
  public final CircleProgressView progressView;

  /**
   * audioLayout is required by bind but is not kept in a field.
   */
  public MsgViewAudioRecordBtnBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout audioButton, @NonNull ImageView audioIcon, @NonNull TextView audioHint,
      @NonNull RelativeLayout audioLayout, @NonNull TextView actionHint,
      @NonNull CircleProgressView progressView) {
    this.rootView = rootView;
    this.audioButton = audioButton;
    this.audioIcon = audioIcon;
    this.audioHint = audioHint;
    this.actionHint = actionHint;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgViewAudioRecordBtnBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the message after the block names the missing view. For
    // example, if view_time is absent, the first five lookups pass and the error names view_time.
    int id;
    missingId: {
      id = R$id.audio_btn;
      FrameLayout audioBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioBtn == null) {
        break missingId;
      }

      id = R$id.audio_btn_icon;
      ImageView audioBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioBtnIcon == null) {
        break missingId;
      }

      id = R$id.audio_hint;
      TextView audioHint = ViewBindings.findChildViewById(rootView, id);
      if (audioHint == null) {
        break missingId;
      }

      id = R$id.layout_audio;
      RelativeLayout layoutAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudio == null) {
        break missingId;
      }

      id = R$id.tv_action_hint;
      TextView tvActionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvActionHint == null) {
        break missingId;
      }

      id = R$id.view_time;
      CircleProgressView viewTime = ViewBindings.findChildViewById(rootView, id);
      if (viewTime == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws a ClassCastException.
      return new MsgViewAudioRecordBtnBinding((RelativeLayout) rootView, audioBtn, audioBtnIcon,
          audioHint, layoutAudio, tvActionHint, viewTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
