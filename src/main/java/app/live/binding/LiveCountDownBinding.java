/*
 * Binds a ConstraintLayout-rooted layout holding a done text and a countdown text, and fails fast
 * with the resource name of whichever child is absent.
 */
package app.live.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.live.api.R;

public final class LiveCountDownBinding {
  @NonNull
  public final TextView doneText;

  @NonNull
  public final TextView countDownText;

  public LiveCountDownBinding(@NonNull ConstraintLayout rootView, @NonNull TextView doneText,
      @NonNull TextView countDownText) {
    this.doneText = doneText;
    this.countDownText = countDownText;
  }

  @NonNull
  public static LiveCountDownBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The view under btn_done is assigned to a TextView, so it must be a TextView or a subclass
      // such as Button, or the assignment throws ClassCastException.
      id = R.id.btn_done;
      // findChildViewById searches the views below rootView, not rootView itself; a null result
      // breaks out with id still set to this lookup's id.
      TextView doneText = ViewBindings.findChildViewById(rootView, id);
      if (doneText == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView countDownText = ViewBindings.findChildViewById(rootView, id);
      if (countDownText == null) {
        break missingId;
      }

      return new LiveCountDownBinding((ConstraintLayout) rootView, doneText, countDownText);
    }
    // getResourceName gives the full package:type/name form of the id, which becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
