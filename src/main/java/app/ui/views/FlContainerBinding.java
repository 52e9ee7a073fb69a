/*
 * Binds an already inflated container view, finding its LinearLayout container and its no-data
 * text view by id. Lookup stops at the first missing child and throws with that child's resource
 * name. On success the root is cast to RelativeLayout and then not stored.
 */
package app.ui.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.core.uikit.R;

import androidx.viewbinding.ViewBindings;

public final class FlContainerBinding {
  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final TextView textNodata;

  public FlContainerBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout flContainer,
      @NonNull TextView textNodata) {
    this.flContainer = flContainer;
    this.textNodata = textNodata;
  }

  @NonNull
  public static FlContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_container;
      LinearLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // Checked second, so a root missing both children reports fl_container, not text_nodata.
      id = R.id.text_nodata;
      TextView textNodata = ViewBindings.findChildViewById(rootView, id);
      if (textNodata == null) {
        break missingId;
      }

      return new FlContainerBinding((RelativeLayout) rootView, flContainer, textNodata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
