/*
 * Maps a layout resource id to the binding class generated for it. The bindings live in two
 * packages, but every id comes from this package's R. The single-view form tests the id against
 * each known layout in turn and returns null for any other id. The array form hands its first root
 * to the single-view form.
 */
package com.iweetalk;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.DialogFreeCardTipBindingImpl;
import app.databinding.DialogNewUserExposureBindingImpl;
import app.databinding.DialogOperationPopBindingImpl;
import app.databinding.DialogUpgradeLevelBindingImpl;
import app.databinding.DialogVideoFullScreenBindingImpl;
import app.databinding.FragmentMainBindingImpl;
import com.telridex.databinding.DialogNewAnchorTaskBindingImpl;
import com.telridex.databinding.DialogPopLayoutBindingImpl;
import com.telridex.databinding.DialogRichPopLayoutBindingImpl;
import com.telridex.databinding.DialogVipGiveCoinLayoutBindingImpl;
import com.telridex.databinding.LiveVideoNewPopDialogBindingImpl;

/**
 * Binding lookup for the home screen's layouts (app.databinding, R of com.iweetalk): turns a
 * layout id and its inflated root into the binding class of that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The layout ids are distinct, so the order of these tests changes no result. A new layout
    // needs its own branch here, or it gets null.
    if (layoutId == R.layout.fragment_main) {
      return new FragmentMainBindingImpl(component, view);
    } else if (layoutId == R.layout.dialog_free_card_tip) {
      return new DialogFreeCardTipBindingImpl(component, view);
    } else if (layoutId == R.layout.dialog_new_user_exposure) {
      return new DialogNewUserExposureBindingImpl(component, view);
    } else if (layoutId == R.layout.dialog_operation_pop) {
      return new DialogOperationPopBindingImpl(component, view);
    } else if (layoutId == R.layout.dialog_upgrade_level) {
      return new DialogUpgradeLevelBindingImpl(component, view);
    } else if (layoutId == R.layout.dialog_video_full_screen) {
      return new DialogVideoFullScreenBindingImpl(component, view);
    } else if (layoutId == R.layout.dialog_new_anchor_task) {
      return new DialogNewAnchorTaskBindingImpl(component, view);
    } else if (layoutId == R.layout.dialog_pop_layout) {
      return new DialogPopLayoutBindingImpl(component, view);
    } else if (layoutId == R.layout.dialog_rich_pop_layout) {
      return new DialogRichPopLayoutBindingImpl(component, view);
    } else if (layoutId == R.layout.dialog_vip_give_coin_layout) {
      return new DialogVipGiveCoinLayoutBindingImpl(component, view);
    } else if (layoutId == R.layout.live_video_new_pop_dialog) {
      return new LiveVideoNewPopDialogBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null. Otherwise only the first root is passed on, and the other
    // roots are not looked at.
    return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    // No tag is known here; every tag gives 0.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Every id gives null.
    return null;
  }
}
