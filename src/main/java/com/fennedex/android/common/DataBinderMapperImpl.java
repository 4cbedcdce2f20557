/*
 * Maps the layout resource ids and root-view tags of this module's 52 data-bound layouts to the
 * binding classes that wrap them. getDataBinder turns a resource id into a dense local number from
 * 1 to 52 through INTERNAL_LAYOUT_ID_LOOKUP. It picks one of two dispatch methods by dividing that
 * number into blocks of 50, then checks the root view's tag against the single expected string
 * before constructing the binding. getLayoutId runs the reverse path, from tag string to resource
 * id, through InnerLayoutIdLookup, and convertBrIdToString turns a small integer property id into
 * its name through InnerBrLookup. All tables are static, filled once in static initializers and
 * only read afterwards, so the resource ids, local constants, switch cases and tag strings have to
 * be kept in step by hand when a layout is added or removed.
 */
package com.fennedex.android.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.common.databinding.CommonAdHeaderBindingImpl;
import com.fennedex.android.common.databinding.CommonAgreementDialogBindingImpl;
import com.fennedex.android.common.databinding.CommonAuthResultDialogBindingImpl;
import com.fennedex.android.common.databinding.CommonAvatarRejectedBindingImpl;
import com.fennedex.android.common.databinding.CommonCustomDialogRedPacketBindingImpl;
import com.fennedex.android.common.databinding.CommonDialogActionMenuBindingImpl;
import com.fennedex.android.common.databinding.CommonDialogCallRechargeBindingImpl;
import com.fennedex.android.common.databinding.CommonDialogCustomVerticalBindingImpl;
import com.fennedex.android.common.databinding.CommonDialogExitAppBindingImpl;
import com.fennedex.android.common.databinding.CommonDialogGiftPanelBindingImpl;
import com.fennedex.android.common.databinding.CommonDialogOrderResultBindingImpl;
import com.fennedex.android.common.databinding.CommonDialogQuickRechargeBindingImpl;
import com.fennedex.android.common.databinding.CommonDialogRealPersonGuideBindingImpl;
import com.fennedex.android.common.databinding.CommonDialogRewardRuleBindingImpl;
import com.fennedex.android.common.databinding.CommonDialogTextBindingImpl;
import com.fennedex.android.common.databinding.CommonDialogVipPurchaseBindingImpl;
import com.fennedex.android.common.databinding.CommonItemPublishGuideMediaBindingImpl;
import com.fennedex.android.common.databinding.CommonLayoutChatUpAndLikeBindingImpl;
import com.fennedex.android.common.databinding.CommonLayoutCustomToolbarBindingImpl;
import com.fennedex.android.common.databinding.CommonLayoutDialogDestinyBindingImpl;
import com.fennedex.android.common.databinding.CommonLayoutDialogGiftListGridBindingImpl;
import com.fennedex.android.common.databinding.CommonLayoutDialogPermissionGuideBindingImpl;
import com.fennedex.android.common.databinding.CommonLayoutDialogSignIn30BindingImpl;
import com.fennedex.android.common.databinding.CommonLayoutDialogSignIn7BindingImpl;
import com.fennedex.android.common.databinding.CommonLayoutGeneralPostViewBindingImpl;
import com.fennedex.android.common.databinding.CommonLayoutRechargeChannelHorizontalBindingImpl;
import com.fennedex.android.common.databinding.CommonLayoutRechargeChannelVerticalBindingImpl;
import com.fennedex.android.common.databinding.CommonLayoutSendBreakIceBindingImpl;
import com.fennedex.android.common.databinding.CommonLineOnboardingLayoutBindingImpl;
import com.fennedex.android.common.databinding.CommonMessagePopupDialogBindingImpl;
import com.fennedex.android.common.databinding.CommonPopupGiftAmountBindingImpl;
import com.fennedex.android.common.databinding.CommonPublishGuideDialogBindingImpl;
import com.fennedex.android.common.databinding.CommonPublishProgressViewBindingImpl;
import com.fennedex.android.common.databinding.CommonTitleBindingImpl;
import com.fennedex.android.common.databinding.CommonUiBreakIceBindingImpl;
import com.fennedex.android.common.databinding.CommonUiBreakIceBtnBindingImpl;
import com.fennedex.android.common.databinding.CommonUiChatRecentMsgTopViewBindingImpl;
import com.fennedex.android.common.databinding.CommonUiDialogBottomOptionBindingImpl;
import com.fennedex.android.common.databinding.CommonUiOrderResultBindingImpl;
import com.fennedex.android.common.databinding.CommonUiPlayAudioSignViewBindingImpl;
import com.fennedex.android.common.databinding.CommonUiRedPacketCountdownBindingImpl;
import com.fennedex.android.common.databinding.CommonUiSendMobileCodeBindingImpl;
import com.fennedex.android.common.databinding.CommonUploadAvatarSampleBindingImpl;
import com.fennedex.android.common.databinding.DialogPlatformBindingImpl;
import com.fennedex.android.common.databinding.FirstRechargeBottomDialogBindingImpl;
import com.fennedex.android.common.databinding.FirstRechargeCenterDialogBindingImpl;
import com.fennedex.android.common.databinding.LayoutExploreItemBindingImpl;
import com.fennedex.android.common.databinding.MemberProfileDialogBindingImpl;
import com.fennedex.android.common.databinding.RechargeChannelHorizontalSelectorBindingImpl;
import com.fennedex.android.common.databinding.RedPacketDetailBindingImpl;
import com.fennedex.android.common.databinding.RedPacketDetailDialogBindingImpl;
import com.fennedex.android.common.databinding.RedPacketOpenDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper so it can serve as this module's mapper. The class has no instance
 * fields, and every method is a lookup in static tables or a constructor call, so any two
 * instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder treats any value not greater than 0 as an unknown layout. A
   * constant of 0 would make its layout unreachable, and the numbers must stay unique so that each
   * switch case matches exactly one layout.
   */
  private static final int LAYOUT_COMMONADHEADER = 1;

  private static final int LAYOUT_COMMONAGREEMENTDIALOG = 2;

  private static final int LAYOUT_COMMONAUTHRESULTDIALOG = 3;

  private static final int LAYOUT_COMMONCUSTOMDIALOGREDPACKET = 4;

  private static final int LAYOUT_COMMONDIALOGACTIONMENU = 5;

  /**
   * Number 6 belongs to layout common_dialog_avatar_rejected, but its binding class is
   * CommonAvatarRejectedBindingImpl, which drops the word Dialog. Searching the imports by layout
   * name alone will not find it; the pairing is fixed only by the case in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_COMMONDIALOGAVATARREJECTED = 6;

  private static final int LAYOUT_COMMONDIALOGCALLRECHARGE = 7;

  private static final int LAYOUT_COMMONDIALOGCUSTOMVERTICAL = 8;

  private static final int LAYOUT_COMMONDIALOGEXITAPP = 9;

  /**
   * Numbers 10 and 11 construct FirstRechargeBottomDialogBindingImpl and
   * FirstRechargeCenterDialogBindingImpl, whose names do not follow the layout names
   * common_dialog_first_recharge_bottom and common_dialog_first_recharge_center. A rename on
   * either side has to be matched in the switch by hand.
   */
  private static final int LAYOUT_COMMONDIALOGFIRSTRECHARGEBOTTOM = 10;

  private static final int LAYOUT_COMMONDIALOGFIRSTRECHARGECENTER = 11;

  private static final int LAYOUT_COMMONDIALOGGIFTPANEL = 12;

  private static final int LAYOUT_COMMONDIALOGORDERRESULT = 13;

  /**
   * Layout common_dialog_publish_guide is bound by CommonPublishGuideDialogBindingImpl, with
   * Dialog moved to the end of the class name.
   */
  private static final int LAYOUT_COMMONDIALOGPUBLISHGUIDE = 14;

  private static final int LAYOUT_COMMONDIALOGQUICKRECHARGE = 15;

  private static final int LAYOUT_COMMONDIALOGREALPERSONGUIDE = 16;

  private static final int LAYOUT_COMMONDIALOGREWARDRULE = 17;

  /**
   * The team layouts at numbers 18, 19, 20 and 25 are bound by MemberProfileDialogBindingImpl,
   * RedPacketDetailDialogBindingImpl, RedPacketOpenDialogBindingImpl and
   * RedPacketDetailBindingImpl. The class names omit the Common and Team parts of the layout
   * names, and two of them differ only by the word Dialog, so numbers 19 and 25 must not be
   * swapped.
   */
  private static final int LAYOUT_COMMONDIALOGTEAMMEMBERPROFILE = 18;

  private static final int LAYOUT_COMMONDIALOGTEAMREDPACKETDETAIL = 19;

  private static final int LAYOUT_COMMONDIALOGTEAMREDPACKETOPEN = 20;

  private static final int LAYOUT_COMMONDIALOGTEXT = 21;

  /**
   * Layout common_dialog_upload_avatar_sample is bound by CommonUploadAvatarSampleBindingImpl,
   * which again omits Dialog from the class name.
   */
  private static final int LAYOUT_COMMONDIALOGUPLOADAVATARSAMPLE = 22;

  private static final int LAYOUT_COMMONDIALOGVIPPURCHASE = 23;

  private static final int LAYOUT_COMMONITEMPUBLISHGUIDEMEDIA = 24;

  private static final int LAYOUT_COMMONITEMTEAMREDPACKETDETAIL = 25;

  private static final int LAYOUT_COMMONLAYOUTCHATUPANDLIKE = 26;

  private static final int LAYOUT_COMMONLAYOUTCUSTOMTOOLBAR = 27;

  private static final int LAYOUT_COMMONLAYOUTDIALOGDESTINY = 28;

  private static final int LAYOUT_COMMONLAYOUTDIALOGGIFTLISTGRID = 29;

  private static final int LAYOUT_COMMONLAYOUTDIALOGPERMISSIONGUIDE = 30;

  private static final int LAYOUT_COMMONLAYOUTDIALOGSIGNIN30 = 31;

  private static final int LAYOUT_COMMONLAYOUTDIALOGSIGNIN7 = 32;

  private static final int LAYOUT_COMMONLAYOUTGENERALPOSTVIEW = 33;

  private static final int LAYOUT_COMMONLAYOUTRECHARGECHANNELHORIZONTAL = 34;

  /**
   * Number 35 is bound by RechargeChannelHorizontalSelectorBindingImpl, without the CommonLayout
   * prefix its neighbours 34 and 36 keep.
   */
  private static final int LAYOUT_COMMONLAYOUTRECHARGECHANNELHORIZONTALSELECTOR = 35;

  private static final int LAYOUT_COMMONLAYOUTRECHARGECHANNELVERTICAL = 36;

  private static final int LAYOUT_COMMONLAYOUTSENDBREAKICE = 37;

  private static final int LAYOUT_COMMONLINEONBOARDINGLAYOUT = 38;

  private static final int LAYOUT_COMMONMESSAGEPOPUPDIALOG = 39;

  private static final int LAYOUT_COMMONPOPUPGIFTAMOUNT = 40;

  private static final int LAYOUT_COMMONPUBLISHPROGRESSVIEW = 41;

  private static final int LAYOUT_COMMONTITLE = 42;

  private static final int LAYOUT_COMMONUIBREAKICE = 43;

  private static final int LAYOUT_COMMONUIBREAKICEBTN = 44;

  private static final int LAYOUT_COMMONUICHATRECENTMSGTOPVIEW = 45;

  private static final int LAYOUT_COMMONUIDIALOGBOTTOMOPTION = 46;

  private static final int LAYOUT_COMMONUIORDERRESULT = 47;

  private static final int LAYOUT_COMMONUIPLAYAUDIOSIGNVIEW = 48;

  private static final int LAYOUT_COMMONUIREDPACKETCOUNTDOWN = 49;

  /**
   * 50 is the last number handled by internalGetViewDataBinding0, because (50 - 1) / 50 is 0 in
   * integer division.
   */
  private static final int LAYOUT_COMMONUISENDMOBILECODE = 50;

  /**
   * 51 is the first number sent to internalGetViewDataBinding1, since (51 - 1) / 50 = 1. Any
   * layout numbered after it needs a case in that method, not in the first one.
   */
  private static final int LAYOUT_DIALOGPLATFORM = 51;

  /**
   * 52 is the highest number. It equals the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup.sKeys, which hold one entry per layout.
   */
  private static final int LAYOUT_LAYOUTEXPLOREITEM = 52;

  /**
   * Maps a resource id, an R.layout value, to its local number. Capacity 52 gives one slot per put
   * in the static block below, so the array does not grow while it is filled. Resource ids are
   * arbitrary large ints; translating them into the dense range 1 to 52 lets getDataBinder split
   * the work by simple division.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Each put pairs a layout resource with its constant. If a layout is missing here,
    // getDataBinder returns null for it even when a switch case and a tag entry exist. Two puts
    // with the same resource id would keep only the later constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_ad_header, LAYOUT_COMMONADHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_agreement_dialog, LAYOUT_COMMONAGREEMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_auth_result_dialog, LAYOUT_COMMONAUTHRESULTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_custom_dialog_red_packet, LAYOUT_COMMONCUSTOMDIALOGREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_action_menu, LAYOUT_COMMONDIALOGACTIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_avatar_rejected, LAYOUT_COMMONDIALOGAVATARREJECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_call_recharge, LAYOUT_COMMONDIALOGCALLRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_custom_vertical, LAYOUT_COMMONDIALOGCUSTOMVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_exit_app, LAYOUT_COMMONDIALOGEXITAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_first_recharge_bottom, LAYOUT_COMMONDIALOGFIRSTRECHARGEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_first_recharge_center, LAYOUT_COMMONDIALOGFIRSTRECHARGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_gift_panel, LAYOUT_COMMONDIALOGGIFTPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_order_result, LAYOUT_COMMONDIALOGORDERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_publish_guide, LAYOUT_COMMONDIALOGPUBLISHGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_quick_recharge, LAYOUT_COMMONDIALOGQUICKRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_real_person_guide, LAYOUT_COMMONDIALOGREALPERSONGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_reward_rule, LAYOUT_COMMONDIALOGREWARDRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_team_member_profile, LAYOUT_COMMONDIALOGTEAMMEMBERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_team_red_packet_detail, LAYOUT_COMMONDIALOGTEAMREDPACKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_team_red_packet_open, LAYOUT_COMMONDIALOGTEAMREDPACKETOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_text, LAYOUT_COMMONDIALOGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_upload_avatar_sample, LAYOUT_COMMONDIALOGUPLOADAVATARSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_vip_purchase, LAYOUT_COMMONDIALOGVIPPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_publish_guide_media, LAYOUT_COMMONITEMPUBLISHGUIDEMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_team_red_packet_detail, LAYOUT_COMMONITEMTEAMREDPACKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_chat_up_and_like, LAYOUT_COMMONLAYOUTCHATUPANDLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_custom_toolbar, LAYOUT_COMMONLAYOUTCUSTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_dialog_destiny, LAYOUT_COMMONLAYOUTDIALOGDESTINY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_dialog_gift_list_grid, LAYOUT_COMMONLAYOUTDIALOGGIFTLISTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_dialog_permission_guide, LAYOUT_COMMONLAYOUTDIALOGPERMISSIONGUIDE);
    // sign_in_30 and sign_in_7 are separate resources with separate numbers, 31 and 32; the digits
    // are part of the resource names, not indexes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_dialog_sign_in_30, LAYOUT_COMMONLAYOUTDIALOGSIGNIN30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_dialog_sign_in_7, LAYOUT_COMMONLAYOUTDIALOGSIGNIN7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_general_post_view, LAYOUT_COMMONLAYOUTGENERALPOSTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_recharge_channel_horizontal, LAYOUT_COMMONLAYOUTRECHARGECHANNELHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_recharge_channel_horizontal_selector, LAYOUT_COMMONLAYOUTRECHARGECHANNELHORIZONTALSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_recharge_channel_vertical, LAYOUT_COMMONLAYOUTRECHARGECHANNELVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_send_break_ice, LAYOUT_COMMONLAYOUTSENDBREAKICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_line_onboarding_layout, LAYOUT_COMMONLINEONBOARDINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_message_popup_dialog, LAYOUT_COMMONMESSAGEPOPUPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_popup_gift_amount, LAYOUT_COMMONPOPUPGIFTAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_publish_progress_view, LAYOUT_COMMONPUBLISHPROGRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_title, LAYOUT_COMMONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_ui_break_ice, LAYOUT_COMMONUIBREAKICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_ui_break_ice_btn, LAYOUT_COMMONUIBREAKICEBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_ui_chat_recent_msg_top_view, LAYOUT_COMMONUICHATRECENTMSGTOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_ui_dialog_bottom_option, LAYOUT_COMMONUIDIALOGBOTTOMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_ui_order_result, LAYOUT_COMMONUIORDERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_ui_play_audio_sign_view, LAYOUT_COMMONUIPLAYAUDIOSIGNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_ui_red_packet_countdown, LAYOUT_COMMONUIREDPACKETCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_ui_send_mobile_code, LAYOUT_COMMONUISENDMOBILECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_platform, LAYOUT_DIALOGPLATFORM);
    // Insertion order does not matter to SparseIntArray, which keeps its keys sorted itself. Only
    // the pairing of resource id and constant matters.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_explore_item, LAYOUT_LAYOUTEXPLOREITEM);
  }

  /**
   * Builds the binding for a single root view. Returns null when layoutId is not one of this
   * module's layouts and throws RuntimeException when the view has no tag. The dispatch methods
   * throw IllegalArgumentException when a tag is present but is not the expected string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 from SparseIntArray.get. That fails the check below and falls
    // through to return null without the view being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this table, so views of layouts
      // this mapper does not list are never required to carry a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is rejected before dispatch with its own message. Otherwise each case's
        // equals call would return false for null and the case would throw
        // IllegalArgumentException instead.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in blocks of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: common_title has number 42, (42 - 1) / 50 = 0, so it goes to
      // internalGetViewDataBinding0. layout_explore_item has number 52, (52 - 1) / 50 = 1, so it
      // goes to internalGetViewDataBinding1. With numbers 1 to 52 no other index can occur, so
      // there is no default branch.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for ids absent from INTERNAL_LAYOUT_ID_LOOKUP, and also when a dispatch method
    // returns null because a number in its block has no case.
    return null;
  }

  /**
   * Overload for a layout given as several root views. Null or empty input returns null at once.
   * For a known layout it throws RuntimeException if the first view has no tag. In every other
   * case, known or unknown, it returns null, because no layout is dispatched from this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that reading views[0] below cannot fail on a null array or an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: an unknown id gives 0 and skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other elements are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in the dispatch methods: given the tag layout/common_title_0 it
   * returns R.layout.common_title. A null tag and a tag not in the table both give 0, the same
   * value SparseIntArray uses for a missing key.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first reference to InnerLayoutIdLookup triggers its class initialization, so the HashMap
    // of 52 entries is built on the first call to getLayoutId, not when DataBinderMapperImpl
    // itself is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing; returning a null Integer as an int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a numeric id: 8 gives title and 0 gives _all. Ids outside 0 to
   * 10 have no entry, SparseArray.get returns null for them, and that null is passed straight back
   * to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call also initializes InnerBrLookup, by the same class-initialization rule that
    // applies to InnerLayoutIdLookup in getLayoutId.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list holding fresh instances of six other mappers: one from the androidx data
   * binding base adapters, one from com.fennedex.android.base, one from this module's
   * thirdparty.csj subpackage and three from third-party adapter and photo-picker packages.
   * Nothing is cached, so every call allocates new objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 equals the number of add calls below. Adding a dependency means adding one line
    // here; if the capacity is passed, the list simply grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.fennedex.android.base.DataBinderMapperImpl());
    result.add(new com.fennedex.android.common.thirdparty.csj.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles numbers 1 to 50. Each case accepts exactly one tag, layout/ followed by the resource
   * name and _0, and constructs the matching binding from the given component and view. Any other
   * tag, including a non-String object, makes equals return false and ends in
   * IllegalArgumentException naming the layout and the tag received. A number with no case falls
   * out of the switch and returns null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Cases match on the local number, never on the resource id, so these constants and
    // INTERNAL_LAYOUT_ID_LOOKUP must agree for a layout to reach its case.
    switch(localizedLayoutId) {
      case  LAYOUT_COMMONADHEADER: {
        // The literal comes first, so the comparison is String.equals applied to whatever object
        // the tag is. A tag of another type compares unequal rather than being cast.
        if ("layout/common_ad_header_0".equals(tag)) {
          return new CommonAdHeaderBindingImpl(component, view);
        }
        // Throwing instead of returning null makes a view whose tag names a different layout fail
        // at bind time. getDataBinder passes the exception on to its caller.
        throw new IllegalArgumentException("The tag for common_ad_header is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONAGREEMENTDIALOG: {
        if ("layout/common_agreement_dialog_0".equals(tag)) {
          return new CommonAgreementDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_agreement_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONAUTHRESULTDIALOG: {
        if ("layout/common_auth_result_dialog_0".equals(tag)) {
          return new CommonAuthResultDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_auth_result_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONCUSTOMDIALOGREDPACKET: {
        if ("layout/common_custom_dialog_red_packet_0".equals(tag)) {
          return new CommonCustomDialogRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_custom_dialog_red_packet is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGACTIONMENU: {
        if ("layout/common_dialog_action_menu_0".equals(tag)) {
          return new CommonDialogActionMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_action_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGAVATARREJECTED: {
        if ("layout/common_dialog_avatar_rejected_0".equals(tag)) {
          return new CommonAvatarRejectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_avatar_rejected is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGCALLRECHARGE: {
        if ("layout/common_dialog_call_recharge_0".equals(tag)) {
          return new CommonDialogCallRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_call_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGCUSTOMVERTICAL: {
        if ("layout/common_dialog_custom_vertical_0".equals(tag)) {
          return new CommonDialogCustomVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_custom_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGEXITAPP: {
        if ("layout/common_dialog_exit_app_0".equals(tag)) {
          return new CommonDialogExitAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_exit_app is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGFIRSTRECHARGEBOTTOM: {
        if ("layout/common_dialog_first_recharge_bottom_0".equals(tag)) {
          return new FirstRechargeBottomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_first_recharge_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGFIRSTRECHARGECENTER: {
        if ("layout/common_dialog_first_recharge_center_0".equals(tag)) {
          return new FirstRechargeCenterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_first_recharge_center is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGGIFTPANEL: {
        if ("layout/common_dialog_gift_panel_0".equals(tag)) {
          return new CommonDialogGiftPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_gift_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGORDERRESULT: {
        if ("layout/common_dialog_order_result_0".equals(tag)) {
          return new CommonDialogOrderResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_order_result is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGPUBLISHGUIDE: {
        if ("layout/common_dialog_publish_guide_0".equals(tag)) {
          return new CommonPublishGuideDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_publish_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGQUICKRECHARGE: {
        if ("layout/common_dialog_quick_recharge_0".equals(tag)) {
          return new CommonDialogQuickRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_quick_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGREALPERSONGUIDE: {
        if ("layout/common_dialog_real_person_guide_0".equals(tag)) {
          return new CommonDialogRealPersonGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_real_person_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGREWARDRULE: {
        if ("layout/common_dialog_reward_rule_0".equals(tag)) {
          return new CommonDialogRewardRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_reward_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGTEAMMEMBERPROFILE: {
        if ("layout/common_dialog_team_member_profile_0".equals(tag)) {
          return new MemberProfileDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_team_member_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGTEAMREDPACKETDETAIL: {
        if ("layout/common_dialog_team_red_packet_detail_0".equals(tag)) {
          return new RedPacketDetailDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_team_red_packet_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGTEAMREDPACKETOPEN: {
        if ("layout/common_dialog_team_red_packet_open_0".equals(tag)) {
          return new RedPacketOpenDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_team_red_packet_open is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGTEXT: {
        if ("layout/common_dialog_text_0".equals(tag)) {
          return new CommonDialogTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_text is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGUPLOADAVATARSAMPLE: {
        if ("layout/common_dialog_upload_avatar_sample_0".equals(tag)) {
          return new CommonUploadAvatarSampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_upload_avatar_sample is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGVIPPURCHASE: {
        if ("layout/common_dialog_vip_purchase_0".equals(tag)) {
          return new CommonDialogVipPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_vip_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMPUBLISHGUIDEMEDIA: {
        if ("layout/common_item_publish_guide_media_0".equals(tag)) {
          return new CommonItemPublishGuideMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_publish_guide_media is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMTEAMREDPACKETDETAIL: {
        if ("layout/common_item_team_red_packet_detail_0".equals(tag)) {
          return new RedPacketDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_team_red_packet_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONLAYOUTCHATUPANDLIKE: {
        if ("layout/common_layout_chat_up_and_like_0".equals(tag)) {
          return new CommonLayoutChatUpAndLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_layout_chat_up_and_like is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONLAYOUTCUSTOMTOOLBAR: {
        if ("layout/common_layout_custom_toolbar_0".equals(tag)) {
          return new CommonLayoutCustomToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_layout_custom_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONLAYOUTDIALOGDESTINY: {
        if ("layout/common_layout_dialog_destiny_0".equals(tag)) {
          return new CommonLayoutDialogDestinyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_layout_dialog_destiny is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONLAYOUTDIALOGGIFTLISTGRID: {
        if ("layout/common_layout_dialog_gift_list_grid_0".equals(tag)) {
          return new CommonLayoutDialogGiftListGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_layout_dialog_gift_list_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONLAYOUTDIALOGPERMISSIONGUIDE: {
        if ("layout/common_layout_dialog_permission_guide_0".equals(tag)) {
          return new CommonLayoutDialogPermissionGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_layout_dialog_permission_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONLAYOUTDIALOGSIGNIN30: {
        // The tag keeps the digits of the layout name and then adds _0, so sign_in_30 becomes
        // layout/common_layout_dialog_sign_in_30_0. The sign-in cases at numbers 31 and 32 differ
        // only in that middle number.
        if ("layout/common_layout_dialog_sign_in_30_0".equals(tag)) {
          return new CommonLayoutDialogSignIn30BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_layout_dialog_sign_in_30 is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONLAYOUTDIALOGSIGNIN7: {
        if ("layout/common_layout_dialog_sign_in_7_0".equals(tag)) {
          return new CommonLayoutDialogSignIn7BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_layout_dialog_sign_in_7 is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONLAYOUTGENERALPOSTVIEW: {
        if ("layout/common_layout_general_post_view_0".equals(tag)) {
          return new CommonLayoutGeneralPostViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_layout_general_post_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONLAYOUTRECHARGECHANNELHORIZONTAL: {
        if ("layout/common_layout_recharge_channel_horizontal_0".equals(tag)) {
          return new CommonLayoutRechargeChannelHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_layout_recharge_channel_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONLAYOUTRECHARGECHANNELHORIZONTALSELECTOR: {
        if ("layout/common_layout_recharge_channel_horizontal_selector_0".equals(tag)) {
          return new RechargeChannelHorizontalSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_layout_recharge_channel_horizontal_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONLAYOUTRECHARGECHANNELVERTICAL: {
        if ("layout/common_layout_recharge_channel_vertical_0".equals(tag)) {
          return new CommonLayoutRechargeChannelVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_layout_recharge_channel_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONLAYOUTSENDBREAKICE: {
        if ("layout/common_layout_send_break_ice_0".equals(tag)) {
          return new CommonLayoutSendBreakIceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_layout_send_break_ice is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONLINEONBOARDINGLAYOUT: {
        if ("layout/common_line_onboarding_layout_0".equals(tag)) {
          return new CommonLineOnboardingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_line_onboarding_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONMESSAGEPOPUPDIALOG: {
        if ("layout/common_message_popup_dialog_0".equals(tag)) {
          return new CommonMessagePopupDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_message_popup_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONPOPUPGIFTAMOUNT: {
        if ("layout/common_popup_gift_amount_0".equals(tag)) {
          return new CommonPopupGiftAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_popup_gift_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONPUBLISHPROGRESSVIEW: {
        if ("layout/common_publish_progress_view_0".equals(tag)) {
          return new CommonPublishProgressViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_publish_progress_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONTITLE: {
        if ("layout/common_title_0".equals(tag)) {
          return new CommonTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_title is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONUIBREAKICE: {
        if ("layout/common_ui_break_ice_0".equals(tag)) {
          return new CommonUiBreakIceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_ui_break_ice is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONUIBREAKICEBTN: {
        if ("layout/common_ui_break_ice_btn_0".equals(tag)) {
          return new CommonUiBreakIceBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_ui_break_ice_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONUICHATRECENTMSGTOPVIEW: {
        if ("layout/common_ui_chat_recent_msg_top_view_0".equals(tag)) {
          return new CommonUiChatRecentMsgTopViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_ui_chat_recent_msg_top_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONUIDIALOGBOTTOMOPTION: {
        if ("layout/common_ui_dialog_bottom_option_0".equals(tag)) {
          return new CommonUiDialogBottomOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_ui_dialog_bottom_option is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONUIORDERRESULT: {
        if ("layout/common_ui_order_result_0".equals(tag)) {
          return new CommonUiOrderResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_ui_order_result is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONUIPLAYAUDIOSIGNVIEW: {
        if ("layout/common_ui_play_audio_sign_view_0".equals(tag)) {
          return new CommonUiPlayAudioSignViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_ui_play_audio_sign_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONUIREDPACKETCOUNTDOWN: {
        if ("layout/common_ui_red_packet_countdown_0".equals(tag)) {
          return new CommonUiRedPacketCountdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_ui_red_packet_countdown is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONUISENDMOBILECODE: {
        if ("layout/common_ui_send_mobile_code_0".equals(tag)) {
          return new CommonUiSendMobileCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_ui_send_mobile_code is invalid. Received: " + tag);
      }
    }
    // Reached only if a number from 1 to 50 has no case above, for example a constant put into the
    // lookup table but not into this switch. getDataBinder then returns this null.
    return null;
  }

  /**
   * Handles numbers 51 and 52 with the same tag check and exception as
   * internalGetViewDataBinding0. getDataBinder would also route any number from 53 to 100 here, so
   * new layouts in that range need their cases in this switch.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_DIALOGPLATFORM: {
        if ("layout/dialog_platform_0".equals(tag)) {
          return new DialogPlatformBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_platform is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXPLOREITEM: {
        if ("layout/layout_explore_item_0".equals(tag)) {
          return new LayoutExploreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_explore_item is invalid. Received: " + tag);
      }
    }
    // Returns null for a number routed here that has no case, in the same way as the first block.
    return null;
  }

  /**
   * Holds the eleven property names keyed by their numeric ids, 0 to 10, for convertBrIdToString.
   * As a nested static class it is initialized only when first referenced, and in this file that
   * happens only inside convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 11 gives one slot per put in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // The names after _all are in alphabetical order and numbered 1 to 10 in that order, so a
      // name's id can be read from its position in this list.
      sKeys.put(0, "_all");
      sKeys.put(1, "agreeButtonText");
      sKeys.put(2, "disagreeButtonText");
      sKeys.put(3, "model");
      sKeys.put(4, "post");
      sKeys.put(5, "rcmd");
      sKeys.put(6, "showHeader");
      sKeys.put(7, "statusModel");
      sKeys.put(8, "title");
      sKeys.put(9, "uiHandler");
      sKeys.put(10, "viewHolder");
    }
  }

  /**
   * Maps each tag string back to its R.layout id for getLayoutId, with one entry per layout. Its
   * keys must match the strings the dispatch methods compare against, character for character;
   * otherwise getLayoutId and getDataBinder disagree about which tags exist.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Filled once by the static block below when the class is first initialized. The shown code
     * only reads it afterwards, through get in getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // Uses the fully qualified com.fennedex.android.common.R, the same class that the
      // unqualified R in INTERNAL_LAYOUT_ID_LOOKUP resolves to from this package, so both tables
      // refer to the same resource ids.
      sKeys.put("layout/common_ad_header_0", com.fennedex.android.common.R.layout.common_ad_header);
      sKeys.put("layout/common_agreement_dialog_0", com.fennedex.android.common.R.layout.common_agreement_dialog);
      sKeys.put("layout/common_auth_result_dialog_0", com.fennedex.android.common.R.layout.common_auth_result_dialog);
      sKeys.put("layout/common_custom_dialog_red_packet_0", com.fennedex.android.common.R.layout.common_custom_dialog_red_packet);
      sKeys.put("layout/common_dialog_action_menu_0", com.fennedex.android.common.R.layout.common_dialog_action_menu);
      sKeys.put("layout/common_dialog_avatar_rejected_0", com.fennedex.android.common.R.layout.common_dialog_avatar_rejected);
      sKeys.put("layout/common_dialog_call_recharge_0", com.fennedex.android.common.R.layout.common_dialog_call_recharge);
      sKeys.put("layout/common_dialog_custom_vertical_0", com.fennedex.android.common.R.layout.common_dialog_custom_vertical);
      sKeys.put("layout/common_dialog_exit_app_0", com.fennedex.android.common.R.layout.common_dialog_exit_app);
      sKeys.put("layout/common_dialog_first_recharge_bottom_0", com.fennedex.android.common.R.layout.common_dialog_first_recharge_bottom);
      sKeys.put("layout/common_dialog_first_recharge_center_0", com.fennedex.android.common.R.layout.common_dialog_first_recharge_center);
      sKeys.put("layout/common_dialog_gift_panel_0", com.fennedex.android.common.R.layout.common_dialog_gift_panel);
      sKeys.put("layout/common_dialog_order_result_0", com.fennedex.android.common.R.layout.common_dialog_order_result);
      sKeys.put("layout/common_dialog_publish_guide_0", com.fennedex.android.common.R.layout.common_dialog_publish_guide);
      sKeys.put("layout/common_dialog_quick_recharge_0", com.fennedex.android.common.R.layout.common_dialog_quick_recharge);
      sKeys.put("layout/common_dialog_real_person_guide_0", com.fennedex.android.common.R.layout.common_dialog_real_person_guide);
      sKeys.put("layout/common_dialog_reward_rule_0", com.fennedex.android.common.R.layout.common_dialog_reward_rule);
      sKeys.put("layout/common_dialog_team_member_profile_0", com.fennedex.android.common.R.layout.common_dialog_team_member_profile);
      sKeys.put("layout/common_dialog_team_red_packet_detail_0", com.fennedex.android.common.R.layout.common_dialog_team_red_packet_detail);
      sKeys.put("layout/common_dialog_team_red_packet_open_0", com.fennedex.android.common.R.layout.common_dialog_team_red_packet_open);
      sKeys.put("layout/common_dialog_text_0", com.fennedex.android.common.R.layout.common_dialog_text);
      sKeys.put("layout/common_dialog_upload_avatar_sample_0", com.fennedex.android.common.R.layout.common_dialog_upload_avatar_sample);
      sKeys.put("layout/common_dialog_vip_purchase_0", com.fennedex.android.common.R.layout.common_dialog_vip_purchase);
      sKeys.put("layout/common_item_publish_guide_media_0", com.fennedex.android.common.R.layout.common_item_publish_guide_media);
      sKeys.put("layout/common_item_team_red_packet_detail_0", com.fennedex.android.common.R.layout.common_item_team_red_packet_detail);
      sKeys.put("layout/common_layout_chat_up_and_like_0", com.fennedex.android.common.R.layout.common_layout_chat_up_and_like);
      sKeys.put("layout/common_layout_custom_toolbar_0", com.fennedex.android.common.R.layout.common_layout_custom_toolbar);
      sKeys.put("layout/common_layout_dialog_destiny_0", com.fennedex.android.common.R.layout.common_layout_dialog_destiny);
      sKeys.put("layout/common_layout_dialog_gift_list_grid_0", com.fennedex.android.common.R.layout.common_layout_dialog_gift_list_grid);
      sKeys.put("layout/common_layout_dialog_permission_guide_0", com.fennedex.android.common.R.layout.common_layout_dialog_permission_guide);
      sKeys.put("layout/common_layout_dialog_sign_in_30_0", com.fennedex.android.common.R.layout.common_layout_dialog_sign_in_30);
      sKeys.put("layout/common_layout_dialog_sign_in_7_0", com.fennedex.android.common.R.layout.common_layout_dialog_sign_in_7);
      sKeys.put("layout/common_layout_general_post_view_0", com.fennedex.android.common.R.layout.common_layout_general_post_view);
      sKeys.put("layout/common_layout_recharge_channel_horizontal_0", com.fennedex.android.common.R.layout.common_layout_recharge_channel_horizontal);
      sKeys.put("layout/common_layout_recharge_channel_horizontal_selector_0", com.fennedex.android.common.R.layout.common_layout_recharge_channel_horizontal_selector);
      sKeys.put("layout/common_layout_recharge_channel_vertical_0", com.fennedex.android.common.R.layout.common_layout_recharge_channel_vertical);
      sKeys.put("layout/common_layout_send_break_ice_0", com.fennedex.android.common.R.layout.common_layout_send_break_ice);
      sKeys.put("layout/common_line_onboarding_layout_0", com.fennedex.android.common.R.layout.common_line_onboarding_layout);
      sKeys.put("layout/common_message_popup_dialog_0", com.fennedex.android.common.R.layout.common_message_popup_dialog);
      sKeys.put("layout/common_popup_gift_amount_0", com.fennedex.android.common.R.layout.common_popup_gift_amount);
      sKeys.put("layout/common_publish_progress_view_0", com.fennedex.android.common.R.layout.common_publish_progress_view);
      sKeys.put("layout/common_title_0", com.fennedex.android.common.R.layout.common_title);
      sKeys.put("layout/common_ui_break_ice_0", com.fennedex.android.common.R.layout.common_ui_break_ice);
      sKeys.put("layout/common_ui_break_ice_btn_0", com.fennedex.android.common.R.layout.common_ui_break_ice_btn);
      sKeys.put("layout/common_ui_chat_recent_msg_top_view_0", com.fennedex.android.common.R.layout.common_ui_chat_recent_msg_top_view);
      sKeys.put("layout/common_ui_dialog_bottom_option_0", com.fennedex.android.common.R.layout.common_ui_dialog_bottom_option);
      sKeys.put("layout/common_ui_order_result_0", com.fennedex.android.common.R.layout.common_ui_order_result);
      sKeys.put("layout/common_ui_play_audio_sign_view_0", com.fennedex.android.common.R.layout.common_ui_play_audio_sign_view);
      sKeys.put("layout/common_ui_red_packet_countdown_0", com.fennedex.android.common.R.layout.common_ui_red_packet_countdown);
      sKeys.put("layout/common_ui_send_mobile_code_0", com.fennedex.android.common.R.layout.common_ui_send_mobile_code);
      sKeys.put("layout/dialog_platform_0", com.fennedex.android.common.R.layout.dialog_platform);
      // The _0 suffix is appended to every name in this table, matching the literal checked by the
      // corresponding case in internalGetViewDataBinding1.
      sKeys.put("layout/layout_explore_item_0", com.fennedex.android.common.R.layout.layout_explore_item);
    }
  }
}
