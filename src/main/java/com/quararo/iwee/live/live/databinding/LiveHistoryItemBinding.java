/*
 * Exposes final, typed references to the views of one row layout: an avatar image, a button, an
 * image button, six TextViews and two plain Views. The class is abstract and declares no static
 * inflate, so an instance can only come from a subclass constructor that supplies every view.
 */
package com.quararo.iwee.live.live.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class LiveHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendMsg;

  @NonNull
  public final ImageButton ibnDel;

  @NonNull
  public final ShapeableImageView sivAvatar;

  @NonNull
  public final TextView tvLiveHistoryItemCountry;

  @NonNull
  public final TextView tvLiveMatchDatetime;

  @NonNull
  public final TextView tvLiveMatchDuration;

  @NonNull
  public final TextView tvMatchHistoryItemGenderAge;

  @NonNull
  public final TextView tvMatchHistoryItemNickname;

  @NonNull
  public final TextView tvOnlineStatus;

  @NonNull
  public final View vHalfTransparentPanel;

  @NonNull
  public final View vHalfTransparentPanel2;

  /**
   * The parameter order is the contract with the subclass. Six TextView parameters run in a row,
   * followed by two plain Views, so swapping two of them compiles but shows data in the wrong
   * view. _localFieldCount is passed to the superclass unchanged.
   */
  public LiveHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSendMsg, ImageButton ibnDel, ShapeableImageView sivAvatar,
      TextView tvLiveHistoryItemCountry, TextView tvLiveMatchDatetime, TextView tvLiveMatchDuration,
      TextView tvMatchHistoryItemGenderAge, TextView tvMatchHistoryItemNickname,
      TextView tvOnlineStatus, View vHalfTransparentPanel, View vHalfTransparentPanel2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendMsg = btnSendMsg;
    this.ibnDel = ibnDel;
    this.sivAvatar = sivAvatar;
    this.tvLiveHistoryItemCountry = tvLiveHistoryItemCountry;
    this.tvLiveMatchDatetime = tvLiveMatchDatetime;
    this.tvLiveMatchDuration = tvLiveMatchDuration;
    this.tvMatchHistoryItemGenderAge = tvMatchHistoryItemGenderAge;
    this.tvMatchHistoryItemNickname = tvMatchHistoryItemNickname;
    this.tvOnlineStatus = tvOnlineStatus;
    this.vHalfTransparentPanel = vHalfTransparentPanel;
    this.vHalfTransparentPanel2 = vHalfTransparentPanel2;
  }
}
