/*
 * Declares the typed view fields of a data-binding layout and the static inflate entry points that
 * create it. Both inflate overloads go through ViewDataBinding.inflateInternal with the
 * msg_ui_conversation layout, and the short form supplies DataBindingUtil's default component. The
 * constructor passes the binding component, root and local field count to ViewDataBinding and
 * stores nine views in final fields. One of those fields is a ViewStubProxy for a stub whose
 * content can be inflated later.
 */
package msg.msg_api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.view.UIBoxView;
import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitRefreshLayout;

import msg.msg_api.R$layout;

public abstract class MsgUiConversationBinding extends ViewDataBinding {
  /**
   * ViewStubProxy wraps the stub so that the inflated view can still be reached after ViewStub
   * inflation, when the stub itself has left the tree.
   */
  @NonNull
  public final ViewStubProxy callRecordStub;

  @NonNull
  public final UIBoxView centerBox;

  @NonNull
  public final LinearLayout centerGlideLl;

  @NonNull
  public final UiKitLoadingView loadingView;

  @NonNull
  public final UiKitRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final RelativeLayout rvUploading;

  @NonNull
  public final TextView tvNoNet;

  @NonNull
  public final View voiceGlide;

  public MsgUiConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, ViewStubProxy callRecordStub, LinearLayout centerGlideLl,
      LinearLayout llVoicePlaying, UiKitLoadingView loadingView, UiKitRefreshLayout refreshLayout,
      RecyclerView rvMessage, RelativeLayout rvUploading, TextView tvCenter, TextView tvNoNet,
      TextView tvVoice, UIBoxView centerBox, View voiceGlide) {
    // super must run first. The local field count tells ViewDataBinding how many observable fields
    // it tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.callRecordStub = callRecordStub;
    this.centerBox = centerBox;
    this.centerGlideLl = centerGlideLl;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.rvMessage = rvMessage;
    this.rvUploading = rvUploading;
    this.tvNoNet = tvNoNet;
    this.voiceGlide = voiceGlide;
  }

  @NonNull
  public static MsgUiConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // getDefaultComponent returns whatever was set with DataBindingUtil.setDefaultComponent, which
    // may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgUiConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Unlike the view-binding classes, attachToParent is handed straight to inflation here. The
    // cast relies on the data binding mapper returning a subclass of this type for
    // msg_ui_conversation.
    return (MsgUiConversationBinding) ViewDataBinding.inflateInternal(inflater, R$layout.msg_ui_conversation, parent, attachToParent, component);
  }
}
