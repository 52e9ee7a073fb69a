/*
 * Declares typed handles for an item layout with a circular-shaped avatar, two overlay panels,
 * four text views, a delete ImageButton, a level image and a CamLikeButton. It only stores what
 * the concrete subclass passes in. Inflation and view lookup happen in
 * MatchHistoryItemBindingImpl, which takes each view from a fixed slot of the mapped array.
 */
package app.live.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quararo.iwee.live.view.CamLikeButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class MatchHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final CamLikeButton camlikeButton;

  @NonNull
  public final ImageButton ibnDel;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final ShapeableImageView sivAvatar;

  @NonNull
  public final TextView tvLiveHistoryItemCountry;

  @NonNull
  public final TextView tvLiveMatchDatetime;

  @NonNull
  public final TextView tvMatchHistoryItemNickname;

  @NonNull
  public final TextView tvOnlineStatus;

  @NonNull
  public final View vHalfTransparentPanel;

  @NonNull
  public final View vHalfTransparentPanel2;

  /**
   * The parameter order is fixed by the subclass's super call. Swapping two parameters of the same
   * type, such as two TextViews or the two panel Views, would still compile but would bind the
   * wrong views.
   */
  public MatchHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull CamLikeButton camlikeButton, @NonNull ImageButton ibnDel,
      @NonNull ImageView ivUserLevel, @NonNull ShapeableImageView sivAvatar,
      @NonNull TextView tvLiveHistoryItemCountry, @NonNull TextView tvLiveMatchDatetime,
      @NonNull TextView tvMatchHistoryItemNickname, @NonNull TextView tvOnlineStatus,
      @NonNull View vHalfTransparentPanel, @NonNull View vHalfTransparentPanel2) {
    // The local field count passes to ViewDataBinding, which sizes its observable-field tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.camlikeButton = camlikeButton;
    this.ibnDel = ibnDel;
    this.ivUserLevel = ivUserLevel;
    this.sivAvatar = sivAvatar;
    this.tvLiveHistoryItemCountry = tvLiveHistoryItemCountry;
    this.tvLiveMatchDatetime = tvLiveMatchDatetime;
    this.tvMatchHistoryItemNickname = tvMatchHistoryItemNickname;
    this.tvOnlineStatus = tvOnlineStatus;
    this.vHalfTransparentPanel = vHalfTransparentPanel;
    this.vHalfTransparentPanel2 = vHalfTransparentPanel2;
  }
}
