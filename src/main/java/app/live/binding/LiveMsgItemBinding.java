/*
 * Wraps a root view that must itself be a LiveMsgItem; no child lookups happen, so bind only
 * checks for null and casts.
 */
package app.live.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.live.api.view.LiveMsgItem;

import java.util.Objects;

public final class LiveMsgItemBinding {
  @NonNull
  public final LiveMsgItem liveMsgView;

  public LiveMsgItemBinding(@NonNull LiveMsgItem rootView, @NonNull LiveMsgItem root) {
    this.liveMsgView = root;
  }

  @NonNull
  public static LiveMsgItemBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView before the cast is
    // reached.
    Objects.requireNonNull(rootView, "rootView");
    LiveMsgItem root = (LiveMsgItem) rootView;
    return new LiveMsgItemBinding((LiveMsgItem) rootView, root);
  }
}
