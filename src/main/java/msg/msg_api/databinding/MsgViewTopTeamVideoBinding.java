/*
 * Holds a RelativeLayout root and nothing else, with no inflate or bind, so callers build it
 * directly and read the view back through getRoot.
 */
package msg.msg_api.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MsgViewTopTeamVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  public MsgViewTopTeamVideoBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
