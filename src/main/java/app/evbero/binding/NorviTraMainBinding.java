/*
 * Gathers the main screen's custom views (clear-screen layout, beauty controls, loading indicator,
 * background, top bar, seat view, float container and a top panel) into one object for a fragment
 * to drive. inflate creates the tree detached, optionally attaches it, then calls bind. bind
 * resolves twelve child IDs in a fixed order before casting the root. It throws naming the first
 * absent one, so a returned binding always has every field set. Two gift containers and a
 * guideline are required to exist but are not kept, so callers reach them only through the view
 * tree.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.core.uikit.view.UiKitLoadingView;
import com.zaldanor.evbero.R;
import com.zaldanor.evbero.party.view.EvbeRoSeatView;
import com.zaldanor.evbero.party.view.EvbeRoTopView;
import com.zaldanor.evbero.view.LiveRoomBgView;
import com.zaldanor.evbero.view.clearlayout.LiveCleanShowView;
import com.zaldanor.evbero.view.clearlayout.LiveClearScreenLayout;
import com.zaldanor.evbero.view.floatview.MeldeBexParentView;
import com.live.makeup.view.FuBeautyControlView;
import androidx.viewbinding.ViewBindings;

public final class NorviTraMainBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LiveClearScreenLayout clearScreenLayout;

  @NonNull
  public final FuBeautyControlView fuBeautyControl;

  @NonNull
  public final UiKitLoadingView loading;

  /**
   * Looked up by R.id.pr_bottom_view; field names here do not always match the XML ID, so use the
   * ID when searching the layout.
   */
  @NonNull
  public final LiveRoomBgView bottomView;

  @NonNull
  public final LiveCleanShowView clearView;

  @NonNull
  public final MeldeBexParentView floatView;

  @NonNull
  public final EvbeRoTopView topView;

  @NonNull
  public final EvbeRoSeatView seatView;

  /**
   * Typed as plain View because bind does no cast on it, so the layout can use any view class for
   * v_top_panel.
   */
  @NonNull
  public final View topPanel;

  /**
   * giftEffectContainer, giftPanelContainer and guidelineBottom are accepted so bind can prove
   * they exist, but no field keeps them.
   */
  public NorviTraMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiveClearScreenLayout clearScreenLayout,
      @NonNull FuBeautyControlView fuBeautyControl, @NonNull FrameLayout giftEffectContainer,
      @NonNull FrameLayout giftPanelContainer, @NonNull Guideline guidelineBottom,
      @NonNull UiKitLoadingView loading, @NonNull LiveRoomBgView bottomView,
      @NonNull LiveCleanShowView clearView, @NonNull MeldeBexParentView floatView,
      @NonNull EvbeRoTopView topView, @NonNull EvbeRoSeatView seatView,
      @NonNull View topPanel) {
    this.rootView = rootView;
    this.clearScreenLayout = clearScreenLayout;
    this.fuBeautyControl = fuBeautyControl;
    this.loading = loading;
    this.bottomView = bottomView;
    this.clearView = clearView;
    this.floatView = floatView;
    this.topView = topView;
    this.seatView = seatView;
    this.topPanel = topPanel;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorviTraMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned View is the layout root; parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.party_live_main_fragment, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorviTraMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Twelve lookups run top to bottom and only the first failure is reported. If both
    // gift_panel_container and loading are missing, the exception names gift_panel_container
    // because it is checked first.
    missingId: {
      id = R.id.clear_layout;
      LiveClearScreenLayout clearScreenLayout = (LiveClearScreenLayout) ViewBindings.findChildViewById(rootView, id);
      if (clearScreenLayout == null) {
        break missingId;
      }

      id = R.id.fu_base_bottom;
      FuBeautyControlView fuBeautyControl = (FuBeautyControlView) ViewBindings.findChildViewById(rootView, id);
      if (fuBeautyControl == null) {
        break missingId;
      }

      // Required even though the constructor drops it; removing this view from the layout makes
      // bind throw.
      id = R.id.gift_effect_container;
      FrameLayout giftEffectContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftEffectContainer == null) {
        break missingId;
      }

      id = R.id.gift_panel_container;
      FrameLayout giftPanelContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftPanelContainer == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      // A Guideline is a view in the hierarchy, so it is found by ID like any other child and must
      // be present.
      Guideline guidelineBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.loading;
      UiKitLoadingView loading = (UiKitLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.pr_bottom_view;
      LiveRoomBgView bottomView = (LiveRoomBgView) ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.pr_clear_view;
      LiveCleanShowView clearView = (LiveCleanShowView) ViewBindings.findChildViewById(rootView, id);
      if (clearView == null) {
        break missingId;
      }

      id = R.id.pr_float_view;
      MeldeBexParentView floatView = (MeldeBexParentView) ViewBindings.findChildViewById(rootView, id);
      if (floatView == null) {
        break missingId;
      }

      id = R.id.pr_top_view;
      EvbeRoTopView topView = (EvbeRoTopView) ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.seat_view;
      EvbeRoSeatView seatView = (EvbeRoSeatView) ViewBindings.findChildViewById(rootView, id);
      if (seatView == null) {
        break missingId;
      }

      id = R.id.v_top_panel;
      // No cast is applied, so any view class satisfies this check; only absence fails it.
      View topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds, so a non-ConstraintLayout root
      // fails with ClassCastException only once all twelve children are found.
      return new NorviTraMainBinding((ConstraintLayout) rootView, clearScreenLayout,
          fuBeautyControl, giftEffectContainer, giftPanelContainer, guidelineBottom, loading,
          bottomView, clearView, floatView, topView, seatView, topPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
