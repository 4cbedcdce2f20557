/*
 * Resolves bindings for the team module's seventeen data-bound layouts. These cover family
 * creation, home, chat, square, settings, profile editing, member lists and selection, apply
 * records and daily quests, plus their list items and a header. A lookup has two steps: the
 * R.layout id is narrowed to a local constant from 1 to 17 through INTERNAL_LAYOUT_ID_LOOKUP, and
 * then the root view's tag string is compared before the matching BindingImpl is constructed.
 * getLayoutId answers the reverse question from a tag. Layouts of other modules are left to the
 * three mappers from collectDependencies.
 */
package com.fennedex.im.team.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennedex.im.team.ui.databinding.TeamCreateFamilyBindingImpl;
import com.fennedex.im.team.ui.databinding.TeamFamilyApplyRecordBindingImpl;
import com.fennedex.im.team.ui.databinding.TeamFamilyChatBindingImpl;
import com.fennedex.im.team.ui.databinding.TeamFamilyDailyQuestBindingImpl;
import com.fennedex.im.team.ui.databinding.TeamFamilyHomeBindingImpl;
import com.fennedex.im.team.ui.databinding.TeamFamilyMemberBindingImpl;
import com.fennedex.im.team.ui.databinding.TeamFamilyMemberSelectBindingImpl;
import com.fennedex.im.team.ui.databinding.TeamFamilyProfileEditBindingImpl;
import com.fennedex.im.team.ui.databinding.TeamFamilySettingBindingImpl;
import com.fennedex.im.team.ui.databinding.TeamFamilySettingConditionBindingImpl;
import com.fennedex.im.team.ui.databinding.TeamFamilySquareBindingImpl;
import com.fennedex.im.team.ui.databinding.TeamFragmentMemberSelectBindingImpl;
import com.fennedex.im.team.ui.databinding.TeamItemFamilyApplyRecordBindingImpl;
import com.fennedex.im.team.ui.databinding.TeamItemFamilyMemberBindingImpl;
import com.fennedex.im.team.ui.databinding.TeamItemFamilyMemberSelectBindingImpl;
import com.fennedex.im.team.ui.databinding.TeamItemFamilyQuestBindingImpl;
import com.fennedex.im.team.ui.databinding.TeamLayoutFamilyHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids and tags to binding classes. Layouts from other modules are
 * resolved through the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants run densely from 1 to 17. Zero is kept back because SparseIntArray.get returns 0
   * when a key is missing, which getDataBinder reads as "not a team layout".
   */
  private static final int LAYOUT_TEAMACTIVITYCREATEFAMILY = 1;
  private static final int LAYOUT_TEAMACTIVITYFAMILYAPPLYRECORD = 2;
  private static final int LAYOUT_TEAMACTIVITYFAMILYCHAT = 3;
  private static final int LAYOUT_TEAMFRAGMENTDAILYQUEST = 4;
  private static final int LAYOUT_TEAMACTIVITYFAMILYHOME = 5;
  private static final int LAYOUT_TEAMFRAGMENTMEMBER = 6;
  private static final int LAYOUT_TEAMACTIVITYFAMILYMEMBERSELECT = 7;
  private static final int LAYOUT_TEAMACTIVITYFAMILYPROFILEEDIT = 8;
  private static final int LAYOUT_TEAMACTIVITYFAMILYSETTING = 9;
  private static final int LAYOUT_TEAMACTIVITYFAMILYSETTINGCONDITION = 10;
  private static final int LAYOUT_TEAMACTIVITYFAMILYSQUARE = 11;
  private static final int LAYOUT_TEAMFRAGMENTMEMBERSELECT = 12;
  private static final int LAYOUT_TEAMITEMFAMILYAPPLYRECORD = 13;
  private static final int LAYOUT_TEAMITEMFAMILYMEMBER = 14;
  private static final int LAYOUT_TEAMITEMFAMILYMEMBERSELECT = 15;
  private static final int LAYOUT_TEAMITEMFAMILYDAILYQUEST = 16;
  /**
   * Adding a layout means adding a constant 18 plus matching entries in the static block, the
   * switch and InnerLayoutIdLookup. Leaving out any one of these leaves the layout unresolved or
   * its tag unmatched.
   */
  private static final int LAYOUT_TEAMLAYOUTFAMILYHEADER = 17;

  /**
   * Sized for the seventeen entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_activity_create_family, LAYOUT_TEAMACTIVITYCREATEFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_activity_family_apply_record, LAYOUT_TEAMACTIVITYFAMILYAPPLYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_activity_family_chat, LAYOUT_TEAMACTIVITYFAMILYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_fragment_daily_quest, LAYOUT_TEAMFRAGMENTDAILYQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_activity_family_home, LAYOUT_TEAMACTIVITYFAMILYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_fragment_member, LAYOUT_TEAMFRAGMENTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_activity_family_member_select, LAYOUT_TEAMACTIVITYFAMILYMEMBERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_activity_family_profile_edit, LAYOUT_TEAMACTIVITYFAMILYPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_activity_family_setting, LAYOUT_TEAMACTIVITYFAMILYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_activity_family_setting_condition, LAYOUT_TEAMACTIVITYFAMILYSETTINGCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_activity_family_square, LAYOUT_TEAMACTIVITYFAMILYSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_fragment_member_select, LAYOUT_TEAMFRAGMENTMEMBERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_item_family_apply_record, LAYOUT_TEAMITEMFAMILYAPPLYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_item_family_member, LAYOUT_TEAMITEMFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_item_family_member_select, LAYOUT_TEAMITEMFAMILYMEMBERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_item_family_daily_quest, LAYOUT_TEAMITEMFAMILYDAILYQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_layout_family_header, LAYOUT_TEAMLAYOUTFAMILYHEADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A team layout id gives its constant; for example, R.layout.team_activity_family_chat gives
    // 3. Any other id gives 0, and the method returns null so that another mapper can try.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag is the second key: the id picks the case, and the tag must agree with it.
      final Object tag = view.getTag();
      if(tag == null) {
        // A team layout whose root carries no tag cannot be checked, so the method throws instead
        // of deciding from the id alone.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TEAMACTIVITYCREATEFAMILY: {
          if ("layout/team_activity_create_family_0".equals(tag)) {
            // equals is called on the literal, so any tag that is not this exact string, including
            // one that is not a String, goes to the throw.
            return new TeamCreateFamilyBindingImpl(component, view);
          }
          // A known id with a mismatched tag is treated as an error and not as a miss, so the
          // method throws with the received tag instead of returning null.
          throw new IllegalArgumentException("The tag for team_activity_create_family is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMACTIVITYFAMILYAPPLYRECORD: {
          if ("layout/team_activity_family_apply_record_0".equals(tag)) {
            return new TeamFamilyApplyRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_activity_family_apply_record is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMACTIVITYFAMILYCHAT: {
          if ("layout/team_activity_family_chat_0".equals(tag)) {
            return new TeamFamilyChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_activity_family_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMFRAGMENTDAILYQUEST: {
          if ("layout/team_fragment_daily_quest_0".equals(tag)) {
            // team_fragment_daily_quest is bound by TeamFamilyDailyQuestBindingImpl. Class names
            // here drop the layout's activity or fragment part, so search for them by layout name.
            return new TeamFamilyDailyQuestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_fragment_daily_quest is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMACTIVITYFAMILYHOME: {
          if ("layout/team_activity_family_home_0".equals(tag)) {
            return new TeamFamilyHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_activity_family_home is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMFRAGMENTMEMBER: {
          if ("layout/team_fragment_member_0".equals(tag)) {
            // team_fragment_member maps to TeamFamilyMemberBindingImpl, not to a class named after
            // a fragment.
            return new TeamFamilyMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_fragment_member is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMACTIVITYFAMILYMEMBERSELECT: {
          if ("layout/team_activity_family_member_select_0".equals(tag)) {
            return new TeamFamilyMemberSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_activity_family_member_select is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMACTIVITYFAMILYPROFILEEDIT: {
          if ("layout/team_activity_family_profile_edit_0".equals(tag)) {
            return new TeamFamilyProfileEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_activity_family_profile_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMACTIVITYFAMILYSETTING: {
          if ("layout/team_activity_family_setting_0".equals(tag)) {
            return new TeamFamilySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_activity_family_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMACTIVITYFAMILYSETTINGCONDITION: {
          if ("layout/team_activity_family_setting_condition_0".equals(tag)) {
            return new TeamFamilySettingConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_activity_family_setting_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMACTIVITYFAMILYSQUARE: {
          if ("layout/team_activity_family_square_0".equals(tag)) {
            return new TeamFamilySquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_activity_family_square is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMFRAGMENTMEMBERSELECT: {
          if ("layout/team_fragment_member_select_0".equals(tag)) {
            // There are two member selection layouts. This fragment layout binds to
            // TeamFragmentMemberSelectBindingImpl, while the activity layout (constant 7) binds to
            // TeamFamilyMemberSelectBindingImpl.
            return new TeamFragmentMemberSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_fragment_member_select is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMITEMFAMILYAPPLYRECORD: {
          if ("layout/team_item_family_apply_record_0".equals(tag)) {
            // The list item layouts (13 to 16) and the header layout go through the same tag check
            // as the screens, so each item's root must carry its own tag.
            return new TeamItemFamilyApplyRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_item_family_apply_record is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMITEMFAMILYMEMBER: {
          if ("layout/team_item_family_member_0".equals(tag)) {
            return new TeamItemFamilyMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_item_family_member is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMITEMFAMILYMEMBERSELECT: {
          if ("layout/team_item_family_member_select_0".equals(tag)) {
            return new TeamItemFamilyMemberSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_item_family_member_select is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMITEMFAMILYDAILYQUEST: {
          if ("layout/team_item_family_daily_quest_0".equals(tag)) {
            // The daily quest list item binds to TeamItemFamilyQuestBindingImpl, whose name leaves
            // out Daily.
            return new TeamItemFamilyQuestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_item_family_daily_quest is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMLAYOUTFAMILYHEADER: {
          if ("layout/team_layout_family_header_0".equals(tag)) {
            return new TeamLayoutFamilyHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_layout_family_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every case above either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // With no views there is nothing to bind.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read, and for a team layout it must still be present.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No team layout has multiple roots, so no case runs. Once the tag check passes, a team id
      // ends in the same null as an id from another module.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag below.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/team_item_family_member_0" gives R.layout.team_item_family_member. The
    // Integer is unboxed only after the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives "_all", matching BR._all; SparseArray.get returns null for every other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Adds the library's base adapters mapper and the base and common modules' mappers. Capacity 3
    // matches the three adds, and each call builds a new list with new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fennedex.android.base.DataBinderMapperImpl());
    result.add(new com.fennedex.android.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Has one entry because BR declares only _all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Because this is a nested class, the map is initialized on first access, which is the first
     * getLayoutId call. It is sized for the seventeen tags below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // These tags must be the same strings that getDataBinder compares for each layout, so
      // renaming one means changing it in both places.
      sKeys.put("layout/team_activity_create_family_0", R.layout.team_activity_create_family);
      sKeys.put("layout/team_activity_family_apply_record_0", R.layout.team_activity_family_apply_record);
      sKeys.put("layout/team_activity_family_chat_0", R.layout.team_activity_family_chat);
      sKeys.put("layout/team_fragment_daily_quest_0", R.layout.team_fragment_daily_quest);
      sKeys.put("layout/team_activity_family_home_0", R.layout.team_activity_family_home);
      sKeys.put("layout/team_fragment_member_0", R.layout.team_fragment_member);
      sKeys.put("layout/team_activity_family_member_select_0", R.layout.team_activity_family_member_select);
      sKeys.put("layout/team_activity_family_profile_edit_0", R.layout.team_activity_family_profile_edit);
      sKeys.put("layout/team_activity_family_setting_0", R.layout.team_activity_family_setting);
      sKeys.put("layout/team_activity_family_setting_condition_0", R.layout.team_activity_family_setting_condition);
      sKeys.put("layout/team_activity_family_square_0", R.layout.team_activity_family_square);
      sKeys.put("layout/team_fragment_member_select_0", R.layout.team_fragment_member_select);
      sKeys.put("layout/team_item_family_apply_record_0", R.layout.team_item_family_apply_record);
      sKeys.put("layout/team_item_family_member_0", R.layout.team_item_family_member);
      sKeys.put("layout/team_item_family_member_select_0", R.layout.team_item_family_member_select);
      sKeys.put("layout/team_item_family_daily_quest_0", R.layout.team_item_family_daily_quest);
      sKeys.put("layout/team_layout_family_header_0", R.layout.team_layout_family_header);
    }
  }
}
