/*
 * Declares the new-friend conversation screen binding as an abstract data-binding class that
 * exposes five views: the title image, the empty-state stub proxy, the loading view, the list and
 * its refresh layout. Both inflate overloads end in ViewDataBinding.inflateInternal with this
 * layout's resource id, which returns the binding instance the data-binding library associates
 * with that layout.
 */
package msg.msg_api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitRefreshLayout;

import msg.msg_api.R$layout;

public abstract class MsgUiNewFriendConversationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final ViewStubProxy emptyStub;

  @NonNull
  public final UiKitLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UiKitRefreshLayout refreshLayout;

  /**
   * The layout title container and the title text arrive as arguments but are not kept in fields.
   */
  public MsgUiNewFriendConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView titleImage, ViewStubProxy emptyViewStub,
      ConstraintLayout layoutTitle, UiKitLoadingView loading, RecyclerView recyclerView,
      UiKitRefreshLayout refreshLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleImage = titleImage;
    this.emptyStub = emptyViewStub;
    this.loadingView = loading;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static MsgUiNewFriendConversationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgUiNewFriendConversationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot is handed straight to the library here; unlike the view-binding classes, no
    // code in this class adds the view to the parent.
    return ViewDataBinding.inflateInternal(inflater, R$layout.msg_ui_new_friend_conversation, root, attachToRoot, component);
  }
}
