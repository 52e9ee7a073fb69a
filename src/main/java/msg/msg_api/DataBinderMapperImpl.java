/*
 * Routes the msg module's layout resource ids to their binding classes for the data-binding
 * framework. getDataBinder maps a resource id to a local index 1 to 10 through layoutIds. It then
 * checks the view's tag against the expected "layout/<name>_0" string before constructing the
 * matching binding. LayoutTagMap performs the reverse lookup from tag to resource id for
 * getLayoutId, and BrNameMap names the two BR ids. Layouts not listed here yield 0 or null instead
 * of an error.
 */
package msg.msg_api;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.msg.ui.ChatBinding;
import app.msg.ui.ConversationListBinding;
import app.msg.ui.ConversationListBinding2;
import app.msg.ui.CustomerServiceBindingImpl;
import app.msg.ui.CustomerServiceBtBindingImpl;
import app.msg.ui.LittleTitleBindingImpl;
import app.msg.ui.MsgItemManualServiceBtBinding;
import app.msg.ui.MsgRefreshBinding;
import app.msg.ui.MsgUiConversationBinding;
import app.msg.ui.StateListBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Layout resource ids mapped to the local index used in getDataBinder
  public static final SparseIntArray layoutIds= new SparseIntArray(10);

  static {
    layoutIds.put(R.layout.msg_content_fragment, 1);
    layoutIds.put(R.layout.msg_fragment_conversation, 2);
    layoutIds.put(R.layout.msg_item_customer_service, 3);
    layoutIds.put(R.layout.msg_item_customer_service_bt, 4);
    layoutIds.put(R.layout.msg_item_manual_service_bt, 5);
    layoutIds.put(R.layout.msg_layout_conversation_empty, 6);
    layoutIds.put(R.layout.msg_ui_child_friends, 7);
    layoutIds.put(R.layout.msg_ui_conversation, 8);
    layoutIds.put(R.layout.msg_ui_friends, 9);
    layoutIds.put(R.layout.msg_ui_say_hello_conversation, 10);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The mappers the app registers itself (androidx.databinding.DataBinderMapperImpl) are not repeated here.
    ArrayList<DataBinderMapper> deps = new ArrayList<>(0);
    return deps;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that is not in the map. The local indexes start at 1,
    // so 0 means this mapper does not handle the layout.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view's tag tells which layout file the view was inflated from. Without a tag, the view
      // cannot be matched to a binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.msg_ui_friends maps to 9, and a view tagged
      // "layout/msg_ui_friends_0" yields a new MsgRefreshBinding. Any other tag throws
      // IllegalArgumentException with the layout named in the message.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/msg_content_fragment_0".equals(tag)) {
            return new StateListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_content_fragment is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/msg_fragment_conversation_0".equals(tag)) {
            return new ChatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_fragment_conversation is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/msg_item_customer_service_0".equals(tag)) {
            return new CustomerServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_item_customer_service is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/msg_item_customer_service_bt_0".equals(tag)) {
            return new CustomerServiceBtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_item_customer_service_bt is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/msg_item_manual_service_bt_0".equals(tag)) {
            return new MsgItemManualServiceBtBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_item_manual_service_bt is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/msg_layout_conversation_empty_0".equals(tag)) {
            return new LittleTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_layout_conversation_empty is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/msg_ui_child_friends_0".equals(tag)) {
            return new ConversationListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_ui_child_friends is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/msg_ui_conversation_0".equals(tag)) {
            return new MsgUiConversationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_ui_conversation is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/msg_ui_friends_0".equals(tag)) {
            return new MsgRefreshBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_ui_friends is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/msg_ui_say_hello_conversation_0".equals(tag)) {
            return new ConversationListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_ui_say_hello_conversation is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from layoutIds, because every index 1 to 10 either returns
    // a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // Checks only the first view's tag, and only for known layouts. Every path afterwards returns
    // null, so no multi-view binding is built here.
    if(view == null || view.length == 0) {
      return null;
    }
    if(layoutIds.get(layoutId) > 0) {
      if (view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutsByTag.get(tag);
    // Unboxes the stored resource id. For example, "layout/msg_ui_conversation_0" returns
    // R.layout.msg_ui_conversation.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 and 1, because SparseArray.get defaults to null.
    String tmpVal = BrNameMap.names.get(localId);
    return tmpVal;
  }

  /**
   * BR ids known to this module: 0 names all properties and 1 names the model variable.
   */
  public static class BrNameMap {
    public static final SparseArray<String> names = new SparseArray<String>(2);
    static {
      names.put(0, "_all");
      names.put(1, "model");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder. Each key must equal the string those checks
   * compare, or getLayoutId and getDataBinder will disagree about a view.
   */
  public static class LayoutTagMap {
    public static final HashMap<String, Integer> layoutsByTag = new HashMap<String, Integer>(10);
    static {
      layoutsByTag.put("layout/msg_content_fragment_0", R.layout.msg_content_fragment);
      layoutsByTag.put("layout/msg_fragment_conversation_0", R.layout.msg_fragment_conversation);
      layoutsByTag.put("layout/msg_item_customer_service_0", R.layout.msg_item_customer_service);
      layoutsByTag.put("layout/msg_item_customer_service_bt_0", R.layout.msg_item_customer_service_bt);
      layoutsByTag.put("layout/msg_item_manual_service_bt_0", R.layout.msg_item_manual_service_bt);
      layoutsByTag.put("layout/msg_layout_conversation_empty_0", R.layout.msg_layout_conversation_empty);
      layoutsByTag.put("layout/msg_ui_child_friends_0", R.layout.msg_ui_child_friends);
      layoutsByTag.put("layout/msg_ui_conversation_0", R.layout.msg_ui_conversation);
      layoutsByTag.put("layout/msg_ui_friends_0", R.layout.msg_ui_friends);
      layoutsByTag.put("layout/msg_ui_say_hello_conversation_0", R.layout.msg_ui_say_hello_conversation);
    }
  }
}
