/*
 * Wraps a view in a binding whose root field holds it as a ConstraintLayout.
 */
package app.evbero.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintRootBinding {
  public final ConstraintLayout root;

  public ConstraintRootBinding(ConstraintLayout rootView, ConstraintLayout root) {
    this.root = root;
  }

  public static ConstraintRootBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a ConstraintLayout fails this cast with ClassCastException, after the
    // null check above has already thrown for a missing view.
    ConstraintLayout root = (ConstraintLayout) rootView;

    return new ConstraintRootBinding((ConstraintLayout) rootView, root);
  }
}
