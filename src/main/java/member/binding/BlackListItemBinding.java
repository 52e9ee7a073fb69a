package member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.member.R;
import androidx.databinding.DataBindingUtil;

/**
 * Base binding for one row of member_black_list_item: avatar, nickname and remove action.
 */
public abstract class BlackListItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView removeText;

  /**
   * The subclass passes views in this order, so reordering the parameters requires the same change
   * at the call site.
   */
  public BlackListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarImage, TextView nicknameText, TextView removeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nicknameText = nicknameText;
    this.removeText = removeText;
  }

  @NonNull
  public static BlackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates using the component returned by DataBindingUtil.getDefaultComponent().
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The binding instance is chosen for this layout ID and returned as this type.
    return ViewDataBinding.<BlackListItemBinding>inflateInternal(inflater, R.layout.member_black_list_item, parent, attachToParent, component);
  }
}
