/*
 * Abstract data binding for a video list item layout, holding ten views of the card as final
 * fields; the root view goes to ViewDataBinding and has no field here. No inflate methods are
 * declared, so instances come from a subclass such as LiveVideoListItemBindingImpl, which supplies
 * the views in constructor order.
 */
package app.live.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.LinearGradientTextView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LiveVideoListItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView anchorStatusIcon;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final LinearGradientTextView nameGradient;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView onlineStatusText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  /**
   * Typed as plain View, so only View methods such as visibility and background are available
   * without a cast.
   */
  @NonNull
  public final View vHalfTransparentPanel2;

  /**
   * Five TextView parameters run in a row, from onlineStatusText to priceText. A swapped
   * argument compiles and binds the wrong view, so callers have to match them by position.
   */
  public LiveVideoListItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView anchorStatusIcon, @NonNull ImageView cardImage,
      @NonNull LinearGradientTextView nameGradient, @NonNull ShapeableImageView avatarImage,
      @NonNull TextView onlineStatusText, @NonNull TextView tagText,
      @NonNull TextView countryText, @NonNull TextView nameText,
      @NonNull TextView priceText, @NonNull View vHalfTransparentPanel2) {
    // Passes the local field count on so ViewDataBinding can size its observer table; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorStatusIcon = anchorStatusIcon;
    this.cardImage = cardImage;
    this.nameGradient = nameGradient;
    this.avatarImage = avatarImage;
    this.onlineStatusText = onlineStatusText;
    this.tagText = tagText;
    this.countryText = countryText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.vHalfTransparentPanel2 = vHalfTransparentPanel2;
  }
}
