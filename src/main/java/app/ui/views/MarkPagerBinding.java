/*
 * Binds an already inflated pager view, holding its mark container and its ViewPager. bind
 * requires layout_mark, text_nodata and viewpager in that order and throws with the resource name
 * of the first missing one. The no-data text view must exist, but the constructor keeps it in no
 * field, and the root is cast to RelativeLayout without being stored.
 */
package app.ui.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.core.uikit.R;

import androidx.viewbinding.ViewBindings;

public final class MarkPagerBinding {
  @NonNull
  public final LinearLayout layoutMark;

  @NonNull
  public final ViewPager viewpager;

  public MarkPagerBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layoutMark,
      @NonNull TextView textNodata, @NonNull ViewPager viewpager) {
    this.layoutMark = layoutMark;
    this.viewpager = viewpager;
  }

  @NonNull
  public static MarkPagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_mark;
      LinearLayout layoutMark = ViewBindings.findChildViewById(rootView, id);
      if (layoutMark == null) {
        break missingId;
      }

      id = R.id.text_nodata;
      TextView textNodata = ViewBindings.findChildViewById(rootView, id);
      if (textNodata == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a RelativeLayout.
      return new MarkPagerBinding((RelativeLayout) rootView, layoutMark, textNodata, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
