/*
 * Gives typed access to a left-side voice message row: the audio player view, the coin hint layout
 * and its hint text. bind resolves the nested left head, the audio view, the coin hint layout, the
 * time text and the coin hint text by id, in that order, and then builds the binding. The first id
 * not found is reported in the thrown exception.
 */
package msg.msg_api.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabevex.view.AudioView;

import msg.msg_api.R;

public final class MsgItemMsgAudioLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AudioView msgItemAudio;

  @NonNull
  public final LinearLayout msgItemHintCoin;

  @NonNull
  public final TextView tvCoinHint;

  public MsgItemMsgAudioLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsgItemCommonLeftHeadBinding layoutHead, @NonNull AudioView msgItemAudio,
      @NonNull LinearLayout msgItemHintCoin, @NonNull ConstraintLayout container,
      @NonNull TextView msgItemTime, @NonNull TextView tvCoinHint) {
    this.rootView = rootView;
    this.msgItemAudio = msgItemAudio;
    this.msgItemHintCoin = msgItemHintCoin;
    this.tvCoinHint = tvCoinHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgItemMsgAudioLeftBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits this labelled block with id unchanged since its last assignment, which lets
    // the throw below name exactly the view that was absent. For example, it names tv_coin_hint
    // when all earlier lookups succeeded.
    missingId: {
      id = R.id.layout_head;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      MsgItemCommonLeftHeadBinding binding_layoutHead = MsgItemCommonLeftHeadBinding.bind(layoutHead);

      id = R.id.msg_item_audio;
      AudioView msgItemAudio = ViewBindings.findChildViewById(rootView, id);
      if (msgItemAudio == null) {
        break missingId;
      }

      id = R.id.msg_item_hint_coin;
      LinearLayout msgItemHintCoin = ViewBindings.findChildViewById(rootView, id);
      if (msgItemHintCoin == null) {
        break missingId;
      }

      // The cast runs after three lookups have passed, so a root that is not a ConstraintLayout
      // fails with ClassCastException only once those three views exist.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.msg_item_time;
      TextView msgItemTime = ViewBindings.findChildViewById(rootView, id);
      if (msgItemTime == null) {
        break missingId;
      }

      id = R.id.tv_coin_hint;
      TextView tvCoinHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinHint == null) {
        break missingId;
      }

      return new MsgItemMsgAudioLeftBinding(root, binding_layoutHead, msgItemAudio, msgItemHintCoin,
          root, msgItemTime, tvCoinHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
