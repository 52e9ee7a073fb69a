/*
 * Inflates and binds a layout that contains a tab layout, a view pager, several image views, two
 * text views, a divider view and a relative layout, all under a ConstraintLayout root. inflate
 * builds the tree without attaching it, adds it to parent only when asked, and then calls bind.
 * bind checks fifteen child ids in a fixed order and creates the binding only when every one is
 * found. Otherwise it throws a NullPointerException naming the first missing id. The returned
 * object exposes the root and seven child views as public final fields.
 */
package msg.msg_api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import msg.msg_api.R$id;
import msg.msg_api.R$layout;

public final class MsgUiCallRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final View lineSpace;

  @NonNull
  public final RelativeLayout rlGuideBg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvGuideNext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewpager;

  public MsgUiCallRecordBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTab, @NonNull ImageView ivGuideImg, @NonNull ImageView ivLine1,
      @NonNull ImageView ivLine2, @NonNull ImageView ivLine3, @NonNull ImageView ivLine4,
      @NonNull ImageView ivLine5, @NonNull ImageView ivTitle,
      @NonNull ConstraintLayout layoutTitle, @NonNull View lineSpace,
      @NonNull RelativeLayout rlGuideBg, @NonNull TabLayout tabLayout,
      @NonNull TextView tvGuideNext, @NonNull TextView tvTitle, @NonNull ViewPager viewpager) {
    this.root = root;
    this.ivTitle = ivTitle;
    this.lineSpace = lineSpace;
    this.rlGuideBg = rlGuideBg;
    this.tabLayout = tabLayout;
    this.tvGuideNext = tvGuideNext;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MsgUiCallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated layout root instead of parent, so bind
    // receives the view it casts. Parent is still used to build the layout params.
    View root = inflater.inflate(R$layout.msg_ui_call_record, parent, false);
    if (attachToParent) {
      // Parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgUiCallRecordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked. No break can happen before id is first
      // assigned below.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      // Every step below follows the same pattern: set id, search, break on null. For example,
      // with fl_tab present but iv_line3 and viewpager both missing, the search stops at iv_line3
      // and only that name is reported.
      id = R$id.fl_tab;
      FrameLayout flTab = ViewBindings.findChildViewById(rootView, id);
      if (flTab == null) {
        break missingId;
      }

      id = R$id.iv_guide_img;
      ImageView ivGuideImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideImg == null) {
        break missingId;
      }

      id = R$id.iv_line1;
      ImageView ivLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine1 == null) {
        break missingId;
      }

      id = R$id.iv_line2;
      ImageView ivLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine2 == null) {
        break missingId;
      }

      id = R$id.iv_line3;
      ImageView ivLine3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine3 == null) {
        break missingId;
      }

      id = R$id.iv_line4;
      ImageView ivLine4 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine4 == null) {
        break missingId;
      }

      id = R$id.iv_line5;
      ImageView ivLine5 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine5 == null) {
        break missingId;
      }

      // Id constants here mix camel case (ivTitle, layoutTitle, tabLayout) with snake case. Each
      // must match its android:id in the layout exactly, or the lookup returns null and bind
      // throws.
      id = R$id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R$id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R$id.line_space;
      View lineSpace = ViewBindings.findChildViewById(rootView, id);
      if (lineSpace == null) {
        break missingId;
      }

      id = R$id.rl_guide_bg;
      RelativeLayout rlGuideBg = ViewBindings.findChildViewById(rootView, id);
      if (rlGuideBg == null) {
        break missingId;
      }

      id = R$id.tabLayout;
      // The generic return type is inferred from the variable. A view under this id that is not a
      // TabLayout throws ClassCastException rather than the missing-view exception.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R$id.tv_guide_next;
      TextView tvGuideNext = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideNext == null) {
        break missingId;
      }

      id = R$id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R$id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView2 fills both the root and rootView parameters. The remaining arguments follow the
      // constructor's parameter order, which matches the lookup order above.
      return new MsgUiCallRecordBinding(rootView2, rootView2, flTab, ivGuideImg,
          ivLine1, ivLine2, ivLine3, ivLine4, ivLine5, ivTitle, layoutTitle, lineSpace,
          rlGuideBg, tabLayout, tvGuideNext, tvTitle, viewpager);
    }
    // Reached only through a break, so id holds the first missing view. getResourceName gives its
    // full package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
