/*
 * Data-binding base class exposing the views of the mic-up dialog layout. inflate passes
 * party_live_mic_up_dialog to ViewDataBinding.inflateInternal, which creates a
 * MicUpDialogBindingImpl. That subclass maps the view tree and calls this constructor with each
 * view in parameter order.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.imageview.ShapeableImageView;
import com.zaldanor.evbero.R;

public abstract class MicUpDialogBinding extends ViewDataBinding {
  /**
   * MicUpDialogBindingImpl gives this bindings[0], the inflated root.
   */
  public final ConstraintLayout rootLayout;

  /**
   * Receives the view whose id is cl_dialog_main.
   */
  public final ConstraintLayout contentLayout;

  public final ShapeableImageView avatar;

  public final TextView agree;

  public final TextView anchorName;

  public final TextView cameraOn;

  public final TextView close;

  public final TextView dialogContent;

  /**
   * A plain View (id view_avatar_bg), so only View methods are available without a cast.
   */
  public final View avatarBackground;

  public MicUpDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout, ShapeableImageView avatar,
      Space space, TextView agree, TextView anchorName, TextView cameraOn, TextView close,
      TextView dialogContent, View avatarBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.avatar = avatar;
    this.agree = agree;
    this.anchorName = anchorName;
    this.cameraOn = cameraOn;
    this.close = close;
    this.dialogContent = dialogContent;
    this.avatarBackground = avatarBackground;
  }

  public static MicUpDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MicUpDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (MicUpDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.party_live_mic_up_dialog, root, attachToRoot, component);
  }
}
