/*
 * Declares a data-binding base class for a layout with a Button, three CheckBoxes, four
 * ImageViews, nine TextViews and three plain Views. The concrete subclass supplies every view in a
 * fixed order. The constructor exposes only the three plain Views as fields.
 */
package app.live.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ReportDialogBinding extends ViewDataBinding {
  @NonNull
  public final View panelFirst;

  @NonNull
  public final View panelSecond;

  @NonNull
  public final View panelThird;

  /**
   * The twenty view arguments include several of the same type, such as three CheckBoxes and nine
   * TextViews. A call with arguments out of order would still compile but hand over the wrong
   * views.
   */
  public ReportDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Button btnReport, @NonNull CheckBox checkboxFirst,
      @NonNull CheckBox checkboxSecond, @NonNull CheckBox checkboxThird,
      @NonNull ImageView ivFirst, @NonNull ImageView ivSecond, @NonNull ImageView ivThird,
      @NonNull ImageView ivTtile, @NonNull TextView tvContent, @NonNull TextView tvFirst,
      @NonNull TextView tvFirstTips, @NonNull TextView tvRemark, @NonNull TextView tvSecond,
      @NonNull TextView tvSecondTips, @NonNull TextView tvThird, @NonNull TextView tvThirdTips,
      @NonNull TextView tvTitle, @NonNull View panelFirst, @NonNull View panelSecond,
      @NonNull View panelThird) {
    // The root and local field count go to ViewDataBinding, which sizes its observable-field
    // tracking from the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.panelFirst = panelFirst;
    this.panelSecond = panelSecond;
    this.panelThird = panelThird;
  }
}
