/*
 * Binds the gift float bar layout, failing fast when any required child is missing. inflate
 * creates the tree detached and passes it to bind, which looks up eight children in turn with
 * findChildViewById. bind keeps the current id so the first missing view can be reported by name.
 * The outer root stays private and is reached through getRoot, while rootLayout is a separate view
 * found among the descendants.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.business.gift.common.R;
import com.core.uikit.view.UiKitSVGAImageView;

/** Views of gift_float_single_view, the gift float bar of a room. */
public final class GiftFloatSingleViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final UiKitSVGAImageView svgaView;

  private GiftFloatSingleViewBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout rootLayout,
      @NonNull View background, @NonNull ImageView avatar, @NonNull TextView tvNickname,
      @NonNull TextView tvMessage, @NonNull ImageView giftImage, @NonNull TextView tvGift,
      @NonNull UiKitSVGAImageView svgaView) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.background = background;
    this.avatar = avatar;
    this.tvNickname = tvNickname;
    this.tvMessage = tvMessage;
    this.giftImage = giftImage;
    this.tvGift = tvGift;
    this.svgaView = svgaView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static GiftFloatSingleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached, so the returned view is this
    // layout's root; addView below attaches it when asked.
    View view = inflater.inflate(R.layout.gift_float_single_view, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static GiftFloatSingleViewBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw after this block, skipping the lookups that follow.
    missingId: {
      id = R.id.root_layout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) break missingId;
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) break missingId;
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) break missingId;
      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) break missingId;
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) break missingId;
      id = R.id.gift_image;
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) break missingId;
      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) break missingId;
      id = R.id.svga_view;
      UiKitSVGAImageView svgaView = ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) break missingId;
      // Reached only when all eight lookups succeeded; the root itself must be a RelativeLayout or
      // the cast throws.
      return new GiftFloatSingleViewBinding((RelativeLayout) rootView, rootLayout, background, avatar,
          tvNickname, tvMessage, giftImage, tvGift, svgaView);
    }
    // id still holds the id that failed, e.g. R.id.tv_gift when the first six were found and
    // tv_gift was not, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
