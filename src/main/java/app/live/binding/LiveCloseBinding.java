/*
 * Holds typed references to the cancel button and close image of a layout whose root is a
 * ConstraintLayout. bind looks up both children by id and builds the holder, or throws a
 * NullPointerException naming the first child it cannot find.
 */
package app.live.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.live.api.R;

public final class LiveCloseBinding {
  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final ImageView ivClose;

  public LiveCloseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnCancel,
      @NonNull ImageView ivClose) {
    this.btnCancel = btnCancel;
    this.ivClose = ivClose;
  }

  @NonNull
  public static LiveCloseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each id is assigned before its lookup, so when a break leaves this block, id still holds the
    // id of the view that was not found.
    missingId: {
      id = R.id.btn_cancel;
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new LiveCloseBinding((ConstraintLayout) rootView, btnCancel, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
