/*
 * Wraps a layout whose root is itself a TextView and exposes that root as textView.
 */
package app.evbero.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class PlainTextBinding {
  @NonNull
  public final TextView textView;

  public PlainTextBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.textView = textView;
  }

  @NonNull
  public static PlainTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    TextView textView = (TextView) rootView;

    return new PlainTextBinding((TextView) rootView, textView);
  }
}
