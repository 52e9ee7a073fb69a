package app.live.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.LinearGradientTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holder for a list item's views. It has no inflate method, so an instance exists only through a
 * subclass constructor.
 */
public abstract class LiveVideoListItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivAnchorStatus;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final LinearGradientTextView nameGradient;

  @NonNull
  public final ShapeableImageView sivAvatar;

  @NonNull
  public final TextView tvOnlineStatus;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvVideoListCountry;

  @NonNull
  public final TextView tvVideoListName;

  @NonNull
  public final TextView tvVideoListPrice;

  @NonNull
  public final View vHalfTransparentPanel2;

  /**
   * Five TextView parameters run in a row, from tvOnlineStatus to tvVideoListPrice. A swapped
   * argument compiles and binds the wrong view, so callers have to match them by position.
   */
  public LiveVideoListItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivAnchorStatus, @NonNull ImageView ivCard,
      @NonNull LinearGradientTextView nameGradient, @NonNull ShapeableImageView sivAvatar,
      @NonNull TextView tvOnlineStatus, @NonNull TextView tvTag,
      @NonNull TextView tvVideoListCountry, @NonNull TextView tvVideoListName,
      @NonNull TextView tvVideoListPrice, @NonNull View vHalfTransparentPanel2) {
    // The super call must come first, before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnchorStatus = ivAnchorStatus;
    this.ivCard = ivCard;
    this.nameGradient = nameGradient;
    this.sivAvatar = sivAvatar;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvTag = tvTag;
    this.tvVideoListCountry = tvVideoListCountry;
    this.tvVideoListName = tvVideoListName;
    this.tvVideoListPrice = tvVideoListPrice;
    this.vHalfTransparentPanel2 = vHalfTransparentPanel2;
  }
}
