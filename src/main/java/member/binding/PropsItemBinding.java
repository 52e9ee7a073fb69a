/*
 * Data-binding base for one row in the items list. It holds two background images, an SVGA
 * background, avatar and entry-bar groups, three car effect views (SVGA, transparent video, gift
 * video) and the name, expiry, message and use controls. The concrete class fills the fields from
 * the mapped layout. The static inflate methods create it from member_props_item, optionally under
 * a parent.
 */
package member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.gift.common.widget.GiftTransparentVideoView;
import com.core.uikit.effect.mp4.TransparentVideoView;
import com.core.uikit.view.UiKitSVGAImageView;
import com.core.uikit.view.room.UiKitAvatarView;
import com.core.uikit.view.stateview.StateTextView;
import com.member.R;

/**
 * 物品列表item
 */
public abstract class PropsItemBinding extends ViewDataBinding {
  @NonNull
  public final Group avatarGroup;

  @NonNull
  public final UiKitAvatarView avatarView;

  @NonNull
  public final Group enterBarGroup;

  @NonNull
  public final UiKitSVGAImageView giftCarSvga;

  @NonNull
  public final TransparentVideoView giftCarVideo;

  @NonNull
  public final GiftTransparentVideoView giftCarVideoMedia;

  /**
   * ivBg and imageBg are distinct views backed by the IDs iv_bg and imageBg; the constructor takes
   * imageBg first, so argument order differs from declaration order.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final StateTextView stvUse;

  @NonNull
  public final UiKitSVGAImageView svgaBg;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewBgCar;

  /**
   * Takes fifteen views after the runtime arguments, in the order PropsItemBindingImpl passes
   * them. Several share a type (two Groups, two ImageViews, two SVGA views, three TextViews), so a
   * swapped argument would still compile.
   */
  public PropsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group avatarGroup, UiKitAvatarView avatarView, ConstraintLayout clEnterBar,
      Group enterBarGroup, UiKitSVGAImageView giftCarSvga, TransparentVideoView giftCarVideo,
      GiftTransparentVideoView giftCarVideoMedia, ImageView imageBg, ImageView ivBg,
      StateTextView stvUse, UiKitSVGAImageView svgaBg, TextView tvExpireTime, TextView tvMessage,
      TextView tvName, View viewBgCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarGroup = avatarGroup;
    this.avatarView = avatarView;
    this.enterBarGroup = enterBarGroup;
    this.giftCarSvga = giftCarSvga;
    this.giftCarVideo = giftCarVideo;
    this.giftCarVideoMedia = giftCarVideoMedia;
    this.ivBg = ivBg;
    this.imageBg = imageBg;
    this.stvUse = stvUse;
    this.svgaBg = svgaBg;
    this.tvExpireTime = tvExpireTime;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.viewBgCar = viewBgCar;
  }

  /**
   * Uses the default component; attachToRoot decides whether the row is added to root or only gets
   * root's layout parameters.
   */
  @NonNull
  public static PropsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PropsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with member_props_item, returning the generated binding cast to
    // this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.member_props_item, root, attachToRoot, component);
  }
}
