/*
 * Abstract data-binding type for one seat cell. It exposes the avatar, wave view, mic, admin and
 * level icons, the name, nation, position and gift-count labels, the blur and gift rows, the
 * dividers and the video container. The constructor takes all nineteen views and keeps each in its
 * own final field. The subclass fixes which inflated view goes into which parameter.
 */
package app.evbero.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitWaveView;
import com.core.uikit.view.room.UiKitAvatarView;

public abstract class PartySeatItemBinding extends ViewDataBinding {
  @NonNull
  public final UiKitAvatarView avatar;

  @NonNull
  public final UiKitWaveView waveView;

  @NonNull
  public final ImageView ivAdmin;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivDefaultSeat;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivMicSwitch;

  @NonNull
  public final ImageView ivSeatHome;

  @NonNull
  public final LinearLayout llBlur;

  @NonNull
  public final LinearLayout llGiftCount;

  @NonNull
  public final LinearLayout llSeatPosition;

  @NonNull
  public final TextView tvSeatGiftNum;

  @NonNull
  public final TextView tvSeatName;

  @NonNull
  public final TextView tvSeatNation;

  @NonNull
  public final TextView tvSeatPosition;

  @NonNull
  public final View vDividerBottom;

  @NonNull
  public final View vDividerRight;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final View viewMic;

  /**
   * Parameter order differs from the field declaration order: rootLayout comes first, and avatar
   * and waveView sit in the middle. Callers must follow this signature rather than the field list,
   * and because many parameters share a type, a swap still compiles.
   */
  public PartySeatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView ivAdmin, ImageView ivDefaultSeat, ImageView ivLevel,
      ImageView ivMicSwitch, ImageView ivSeatHome, LinearLayout llBlur, LinearLayout llGiftCount,
      LinearLayout llSeatPosition, UiKitAvatarView avatar, UiKitWaveView waveView,
      TextView tvSeatGiftNum, TextView tvSeatName, TextView tvSeatNation, TextView tvSeatPosition,
      View vDividerBottom, View vDividerRight, FrameLayout videoContainer, View viewMic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.waveView = waveView;
    this.ivAdmin = ivAdmin;
    this.rootLayout = rootLayout;
    this.ivDefaultSeat = ivDefaultSeat;
    this.ivLevel = ivLevel;
    this.ivMicSwitch = ivMicSwitch;
    this.ivSeatHome = ivSeatHome;
    this.llBlur = llBlur;
    this.llGiftCount = llGiftCount;
    this.llSeatPosition = llSeatPosition;
    this.tvSeatGiftNum = tvSeatGiftNum;
    this.tvSeatName = tvSeatName;
    this.tvSeatNation = tvSeatNation;
    this.tvSeatPosition = tvSeatPosition;
    this.vDividerBottom = vDividerBottom;
    this.vDividerRight = vDividerRight;
    this.videoContainer = videoContainer;
    this.viewMic = viewMic;
  }
}
