/*
 * Declares the typed binding for the member_fragment_delete_account layout and exposes five of its
 * views as public final fields, so callers can reach them without a findViewById lookup. The
 * static inflate methods inflate that layout through ViewDataBinding.inflateInternal and return
 * the binding that the data-binding mapper builds for it.
 */
package member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitTitleBar;
import com.core.uikit.view.stateview.StateTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.member.R;

import androidx.databinding.DataBindingUtil;

public abstract class DeleteAccountFragmentBinding extends ViewDataBinding {
  public final ShapeableImageView avatar;

  public final UiKitTitleBar titleBar;

  public final TextView idText;

  public final StateTextView logoutButton;

  public final TextView nameText;

  /**
   * Keeps only the avatar image, title bar, id text, logout state button and name text. The views
   * must already be resolved before this constructor runs.
   */
  public DeleteAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAvatar, ShapeableImageView sivAvatar, UiKitTitleBar titlebar,
      TextView tvAccountCancel, TextView tvId, StateTextView tvLogout, TextView tvName,
      TextView tvNote, TextView tvNoteDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = sivAvatar;
    this.titleBar = titlebar;
    this.idText = tvId;
    this.logoutButton = tvLogout;
    this.nameText = tvName;
  }

  @Deprecated
  public static DeleteAccountFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated layout is added to root, and component is handed
    // on to the binding that is created.
    return ViewDataBinding.inflateInternal(inflater, R.layout.member_fragment_delete_account, root, attachToRoot, component);
  }

  public static DeleteAccountFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the default binding component that
    // DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
