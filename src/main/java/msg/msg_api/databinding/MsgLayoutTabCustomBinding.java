package msg.msg_api.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only its root view and carries the ViewBinding type.
 */
public final class MsgLayoutTabCustomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  public MsgLayoutTabCustomBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
