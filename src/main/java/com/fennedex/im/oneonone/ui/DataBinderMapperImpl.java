/*
 * Turns a layout resource id plus an inflated root view into the matching binding class for this
 * module's ten data-bound layouts. getDataBinder first maps the resource id to a small local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP and switches on it. It then checks the root view's
 * tag string before it constructs the matching BindingImpl. getLayoutId goes the other way, from
 * tag to resource id, and convertBrIdToString names bindable ids. collectDependencies lists the
 * library's adapter mapper and the base and common modules' mappers, so layouts outside this
 * module are resolved there.
 */
package com.fennedex.im.oneonone.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennedex.im.oneonone.ui.databinding.ActivityChatSettingBindingImpl;
import com.fennedex.im.oneonone.ui.databinding.ActivityMapPickerBindingImpl;
import com.fennedex.im.oneonone.ui.databinding.ContactContainerBindingImpl;
import com.fennedex.im.oneonone.ui.databinding.ContactShareBindingImpl;
import com.fennedex.im.oneonone.ui.databinding.ImMainLayoutBindingImpl;
import com.fennedex.im.oneonone.ui.databinding.OneOnOneIntimacyLevelBindingImpl;
import com.fennedex.im.oneonone.ui.databinding.OneononeActivityP2pChatBindingImpl;
import com.fennedex.im.oneonone.ui.databinding.OneononeFragmentContactsBindingImpl;
import com.fennedex.im.oneonone.ui.databinding.RecentMessageBindingImpl;
import com.fennedex.im.oneonone.ui.databinding.UnRepliedMsgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids and tags to binding classes. Layouts from other modules are
 * resolved through the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 has to stay
   * free to mean "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYCHATSETTING = 1;
  private static final int LAYOUT_ACTIVITYMAPPICKER = 2;
  private static final int LAYOUT_ONEONONEFRAGMENTCONTACTCONTAINER = 3;
  private static final int LAYOUT_ONEONONEACTIVITYCONTACTSHARE = 4;
  private static final int LAYOUT_ONEONONEFRAGMENTIMMAIN = 5;
  private static final int LAYOUT_ONEONONEACTIVITYINTIMACYLEVEL = 6;
  private static final int LAYOUT_ONEONONEACTIVITYP2PCHAT = 7;
  private static final int LAYOUT_ONEONONEFRAGMENTCONTACTS = 8;
  private static final int LAYOUT_ONEONONERECENTMESSAGEFRAGMENT = 9;
  private static final int LAYOUT_ACTIVITYUNREPLIEDMSG = 10;

  /**
   * Filled once in the static block below, keyed by R.layout id and valued with the constants
   * above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_setting, LAYOUT_ACTIVITYCHATSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_picker, LAYOUT_ACTIVITYMAPPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oneonone_fragment_contact_container, LAYOUT_ONEONONEFRAGMENTCONTACTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oneonone_activity_contact_share, LAYOUT_ONEONONEACTIVITYCONTACTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oneonone_fragment_im_main, LAYOUT_ONEONONEFRAGMENTIMMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oneonone_activity_intimacy_level, LAYOUT_ONEONONEACTIVITYINTIMACYLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oneonone_activity_p2p_chat, LAYOUT_ONEONONEACTIVITYP2PCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oneonone_fragment_contacts, LAYOUT_ONEONONEFRAGMENTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oneonone_recent_message_fragment, LAYOUT_ONEONONERECENTMESSAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unreplied_msg, LAYOUT_ACTIVITYUNREPLIEDMSG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_map_picker gives 2 and enters the switch, while a layout from
    // the common module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so the method throws here instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so a null result below always means the
      // layout id was not found.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHATSETTING: {
          if ("layout/activity_chat_setting_0".equals(tag)) {
            return new ActivityChatSettingBindingImpl(component, view);
          }
          // The id matched but the root's tag did not; the tag that was received is put into the
          // message.
          throw new IllegalArgumentException("The tag for activity_chat_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPPICKER: {
          if ("layout/activity_map_picker_0".equals(tag)) {
            return new ActivityMapPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ONEONONEFRAGMENTCONTACTCONTAINER: {
          if ("layout/oneonone_fragment_contact_container_0".equals(tag)) {
            // oneonone_fragment_contact_container is bound by ContactContainerBindingImpl, whose
            // name does not follow the layout name. The contact share, IM main, intimacy level,
            // recent message and unreplied message layouts also have class names that differ from
            // their layout names.
            return new ContactContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oneonone_fragment_contact_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ONEONONEACTIVITYCONTACTSHARE: {
          if ("layout/oneonone_activity_contact_share_0".equals(tag)) {
            return new ContactShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oneonone_activity_contact_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ONEONONEFRAGMENTIMMAIN: {
          if ("layout/oneonone_fragment_im_main_0".equals(tag)) {
            return new ImMainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oneonone_fragment_im_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ONEONONEACTIVITYINTIMACYLEVEL: {
          if ("layout/oneonone_activity_intimacy_level_0".equals(tag)) {
            return new OneOnOneIntimacyLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oneonone_activity_intimacy_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ONEONONEACTIVITYP2PCHAT: {
          if ("layout/oneonone_activity_p2p_chat_0".equals(tag)) {
            return new OneononeActivityP2pChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oneonone_activity_p2p_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ONEONONEFRAGMENTCONTACTS: {
          if ("layout/oneonone_fragment_contacts_0".equals(tag)) {
            return new OneononeFragmentContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oneonone_fragment_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ONEONONERECENTMESSAGEFRAGMENT: {
          if ("layout/oneonone_recent_message_fragment_0".equals(tag)) {
            return new RecentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oneonone_recent_message_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNREPLIEDMSG: {
          if ("layout/activity_unreplied_msg_0".equals(tag)) {
            return new UnRepliedMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unreplied_msg is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module is bound from several root views, so the switch has no cases. A
      // known id with a tagged first view therefore still returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_map_picker_0" gives R.layout.activity_map_picker, while an
    // unknown tag gives 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known, and it gives "_all"; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added, and each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fennedex.android.base.DataBinderMapperImpl());
    result.add(new com.fennedex.android.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Because this is a nested holder class, the map is built on the first getLayoutId call and
     * not when the outer class loads.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      // Each tag here must equal the string that the matching getDataBinder case compares, or
      // getLayoutId and getDataBinder will disagree about the same layout.
      sKeys.put("layout/activity_chat_setting_0", R.layout.activity_chat_setting);
      sKeys.put("layout/activity_map_picker_0", R.layout.activity_map_picker);
      sKeys.put("layout/oneonone_fragment_contact_container_0", R.layout.oneonone_fragment_contact_container);
      sKeys.put("layout/oneonone_activity_contact_share_0", R.layout.oneonone_activity_contact_share);
      sKeys.put("layout/oneonone_fragment_im_main_0", R.layout.oneonone_fragment_im_main);
      sKeys.put("layout/oneonone_activity_intimacy_level_0", R.layout.oneonone_activity_intimacy_level);
      sKeys.put("layout/oneonone_activity_p2p_chat_0", R.layout.oneonone_activity_p2p_chat);
      sKeys.put("layout/oneonone_fragment_contacts_0", R.layout.oneonone_fragment_contacts);
      sKeys.put("layout/oneonone_recent_message_fragment_0", R.layout.oneonone_recent_message_fragment);
      sKeys.put("layout/activity_unreplied_msg_0", R.layout.activity_unreplied_msg);
    }
  }
}
