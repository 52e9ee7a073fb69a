/*
 * Declares the six views of member_item_video_layout as final fields and inflates that layout
 * through the data-binding runtime. The views are the root, add image, icon, play image, shadow
 * image and upload animation. A subclass supplies them through the constructor in that fixed
 * order.
 */
package member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitSVGAImageView;
import com.google.android.material.imageview.ShapeableImageView;
import com.member.R;

import androidx.databinding.DataBindingUtil;

public abstract class MemberVideoItemBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final ShapeableImageView addImage;

  public final ImageView iconImage;

  public final ImageView playImage;

  public final ShapeableImageView shadowImage;

  public final UiKitSVGAImageView uploadAnimation;

  /**
   * addImage and shadowImage are both ShapeableImageView, and iconImage and playImage are both
   * ImageView, so a subclass that passes two of them swapped compiles but binds the wrong views.
   */
  public MemberVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ShapeableImageView addImage, ImageView iconImage, ImageView playImage,
      ShapeableImageView shadowImage, UiKitSVGAImageView uploadAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.addImage = addImage;
    this.iconImage = iconImage;
    this.playImage = playImage;
    this.shadowImage = shadowImage;
    this.uploadAnimation = uploadAnimation;
  }

  public static MemberVideoItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberVideoItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (MemberVideoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.member_item_video_layout, root, attachToRoot, component);
  }
}
