package app.evbero.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitWaveView;
import com.core.uikit.view.room.UiKitAvatarView;

/**
 * Views of one CP room seat (party_cp_room_seat_item): the seat frame, the empty-seat image, the
 * mic state, the avatar with its speaking wave, the host flag and the name.
 */
public abstract class PartySeatBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout seatContainer;

  @NonNull
  public final ImageView ivSeat;

  @NonNull
  public final ImageView ivMicStatus;

  @NonNull
  public final UiKitAvatarView avatarView;

  @NonNull
  public final UiKitWaveView waveView;

  @NonNull
  public final TextView hostFlag;

  @NonNull
  public final TextView tvNickname;

  protected PartySeatBaseBinding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout seatContainer, ImageView ivSeat, ImageView ivMicStatus,
      UiKitAvatarView avatarView, UiKitWaveView waveView, TextView hostFlag, TextView tvNickname) {
    super(bindingComponent, root, localFieldCount);
    this.seatContainer = seatContainer;
    this.ivSeat = ivSeat;
    this.ivMicStatus = ivMicStatus;
    this.avatarView = avatarView;
    this.waveView = waveView;
    this.hostFlag = hostFlag;
    this.tvNickname = tvNickname;
  }
}
