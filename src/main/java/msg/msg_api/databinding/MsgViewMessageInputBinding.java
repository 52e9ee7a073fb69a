/*
 * Binds an already inflated message-input layout whose root is a ConstraintLayout. It exposes the
 * send text, the edit text, the audio record button, the option icons and the surrounding
 * containers. Only bind is offered, so the caller supplies the inflated root view. bind checks
 * twenty-two child ids in a fixed order and throws on the first one it cannot find. It then builds
 * the instance, with the root passed in twice: once as rootView and once as rootLayout. getRoot
 * returns rootLayout.
 */
package msg.msg_api.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.emoji.view.UiKitEmojiconGifEditText;
import com.quabevex.view.AudioRecordButton;

import msg.msg_api.R;

public final class MsgViewMessageInputBinding implements ViewBinding {
  @NonNull
  public final RecyclerView bottomRecycle;

  @NonNull
  public final ImageView btnAudioRecord;

  @NonNull
  public final RelativeLayout extendBottomLayout;

  @NonNull
  public final AudioRecordButton inputAudioButton;

  @NonNull
  public final UiKitEmojiconGifEditText inputEditText;

  @NonNull
  public final LinearLayout inputOptionsArea;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivTopics;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout layoutEmoji;

  @NonNull
  public final FrameLayout layoutPictures;

  /**
   * The root view itself, set by bind from the same object it received. It is the value getRoot
   * returns, because the constructor does not store its rootView parameter.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final View viewBg;

  /**
   * Receives the root twice, as rootView and as rootLayout, and stores only rootLayout.
   * flowAction, the layoutAudio, layoutGift, layoutTopics and layoutVideo frames, and
   * msgInputLayout are required by bind but are not assigned to any field.
   */
  public MsgViewMessageInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bottomRecycle, @NonNull ImageView btnAudioRecord,
      @NonNull RelativeLayout extendBottomLayout, @NonNull Flow flowAction,
      @NonNull AudioRecordButton inputAudioButton,
      @NonNull UiKitEmojiconGifEditText inputEditText, @NonNull LinearLayout inputOptionsArea,
      @NonNull ImageView ivAudio, @NonNull ImageView ivEmoji, @NonNull ImageView ivGift,
      @NonNull ImageView ivPicture, @NonNull ImageView ivTopics, @NonNull ImageView ivVideo,
      @NonNull FrameLayout layoutAudio, @NonNull LinearLayout layoutEmoji,
      @NonNull FrameLayout layoutGift, @NonNull FrameLayout layoutPictures,
      @NonNull ConstraintLayout rootLayout, @NonNull FrameLayout layoutTopics,
      @NonNull FrameLayout layoutVideo, @NonNull ConstraintLayout msgInputLayout,
      @NonNull TextView tvSend, @NonNull View viewBg) {
    this.bottomRecycle = bottomRecycle;
    this.btnAudioRecord = btnAudioRecord;
    this.extendBottomLayout = extendBottomLayout;
    this.inputAudioButton = inputAudioButton;
    this.inputEditText = inputEditText;
    this.inputOptionsArea = inputOptionsArea;
    this.ivAudio = ivAudio;
    this.ivEmoji = ivEmoji;
    this.ivGift = ivGift;
    this.ivPicture = ivPicture;
    this.ivTopics = ivTopics;
    this.ivVideo = ivVideo;
    this.layoutEmoji = layoutEmoji;
    this.layoutPictures = layoutPictures;
    this.rootLayout = rootLayout;
    this.tvSend = tvSend;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * ViewBindings.findChildViewById searches below rootView, which is why the root is taken by
   * casting rather than by id. A required view that is absent produces a NullPointerException
   * naming its id, not a null field.
   */
  @NonNull
  public static MsgViewMessageInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.bottom_recycle;
      RecyclerView bottomRecycle = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecycle == null) {
        break missingId;
      }

      id = R.id.btn_audio_record;
      ImageView btnAudioRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioRecord == null) {
        break missingId;
      }

      id = R.id.extend_bottom_layout;
      RelativeLayout extendBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (extendBottomLayout == null) {
        break missingId;
      }

      // flow_action is a constraint helper rather than a visible widget, but it is still looked up
      // and required like the other children.
      id = R.id.flow_action;
      Flow flowAction = ViewBindings.findChildViewById(rootView, id);
      if (flowAction == null) {
        break missingId;
      }

      id = R.id.input_audio_button;
      AudioRecordButton inputAudioButton = ViewBindings.findChildViewById(rootView, id);
      if (inputAudioButton == null) {
        break missingId;
      }

      id = R.id.input_edit_text;
      UiKitEmojiconGifEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.input_options_area;
      LinearLayout inputOptionsArea = ViewBindings.findChildViewById(rootView, id);
      if (inputOptionsArea == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_topics;
      ImageView ivTopics = ViewBindings.findChildViewById(rootView, id);
      if (ivTopics == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.layout_audio;
      FrameLayout layoutAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudio == null) {
        break missingId;
      }

      id = R.id.layout_emoji;
      LinearLayout layoutEmoji = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmoji == null) {
        break missingId;
      }

      id = R.id.layout_gift;
      FrameLayout layoutGift = ViewBindings.findChildViewById(rootView, id);
      if (layoutGift == null) {
        break missingId;
      }

      id = R.id.layout_pictures;
      FrameLayout layoutPictures = ViewBindings.findChildViewById(rootView, id);
      if (layoutPictures == null) {
        break missingId;
      }

      // This cast sits between the layout_pictures and layout_topics lookups. A root of the wrong
      // type therefore throws ClassCastException only after the seventeen lookups before it have
      // succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.layout_topics;
      FrameLayout layoutTopics = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopics == null) {
        break missingId;
      }

      id = R.id.layout_video;
      FrameLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.msg_input_layout;
      ConstraintLayout msgInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // rootView is cast a second time for the first argument and refers to the same object as
      // rootLayout.
      return new MsgViewMessageInputBinding((ConstraintLayout) rootView, bottomRecycle,
          btnAudioRecord, extendBottomLayout, flowAction, inputAudioButton, inputEditText,
          inputOptionsArea, ivAudio, ivEmoji, ivGift, ivPicture, ivTopics, ivVideo, layoutAudio,
          layoutEmoji, layoutGift, layoutPictures, rootLayout, layoutTopics, layoutVideo,
          msgInputLayout, tvSend, viewBg);
    }
    // id holds the last id assigned before the break. For example, if everything up to tv_send is
    // found but view_bg is missing, the exception names view_bg's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
