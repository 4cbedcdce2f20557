/*
 * Resolves this module's data-binding layouts in both directions: from a layout resource id plus
 * the inflated root view to a new binding object, and from a root tag string back to the layout
 * id. getDataBinder first narrows the global id to a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the view's tag against the single tag form accepted for
 * that layout before constructing the matching Impl. Unknown ids and tags yield null or 0.
 */
package com.fennedex.im.chat.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennedex.im.chat.ui.databinding.BoxClaimedDialogBindingImpl;
import com.fennedex.im.chat.ui.databinding.ChatDialogFunctionDescBindingImpl;
import com.fennedex.im.chat.ui.databinding.ChatUiDialogHotTopicBindingImpl;
import com.fennedex.im.chat.ui.databinding.ChatUiDialogVerbalInputBindingImpl;
import com.fennedex.im.chat.ui.databinding.ChatUiHolderRedPacketBindingImpl;
import com.fennedex.im.chat.ui.databinding.NormalChatMessageBottomViewBindingImpl;
import com.fennedex.im.chat.ui.databinding.SendRedPacketDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids and tags to binding classes. Layouts from other modules are
 * resolved through the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of this module's.
   */
  private static final int LAYOUT_CHATDIALOGFUNCTIONDESC = 1;
  private static final int LAYOUT_CHATUIDIALOGBOXCLAIMED = 2;
  private static final int LAYOUT_CHATUIDIALOGHOTTOPIC = 3;
  private static final int LAYOUT_CHATUIDIALOGREDPACKETSEND = 4;
  private static final int LAYOUT_CHATUIDIALOGVERBALINPUT = 5;
  private static final int LAYOUT_CHATUIHOLDERREDPACKET = 6;
  private static final int LAYOUT_NORMALCHATMESSAGEBOTTOMVIEW = 7;

  /**
   * Keyed by R.layout id and valued by the constants above; initial capacity 7 matches the seven
   * layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennedex.im.chat.ui.R.layout.chat_dialog_function_desc, LAYOUT_CHATDIALOGFUNCTIONDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennedex.im.chat.ui.R.layout.chat_ui_dialog_box_claimed, LAYOUT_CHATUIDIALOGBOXCLAIMED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennedex.im.chat.ui.R.layout.chat_ui_dialog_hot_topic, LAYOUT_CHATUIDIALOGHOTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennedex.im.chat.ui.R.layout.chat_ui_dialog_red_packet_send, LAYOUT_CHATUIDIALOGREDPACKETSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennedex.im.chat.ui.R.layout.chat_ui_dialog_verbal_input, LAYOUT_CHATUIDIALOGVERBALINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennedex.im.chat.ui.R.layout.chat_ui_holder_red_packet, LAYOUT_CHATUIHOLDERREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennedex.im.chat.ui.R.layout.normal_chat_message_bottom_view, LAYOUT_NORMALCHATMESSAGEBOTTOMVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.chat_ui_dialog_hot_topic gives 3; a layout from another module gives 0,
    // fails the check, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the Impl cannot be chosen, so this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CHATDIALOGFUNCTIONDESC: {
          // Only the _0 tag is accepted; any other tag on a view of this layout throws
          // IllegalArgumentException naming the layout and the tag received.
          if ("layout/chat_dialog_function_desc_0".equals(tag)) {
            return new ChatDialogFunctionDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_dialog_function_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATUIDIALOGBOXCLAIMED: {
          // Here the binding class name differs from the layout name: chat_ui_dialog_box_claimed
          // builds BoxClaimedDialogBindingImpl.
          if ("layout/chat_ui_dialog_box_claimed_0".equals(tag)) {
            return new BoxClaimedDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_ui_dialog_box_claimed is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATUIDIALOGHOTTOPIC: {
          if ("layout/chat_ui_dialog_hot_topic_0".equals(tag)) {
            return new ChatUiDialogHotTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_ui_dialog_hot_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATUIDIALOGREDPACKETSEND: {
          // Likewise chat_ui_dialog_red_packet_send builds SendRedPacketDialogBindingImpl.
          if ("layout/chat_ui_dialog_red_packet_send_0".equals(tag)) {
            return new SendRedPacketDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_ui_dialog_red_packet_send is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATUIDIALOGVERBALINPUT: {
          if ("layout/chat_ui_dialog_verbal_input_0".equals(tag)) {
            return new ChatUiDialogVerbalInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_ui_dialog_verbal_input is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATUIHOLDERREDPACKET: {
          if ("layout/chat_ui_holder_red_packet_0".equals(tag)) {
            return new ChatUiHolderRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_ui_holder_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_NORMALCHATMESSAGEBOTTOMVIEW: {
          if ("layout/normal_chat_message_bottom_view_0".equals(tag)) {
            return new NormalChatMessageBottomViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for normal_chat_message_bottom_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for every id, so no multi-root lookup is resolved by this mapper.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null or unknown tags give 0, the same no-layout value used above; for example
    // "layout/chat_ui_holder_red_packet_0" gives R.layout.chat_ui_holder_red_packet.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is known; SparseArray.get returns null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 for the single dependency, the common module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.fennedex.android.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialized on first use, so these tables are built only when a BR
   * id or tag lookup happens.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Inverse of INTERNAL_LAYOUT_ID_LOOKUP keyed by tag; each tag here must match the string
     * tested in getDataBinder, or the two directions disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/chat_dialog_function_desc_0", com.fennedex.im.chat.ui.R.layout.chat_dialog_function_desc);
      sKeys.put("layout/chat_ui_dialog_box_claimed_0", com.fennedex.im.chat.ui.R.layout.chat_ui_dialog_box_claimed);
      sKeys.put("layout/chat_ui_dialog_hot_topic_0", com.fennedex.im.chat.ui.R.layout.chat_ui_dialog_hot_topic);
      sKeys.put("layout/chat_ui_dialog_red_packet_send_0", com.fennedex.im.chat.ui.R.layout.chat_ui_dialog_red_packet_send);
      sKeys.put("layout/chat_ui_dialog_verbal_input_0", com.fennedex.im.chat.ui.R.layout.chat_ui_dialog_verbal_input);
      sKeys.put("layout/chat_ui_holder_red_packet_0", com.fennedex.im.chat.ui.R.layout.chat_ui_holder_red_packet);
      sKeys.put("layout/normal_chat_message_bottom_view_0", com.fennedex.im.chat.ui.R.layout.normal_chat_message_bottom_view);
    }
  }
}
