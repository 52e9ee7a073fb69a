/*
 * Holds the eight views of a settings row as public fields for the concrete binding that inflates
 * member_mine_item.
 */
package app.member.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of member_mine_item, the settings row of ItemInfoView.
 */
public abstract class ItemInfoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View lineView;

  @NonNull
  public final View redDotView;

  /**
   * Subclasses pass the views in this order. localFieldCount goes to ViewDataBinding, which sizes
   * its observed-field tracking from it.
   */
  protected ItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ConstraintLayout itemLayout, ImageView arrowImage, ImageView iconImage,
      TextView valueText, TextView nameText, View lineView, View redDotView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.itemLayout = itemLayout;
    this.arrowImage = arrowImage;
    this.iconImage = iconImage;
    this.valueText = valueText;
    this.nameText = nameText;
    this.lineView = lineView;
    this.redDotView = redDotView;
  }
}
