/*
 * Abstract binding for the member_item_video layout that exposes only the thumbnail image. The
 * inflate overloads load that layout through ViewDataBinding.inflateInternal, and the shorter
 * overload supplies DataBindingUtil's default component.
 */
package member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.member.R;

import androidx.databinding.DataBindingUtil;

public abstract class MemberItemVideoBinding extends ViewDataBinding {
  public final ShapeableImageView thumbnail;

  /**
   * Stores the already resolved thumbnail view in the public field.
   */
  public MemberItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivThumbnail, ImageView ivVideoPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = ivThumbnail;
  }

  @Deprecated
  public static MemberItemVideoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated item is added to root, and component is handed on
    // to the created binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.member_item_video, root, attachToRoot, component);
  }

  public static MemberItemVideoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
