/*
 * Maps this module's layout resource ids and root-view tags to binding objects, and maps its
 * binding variable ids to names. A getDataBinder call first turns the resource id into a dense
 * internal id from 1 to 95 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * and hands off to one of two switch methods, chosen by (id - 1) / 50; that method builds the
 * matching binding class only if the tag has the expected "layout/<name>_0" form. getLayoutId runs
 * the other way, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads names from InnerBrLookup. All tables are static, filled once in static
 * initializers and only read after that.
 */
package com.fennedex.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.databinding.ActivityAccountAppealBindingImpl;
import com.fennedex.user.databinding.ActivityAppealConfigBindingImpl;
import com.fennedex.user.databinding.ActivityAppealListBindingImpl;
import com.fennedex.user.databinding.ActivityAppealResultBindingImpl;
import com.fennedex.user.databinding.ActivityAppealRulesBindingImpl;
import com.fennedex.user.databinding.ActivityChangePasswordBindingImpl;
import com.fennedex.user.databinding.ActivitySetInviteCodeBindingImpl;
import com.fennedex.user.databinding.ActivityUpdateNicknameBindingImpl;
import com.fennedex.user.databinding.BindAlipayBindingImpl;
import com.fennedex.user.databinding.BindMobileBindingImpl;
import com.fennedex.user.databinding.BindingSettingBindingImpl;
import com.fennedex.user.databinding.BlackListBindingImpl;
import com.fennedex.user.databinding.BrowsePictureBindingImpl;
import com.fennedex.user.databinding.ChangeMobileBindingImpl;
import com.fennedex.user.databinding.CommonListBindingImpl;
import com.fennedex.user.databinding.EditInfoBindingImpl;
import com.fennedex.user.databinding.FragmentCompleteHeightBindingImpl;
import com.fennedex.user.databinding.FragmentCompleteHometownBindingImpl;
import com.fennedex.user.databinding.FragmentCompleteIncomeBindingImpl;
import com.fennedex.user.databinding.FragmentCompleteOccupationBindingImpl;
import com.fennedex.user.databinding.FragmentCompleteSignatureBindingImpl;
import com.fennedex.user.databinding.InitAvatarGuideBindingImpl;
import com.fennedex.user.databinding.InviteBottomDialogBindingImpl;
import com.fennedex.user.databinding.InvitePosterDialogBindingImpl;
import com.fennedex.user.databinding.ItemBlockListBindingImpl;
import com.fennedex.user.databinding.ItemBrowsePictureBindingImpl;
import com.fennedex.user.databinding.ItemCurrencyStatementBindingImpl;
import com.fennedex.user.databinding.ItemOccupationBindingImpl;
import com.fennedex.user.databinding.ItemSingleChoiceBindingImpl;
import com.fennedex.user.databinding.LayoutEditInputItemBindingImpl;
import com.fennedex.user.databinding.LayoutImageIdCardBindingImpl;
import com.fennedex.user.databinding.MarketRatingBindingImpl;
import com.fennedex.user.databinding.MineAlbumBindingImpl;
import com.fennedex.user.databinding.MineFragmentBindingImpl;
import com.fennedex.user.databinding.MinePointBindingImpl;
import com.fennedex.user.databinding.NewerGuideBindingImpl;
import com.fennedex.user.databinding.PersonalizedSettingBindingImpl;
import com.fennedex.user.databinding.PointProductDetailBindingImpl;
import com.fennedex.user.databinding.PointStatementBindingImpl;
import com.fennedex.user.databinding.PointWithdrawBindingImpl;
import com.fennedex.user.databinding.RealNameAuthBindingImpl;
import com.fennedex.user.databinding.RealNameCardActivityBindingImpl;
import com.fennedex.user.databinding.RealPersonAuthBindingImpl;
import com.fennedex.user.databinding.RealPersonAuthResultBindingImpl;
import com.fennedex.user.databinding.RealPersonAuthRuleBindingImpl;
import com.fennedex.user.databinding.RichCharmLevelBindingImpl;
import com.fennedex.user.databinding.SelectAgeBindingImpl;
import com.fennedex.user.databinding.SelectSexBindingImpl;
import com.fennedex.user.databinding.SettingBindingImpl;
import com.fennedex.user.databinding.SettingChargeBindingImpl;
import com.fennedex.user.databinding.UpdateSignatureBindingImpl;
import com.fennedex.user.databinding.UploadProfileBindingImpl;
import com.fennedex.user.databinding.UserActivityAudioSignatureBindingImpl;
import com.fennedex.user.databinding.UserActivityAuthBindingImpl;
import com.fennedex.user.databinding.UserActivityCallSettingsBindingImpl;
import com.fennedex.user.databinding.UserActivityCancelApplyBindingImpl;
import com.fennedex.user.databinding.UserActivityCancelAssetBindingImpl;
import com.fennedex.user.databinding.UserActivityCancelProgressBindingImpl;
import com.fennedex.user.databinding.UserActivityCancelRecordBindingImpl;
import com.fennedex.user.databinding.UserActivityMinePageBindingImpl;
import com.fennedex.user.databinding.UserActivityNotificationSettingsBindingImpl;
import com.fennedex.user.databinding.UserActivityOrderResultBindingImpl;
import com.fennedex.user.databinding.UserActivityPropDetailBindingImpl;
import com.fennedex.user.databinding.UserActivityRechargeBindingImpl;
import com.fennedex.user.databinding.UserActivityTeenagerBindingImpl;
import com.fennedex.user.databinding.UserActivityTeenagerConfirmPasswordBindingImpl;
import com.fennedex.user.databinding.UserActivityTeenagerPasswordBindingImpl;
import com.fennedex.user.databinding.UserActivityVipBindingImpl;
import com.fennedex.user.databinding.UserActivityVisitorsBindingImpl;
import com.fennedex.user.databinding.UserDailyQuestBindingImpl;
import com.fennedex.user.databinding.UserDialogInviteGuideBindingImpl;
import com.fennedex.user.databinding.UserDialogRichCharmBindingImpl;
import com.fennedex.user.databinding.UserDialogVipBenefitSampleUiBindingImpl;
import com.fennedex.user.databinding.UserDialogWithdrawResultBindingImpl;
import com.fennedex.user.databinding.UserFeedbackBindingImpl;
import com.fennedex.user.databinding.UserFragmentInviteIncomeBindingImpl;
import com.fennedex.user.databinding.UserFragmentInviteUserinfoBindingImpl;
import com.fennedex.user.databinding.UserFragmentLayoutBindingImpl;
import com.fennedex.user.databinding.UserFragmentPointStatementBindingImpl;
import com.fennedex.user.databinding.UserFragmentVisitorsBindingImpl;
import com.fennedex.user.databinding.UserInviteBindingImpl;
import com.fennedex.user.databinding.UserItemDailyQuestBindingImpl;
import com.fennedex.user.databinding.UserItemImageVideoBindingImpl;
import com.fennedex.user.databinding.UserItemInviteStatTableBindingImpl;
import com.fennedex.user.databinding.UserItemPointExchangeRecordBindingImpl;
import com.fennedex.user.databinding.UserItemProfilesGroupBindingImpl;
import com.fennedex.user.databinding.UserItemPropDetailBindingImpl;
import com.fennedex.user.databinding.UserLayoutUserinfoBannerBindingImpl;
import com.fennedex.user.databinding.UserLayoutUserinfoBottomBindingImpl;
import com.fennedex.user.databinding.UserLayoutUserinfoContentBindingImpl;
import com.fennedex.user.databinding.UserVipBenefitInfoItemBindingImpl;
import com.fennedex.user.databinding.UserVisitorsItemBindingImpl;
import com.fennedex.user.databinding.VerifyCodeBindingImpl;
import com.fennedex.user.databinding.VerifyFaceBindingImpl;
import com.fennedex.user.databinding.WithdrawProductBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override below answers only for this module's layouts and returns null or 0 for anything it
 * does not know. Adding a layout means keeping four places in step. It needs a new LAYOUT_
 * constant and a put in the static block. It also needs a case in the switch method that covers
 * its id range, and a tag entry in InnerLayoutIdLookup. If one of these is missing, the lookup
 * silently yields null or 0 instead of a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats any value not greater than 0 as "not one of ours". Giving a real layout
   * the id 0 would make it unreachable.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTAPPEAL = 1;

  private static final int LAYOUT_ACTIVITYAPPEALCONFIG = 2;

  private static final int LAYOUT_ACTIVITYAPPEALLIST = 3;

  private static final int LAYOUT_ACTIVITYAPPEALRESULT = 4;

  private static final int LAYOUT_ACTIVITYAPPEALRULES = 5;

  private static final int LAYOUT_ACTIVITYBINDALIPAY = 6;

  /**
   * This id is 8 although it is declared before the constant holding 7. The numbers follow the
   * order of the layout file names, where activity_bind_mobile sorts before
   * activity_binding_setting, not the order of declaration. Only the values matter to the lookup
   * and the switches.
   */
  private static final int LAYOUT_ACTIVITYBINDINGSETTING = 8;

  /**
   * Holds 7, the slot between activity_bind_alipay (6) and activity_binding_setting (8) in
   * layout-name order.
   */
  private static final int LAYOUT_ACTIVITYBINDMOBILE = 7;

  private static final int LAYOUT_ACTIVITYBLACKLIST = 9;

  private static final int LAYOUT_ACTIVITYBROWSEPICTURE = 10;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 11;

  /**
   * The layout is activity_currency_statement, but the case for this id builds
   * CommonListBindingImpl. The constant's name does not tell which binding class is created; the
   * switch case does.
   */
  private static final int LAYOUT_ACTIVITYCURRENCYSTATEMENT = 12;

  private static final int LAYOUT_ACTIVITYEDITINFO = 13;

  private static final int LAYOUT_ACTIVITYINITAVATAR = 14;

  private static final int LAYOUT_ACTIVITYMINEALBUM = 15;

  private static final int LAYOUT_ACTIVITYNEWERGUIDE = 16;

  private static final int LAYOUT_ACTIVITYSELECTAGE = 17;

  private static final int LAYOUT_ACTIVITYSETINVITECODE = 18;

  private static final int LAYOUT_ACTIVITYSETTING = 19;

  private static final int LAYOUT_ACTIVITYSEXSELECTION = 20;

  private static final int LAYOUT_ACTIVITYUPDATENICKNAME = 21;

  private static final int LAYOUT_ACTIVITYUPDATESIGNATURE = 22;

  private static final int LAYOUT_ACTIVITYUPLOADPROFILE = 23;

  private static final int LAYOUT_FRAGMENTCOMPLETEHEIGHT = 24;

  private static final int LAYOUT_FRAGMENTCOMPLETEHOMETOWN = 25;

  private static final int LAYOUT_FRAGMENTCOMPLETEINCOME = 26;

  private static final int LAYOUT_FRAGMENTCOMPLETEOCCUPATION = 27;

  private static final int LAYOUT_FRAGMENTCOMPLETESIGNATURE = 28;

  private static final int LAYOUT_ITEMBLOCKLIST = 29;

  private static final int LAYOUT_ITEMBROWSEPICTURE = 30;

  private static final int LAYOUT_ITEMCURRENCYSTATEMENT = 31;

  private static final int LAYOUT_ITEMOCCUPATION = 32;

  private static final int LAYOUT_ITEMSINGLECHOICE = 33;

  private static final int LAYOUT_LAYOUTEDITINPUTITEM = 34;

  private static final int LAYOUT_LAYOUTIMAGEIDCARD = 35;

  /**
   * Ids 36 to 50 cover the user_activity_* layouts whose names sort from audio_signature through
   * mine_point. Together with the earlier ids, they make up the first group of 50 that
   * internalGetViewDataBinding0 handles.
   */
  private static final int LAYOUT_USERACTIVITYAUDIOSIGNATURE = 36;

  private static final int LAYOUT_USERACTIVITYAUTH = 37;

  private static final int LAYOUT_USERACTIVITYCALLSETTINGS = 38;

  private static final int LAYOUT_USERACTIVITYCANCELAPPLY = 39;

  private static final int LAYOUT_USERACTIVITYCANCELASSET = 40;

  private static final int LAYOUT_USERACTIVITYCANCELPROGRESS = 41;

  private static final int LAYOUT_USERACTIVITYCANCELRECORD = 42;

  private static final int LAYOUT_USERACTIVITYCHANGEMOBILE = 43;

  private static final int LAYOUT_USERACTIVITYCHARGESETTINGS = 44;

  private static final int LAYOUT_USERACTIVITYDAILYQUEST = 45;

  private static final int LAYOUT_USERACTIVITYFEEDBACK = 46;

  private static final int LAYOUT_USERACTIVITYINVITE = 47;

  private static final int LAYOUT_USERACTIVITYMARKETRATINGRESULT = 48;

  private static final int LAYOUT_USERACTIVITYMINEPAGE = 49;

  /**
   * Last id of the first group. With the split (id - 1) / 50, 50 gives 49 / 50 = 0, so it goes to
   * internalGetViewDataBinding0. Moving this value up by one would send it to the second method,
   * which has no case for it.
   */
  private static final int LAYOUT_USERACTIVITYMINEPOINT = 50;

  /**
   * First id of the second group: (51 - 1) / 50 = 1, so getDataBinder routes it to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_USERACTIVITYNOTIFICATIONSETTINGS = 51;

  private static final int LAYOUT_USERACTIVITYORDERRESULT = 52;

  private static final int LAYOUT_USERACTIVITYPERSONALIZEDSETTINGS = 53;

  private static final int LAYOUT_USERACTIVITYPOINTPRODUCTDETAIL = 54;

  private static final int LAYOUT_USERACTIVITYPOINTSTATEMENT = 55;

  private static final int LAYOUT_USERACTIVITYPROPDETAIL = 56;

  private static final int LAYOUT_USERACTIVITYREALNAMEAUTH = 57;

  private static final int LAYOUT_USERACTIVITYREALNAMECARD = 58;

  private static final int LAYOUT_USERACTIVITYREALPERSONAUTH = 59;

  private static final int LAYOUT_USERACTIVITYREALPERSONAUTHRESULT = 60;

  private static final int LAYOUT_USERACTIVITYREALPERSONRULE = 61;

  private static final int LAYOUT_USERACTIVITYRECHARGE = 62;

  private static final int LAYOUT_USERACTIVITYRICHCHARMLEVEL = 63;

  private static final int LAYOUT_USERACTIVITYTEENAGER = 64;

  private static final int LAYOUT_USERACTIVITYTEENAGERCONFIRMPASSWORD = 65;

  private static final int LAYOUT_USERACTIVITYTEENAGERPASSWORD = 66;

  private static final int LAYOUT_USERACTIVITYVERIFYCODE = 67;

  private static final int LAYOUT_USERACTIVITYVERIFYFACE = 68;

  private static final int LAYOUT_USERACTIVITYVIP = 69;

  private static final int LAYOUT_USERACTIVITYVISITORS = 70;

  private static final int LAYOUT_USERACTIVITYWITHDRAW = 71;

  /**
   * Dialog layouts (72 to 77) share the same numbering space and tag check as activities and
   * fragments. The mapper does not treat them differently by kind.
   */
  private static final int LAYOUT_USERDIALOGINVITEBOTTOM = 72;

  private static final int LAYOUT_USERDIALOGINVITEGUIDE = 73;

  private static final int LAYOUT_USERDIALOGINVITEPOSTER = 74;

  private static final int LAYOUT_USERDIALOGRICHCHARM = 75;

  private static final int LAYOUT_USERDIALOGVIPBENEFITSAMPLEUI = 76;

  private static final int LAYOUT_USERDIALOGWITHDRAWRESULT = 77;

  private static final int LAYOUT_USERFRAGMENTINVITEINCOME = 78;

  private static final int LAYOUT_USERFRAGMENTINVITEUSERINFO = 79;

  private static final int LAYOUT_USERFRAGMENTLAYOUT = 80;

  private static final int LAYOUT_USERFRAGMENTMINE = 81;

  private static final int LAYOUT_USERFRAGMENTPOINTSTATEMENT = 82;

  private static final int LAYOUT_USERFRAGMENTVISITORS = 83;

  private static final int LAYOUT_USERFRAGMENTWITHDRAWPRODUCT = 84;

  private static final int LAYOUT_USERITEMDAILYQUEST = 85;

  private static final int LAYOUT_USERITEMIMAGEVIDEO = 86;

  private static final int LAYOUT_USERITEMINVITESTATTABLE = 87;

  private static final int LAYOUT_USERITEMPOINTEXCHANGERECORD = 88;

  private static final int LAYOUT_USERITEMPROFILESGROUP = 89;

  private static final int LAYOUT_USERITEMPROPDETAIL = 90;

  private static final int LAYOUT_USERLAYOUTUSERINFOBANNER = 91;

  private static final int LAYOUT_USERLAYOUTUSERINFOBOTTOM = 92;

  private static final int LAYOUT_USERLAYOUTUSERINFOCONTENT = 93;

  private static final int LAYOUT_USERVIPBENEFITINFOITEM = 94;

  /**
   * Highest internal id. Both INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup are created with
   * capacity 95, matching this count of layouts. (95 - 1) / 50 = 1, so the top id still falls in
   * the second group.
   */
  private static final int LAYOUT_USERVISITORSITEM = 95;

  /**
   * Keys are resource ids from R.layout; values are the internal ids above. The 95 puts in the
   * static block fill it exactly once when the class initializes, and nothing writes to it
   * afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(95);

  static {
    // Each put pairs one layout resource with one internal id. If two puts used the same resource
    // id, the later one would replace the earlier, so every layout must appear only once here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_appeal, LAYOUT_ACTIVITYACCOUNTAPPEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appeal_config, LAYOUT_ACTIVITYAPPEALCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appeal_list, LAYOUT_ACTIVITYAPPEALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appeal_result, LAYOUT_ACTIVITYAPPEALRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appeal_rules, LAYOUT_ACTIVITYAPPEALRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_alipay, LAYOUT_ACTIVITYBINDALIPAY);
    // The put order also follows layout-name order, so 7 (bind_mobile) is stored before 8
    // (binding_setting) even though their constants were declared in the reverse order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_mobile, LAYOUT_ACTIVITYBINDMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_setting, LAYOUT_ACTIVITYBINDINGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_black_list, LAYOUT_ACTIVITYBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browse_picture, LAYOUT_ACTIVITYBROWSEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_currency_statement, LAYOUT_ACTIVITYCURRENCYSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_info, LAYOUT_ACTIVITYEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_init_avatar, LAYOUT_ACTIVITYINITAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_album, LAYOUT_ACTIVITYMINEALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_newer_guide, LAYOUT_ACTIVITYNEWERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_age, LAYOUT_ACTIVITYSELECTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_invite_code, LAYOUT_ACTIVITYSETINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sex_selection, LAYOUT_ACTIVITYSEXSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_nickname, LAYOUT_ACTIVITYUPDATENICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_signature, LAYOUT_ACTIVITYUPDATESIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_profile, LAYOUT_ACTIVITYUPLOADPROFILE);
    // The fragment_complete_* layouts take ids 24 to 28. They sit inside the first switch method
    // like the activity layouts, because the grouping is by number only.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complete_height, LAYOUT_FRAGMENTCOMPLETEHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complete_hometown, LAYOUT_FRAGMENTCOMPLETEHOMETOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complete_income, LAYOUT_FRAGMENTCOMPLETEINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complete_occupation, LAYOUT_FRAGMENTCOMPLETEOCCUPATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complete_signature, LAYOUT_FRAGMENTCOMPLETESIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_block_list, LAYOUT_ITEMBLOCKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_browse_picture, LAYOUT_ITEMBROWSEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_currency_statement, LAYOUT_ITEMCURRENCYSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_occupation, LAYOUT_ITEMOCCUPATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_choice, LAYOUT_ITEMSINGLECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_input_item, LAYOUT_LAYOUTEDITINPUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_id_card, LAYOUT_LAYOUTIMAGEIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_audio_signature, LAYOUT_USERACTIVITYAUDIOSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_auth, LAYOUT_USERACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_call_settings, LAYOUT_USERACTIVITYCALLSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_cancel_apply, LAYOUT_USERACTIVITYCANCELAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_cancel_asset, LAYOUT_USERACTIVITYCANCELASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_cancel_progress, LAYOUT_USERACTIVITYCANCELPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_cancel_record, LAYOUT_USERACTIVITYCANCELRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_change_mobile, LAYOUT_USERACTIVITYCHANGEMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_charge_settings, LAYOUT_USERACTIVITYCHARGESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_daily_quest, LAYOUT_USERACTIVITYDAILYQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_feedback, LAYOUT_USERACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_invite, LAYOUT_USERACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_market_rating_result, LAYOUT_USERACTIVITYMARKETRATINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_mine_page, LAYOUT_USERACTIVITYMINEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_mine_point, LAYOUT_USERACTIVITYMINEPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_notification_settings, LAYOUT_USERACTIVITYNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_order_result, LAYOUT_USERACTIVITYORDERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_personalized_settings, LAYOUT_USERACTIVITYPERSONALIZEDSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_point_product_detail, LAYOUT_USERACTIVITYPOINTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_point_statement, LAYOUT_USERACTIVITYPOINTSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_prop_detail, LAYOUT_USERACTIVITYPROPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_real_name_auth, LAYOUT_USERACTIVITYREALNAMEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_real_name_card, LAYOUT_USERACTIVITYREALNAMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_real_person_auth, LAYOUT_USERACTIVITYREALPERSONAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_real_person_auth_result, LAYOUT_USERACTIVITYREALPERSONAUTHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_real_person_rule, LAYOUT_USERACTIVITYREALPERSONRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_recharge, LAYOUT_USERACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_rich_charm_level, LAYOUT_USERACTIVITYRICHCHARMLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_teenager, LAYOUT_USERACTIVITYTEENAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_teenager_confirm_password, LAYOUT_USERACTIVITYTEENAGERCONFIRMPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_teenager_password, LAYOUT_USERACTIVITYTEENAGERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_verify_code, LAYOUT_USERACTIVITYVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_verify_face, LAYOUT_USERACTIVITYVERIFYFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_vip, LAYOUT_USERACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_visitors, LAYOUT_USERACTIVITYVISITORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_withdraw, LAYOUT_USERACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_invite_bottom, LAYOUT_USERDIALOGINVITEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_invite_guide, LAYOUT_USERDIALOGINVITEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_invite_poster, LAYOUT_USERDIALOGINVITEPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_rich_charm, LAYOUT_USERDIALOGRICHCHARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_vip_benefit_sample_ui, LAYOUT_USERDIALOGVIPBENEFITSAMPLEUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_withdraw_result, LAYOUT_USERDIALOGWITHDRAWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_invite_income, LAYOUT_USERFRAGMENTINVITEINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_invite_userinfo, LAYOUT_USERFRAGMENTINVITEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_layout, LAYOUT_USERFRAGMENTLAYOUT);
    // user_fragment_mine maps to 81, which is in the second group, so its binding is built by
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_mine, LAYOUT_USERFRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_point_statement, LAYOUT_USERFRAGMENTPOINTSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_visitors, LAYOUT_USERFRAGMENTVISITORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_withdraw_product, LAYOUT_USERFRAGMENTWITHDRAWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_daily_quest, LAYOUT_USERITEMDAILYQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_image_video, LAYOUT_USERITEMIMAGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_invite_stat_table, LAYOUT_USERITEMINVITESTATTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_point_exchange_record, LAYOUT_USERITEMPOINTEXCHANGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_profiles_group, LAYOUT_USERITEMPROFILESGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_prop_detail, LAYOUT_USERITEMPROPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_layout_userinfo_banner, LAYOUT_USERLAYOUTUSERINFOBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_layout_userinfo_bottom, LAYOUT_USERLAYOUTUSERINFOBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_layout_userinfo_content, LAYOUT_USERLAYOUTUSERINFOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_vip_benefit_info_item, LAYOUT_USERVIPBENEFITINFOITEM);
    // Final entry, id 95. After this block runs, every internal id from 1 to 95 is the value of
    // exactly one resource key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_visitors_item, LAYOUT_USERVISITORSITEM);
  }

  /**
   * Builds the binding for internal ids 1 to 50. getDataBinder calls it only after it has found
   * the id and rejected a null tag. For each id, the tag must equal the layout's own
   * "layout/<name>_0" string, or the call throws instead of returning a binding.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every id from 1 to 50 has a case here. Because each case either returns or throws, control
    // never falls from one case into the next.
    switch(internalId) {
      // Pattern used by every case: compare the tag to the literal string, build the binding on a
      // match, otherwise throw. Calling equals on the literal keeps a null tag from causing a
      // NullPointerException, though the caller has already rejected null.
      case  LAYOUT_ACTIVITYACCOUNTAPPEAL: {
        // The comparison is exact, so a tag for a different layout, or any suffix other than _0,
        // takes the throwing branch.
        if ("layout/activity_account_appeal_0".equals(tag)) {
          // The component and view are passed through unchanged. The binding class takes the root
          // view it was built for, so the right class must be paired with the right layout.
          return new ActivityAccountAppealBindingImpl(component, view);
        }
        // The thrown message includes the tag that arrived, so a mismatch between the view and the
        // requested layout shows which layout the view really came from.
        throw new IllegalArgumentException("The tag for activity_account_appeal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPEALCONFIG: {
        if ("layout/activity_appeal_config_0".equals(tag)) {
          return new ActivityAppealConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appeal_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPEALLIST: {
        if ("layout/activity_appeal_list_0".equals(tag)) {
          return new ActivityAppealListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appeal_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPEALRESULT: {
        if ("layout/activity_appeal_result_0".equals(tag)) {
          return new ActivityAppealResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appeal_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPEALRULES: {
        if ("layout/activity_appeal_rules_0".equals(tag)) {
          return new ActivityAppealRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appeal_rules is invalid. Received: " + tag);
      }
      // Several cases build a class whose name does not repeat the layout name. Here
      // activity_bind_alipay yields BindAlipayBindingImpl, and the tag check still uses the layout
      // name.
      case  LAYOUT_ACTIVITYBINDALIPAY: {
        if ("layout/activity_bind_alipay_0".equals(tag)) {
          return new BindAlipayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_alipay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDMOBILE: {
        if ("layout/activity_bind_mobile_0".equals(tag)) {
          return new BindMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_mobile is invalid. Received: " + tag);
      }
      // Id 8 reaches this case even though its constant is declared after the one for 7. A switch
      // selects on value, not on declaration order.
      case  LAYOUT_ACTIVITYBINDINGSETTING: {
        if ("layout/activity_binding_setting_0".equals(tag)) {
          return new BindingSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_binding_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLACKLIST: {
        if ("layout/activity_black_list_0".equals(tag)) {
          return new BlackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_black_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROWSEPICTURE: {
        if ("layout/activity_browse_picture_0".equals(tag)) {
          return new BrowsePictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browse_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      // activity_currency_statement produces CommonListBindingImpl. Code that casts the result
      // should expect that class, not one named after the layout.
      case  LAYOUT_ACTIVITYCURRENCYSTATEMENT: {
        if ("layout/activity_currency_statement_0".equals(tag)) {
          return new CommonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_currency_statement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITINFO: {
        if ("layout/activity_edit_info_0".equals(tag)) {
          return new EditInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_info is invalid. Received: " + tag);
      }
      // activity_init_avatar produces InitAvatarGuideBindingImpl; the tag still names
      // activity_init_avatar.
      case  LAYOUT_ACTIVITYINITAVATAR: {
        if ("layout/activity_init_avatar_0".equals(tag)) {
          return new InitAvatarGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_init_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEALBUM: {
        if ("layout/activity_mine_album_0".equals(tag)) {
          return new MineAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWERGUIDE: {
        if ("layout/activity_newer_guide_0".equals(tag)) {
          return new NewerGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_newer_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTAGE: {
        if ("layout/activity_select_age_0".equals(tag)) {
          return new SelectAgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_age is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETINVITECODE: {
        if ("layout/activity_set_invite_code_0".equals(tag)) {
          return new ActivitySetInviteCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_invite_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new SettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      // activity_sex_selection yields SelectSexBindingImpl. The layout name and the class name use
      // different word order.
      case  LAYOUT_ACTIVITYSEXSELECTION: {
        if ("layout/activity_sex_selection_0".equals(tag)) {
          return new SelectSexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sex_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATENICKNAME: {
        if ("layout/activity_update_nickname_0".equals(tag)) {
          return new ActivityUpdateNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATESIGNATURE: {
        if ("layout/activity_update_signature_0".equals(tag)) {
          return new UpdateSignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_signature is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADPROFILE: {
        if ("layout/activity_upload_profile_0".equals(tag)) {
          return new UploadProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_profile is invalid. Received: " + tag);
      }
      // First of the fragment_complete_* cases (ids 24 to 28), each with its own binding class and
      // tag string.
      case  LAYOUT_FRAGMENTCOMPLETEHEIGHT: {
        if ("layout/fragment_complete_height_0".equals(tag)) {
          return new FragmentCompleteHeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complete_height is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPLETEHOMETOWN: {
        if ("layout/fragment_complete_hometown_0".equals(tag)) {
          return new FragmentCompleteHometownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complete_hometown is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPLETEINCOME: {
        if ("layout/fragment_complete_income_0".equals(tag)) {
          return new FragmentCompleteIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complete_income is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPLETEOCCUPATION: {
        if ("layout/fragment_complete_occupation_0".equals(tag)) {
          return new FragmentCompleteOccupationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complete_occupation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPLETESIGNATURE: {
        if ("layout/fragment_complete_signature_0".equals(tag)) {
          return new FragmentCompleteSignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complete_signature is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLOCKLIST: {
        if ("layout/item_block_list_0".equals(tag)) {
          return new ItemBlockListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_block_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBROWSEPICTURE: {
        if ("layout/item_browse_picture_0".equals(tag)) {
          return new ItemBrowsePictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_browse_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCURRENCYSTATEMENT: {
        if ("layout/item_currency_statement_0".equals(tag)) {
          return new ItemCurrencyStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_currency_statement is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOCCUPATION: {
        if ("layout/item_occupation_0".equals(tag)) {
          return new ItemOccupationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_occupation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSINGLECHOICE: {
        if ("layout/item_single_choice_0".equals(tag)) {
          return new ItemSingleChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEDITINPUTITEM: {
        if ("layout/layout_edit_input_item_0".equals(tag)) {
          return new LayoutEditInputItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_input_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTIMAGEIDCARD: {
        if ("layout/layout_image_id_card_0".equals(tag)) {
          return new LayoutImageIdCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_image_id_card is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYAUDIOSIGNATURE: {
        if ("layout/user_activity_audio_signature_0".equals(tag)) {
          return new UserActivityAudioSignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_audio_signature is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYAUTH: {
        if ("layout/user_activity_auth_0".equals(tag)) {
          return new UserActivityAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYCALLSETTINGS: {
        if ("layout/user_activity_call_settings_0".equals(tag)) {
          return new UserActivityCallSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_call_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYCANCELAPPLY: {
        if ("layout/user_activity_cancel_apply_0".equals(tag)) {
          return new UserActivityCancelApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_cancel_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYCANCELASSET: {
        if ("layout/user_activity_cancel_asset_0".equals(tag)) {
          return new UserActivityCancelAssetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_cancel_asset is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYCANCELPROGRESS: {
        if ("layout/user_activity_cancel_progress_0".equals(tag)) {
          return new UserActivityCancelProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_cancel_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYCANCELRECORD: {
        if ("layout/user_activity_cancel_record_0".equals(tag)) {
          return new UserActivityCancelRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_cancel_record is invalid. Received: " + tag);
      }
      // user_activity_change_mobile builds ChangeMobileBindingImpl, and
      // user_activity_charge_settings below builds SettingChargeBindingImpl.
      case  LAYOUT_USERACTIVITYCHANGEMOBILE: {
        if ("layout/user_activity_change_mobile_0".equals(tag)) {
          return new ChangeMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_change_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYCHARGESETTINGS: {
        if ("layout/user_activity_charge_settings_0".equals(tag)) {
          return new SettingChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_charge_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYDAILYQUEST: {
        if ("layout/user_activity_daily_quest_0".equals(tag)) {
          return new UserDailyQuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_daily_quest is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYFEEDBACK: {
        if ("layout/user_activity_feedback_0".equals(tag)) {
          return new UserFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYINVITE: {
        if ("layout/user_activity_invite_0".equals(tag)) {
          return new UserInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_invite is invalid. Received: " + tag);
      }
      // user_activity_market_rating_result maps to MarketRatingBindingImpl.
      case  LAYOUT_USERACTIVITYMARKETRATINGRESULT: {
        if ("layout/user_activity_market_rating_result_0".equals(tag)) {
          return new MarketRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_market_rating_result is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYMINEPAGE: {
        if ("layout/user_activity_mine_page_0".equals(tag)) {
          return new UserActivityMinePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_mine_page is invalid. Received: " + tag);
      }
      // Case for id 50, the last one this method covers. An id of 51 or more that got here would
      // skip every case.
      case  LAYOUT_USERACTIVITYMINEPOINT: {
        if ("layout/user_activity_mine_point_0".equals(tag)) {
          return new MinePointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_mine_point is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case, that is outside 1 to 50. getDataBinder's (id - 1)
    // / 50 routing never sends such an id here.
    return null;
  }

  /**
   * Same pattern as internalGetViewDataBinding0, for internal ids 51 to 95. Each case checks the
   * exact tag string and either builds the binding or throws IllegalArgumentException naming the
   * received tag.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every id from 51 to 95 has one case here: 45 cases, matching the second group's size.
    switch(internalId) {
      case  LAYOUT_USERACTIVITYNOTIFICATIONSETTINGS: {
        if ("layout/user_activity_notification_settings_0".equals(tag)) {
          return new UserActivityNotificationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_notification_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYORDERRESULT: {
        if ("layout/user_activity_order_result_0".equals(tag)) {
          return new UserActivityOrderResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_order_result is invalid. Received: " + tag);
      }
      // user_activity_personalized_settings builds PersonalizedSettingBindingImpl.
      case  LAYOUT_USERACTIVITYPERSONALIZEDSETTINGS: {
        if ("layout/user_activity_personalized_settings_0".equals(tag)) {
          return new PersonalizedSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_personalized_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYPOINTPRODUCTDETAIL: {
        if ("layout/user_activity_point_product_detail_0".equals(tag)) {
          return new PointProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_point_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYPOINTSTATEMENT: {
        if ("layout/user_activity_point_statement_0".equals(tag)) {
          return new PointStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_point_statement is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYPROPDETAIL: {
        if ("layout/user_activity_prop_detail_0".equals(tag)) {
          return new UserActivityPropDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_prop_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYREALNAMEAUTH: {
        if ("layout/user_activity_real_name_auth_0".equals(tag)) {
          return new RealNameAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_real_name_auth is invalid. Received: " + tag);
      }
      // user_activity_real_name_card builds RealNameCardActivityBindingImpl, and
      // user_activity_real_person_rule below builds RealPersonAuthRuleBindingImpl.
      case  LAYOUT_USERACTIVITYREALNAMECARD: {
        if ("layout/user_activity_real_name_card_0".equals(tag)) {
          return new RealNameCardActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_real_name_card is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYREALPERSONAUTH: {
        if ("layout/user_activity_real_person_auth_0".equals(tag)) {
          return new RealPersonAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_real_person_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYREALPERSONAUTHRESULT: {
        if ("layout/user_activity_real_person_auth_result_0".equals(tag)) {
          return new RealPersonAuthResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_real_person_auth_result is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYREALPERSONRULE: {
        if ("layout/user_activity_real_person_rule_0".equals(tag)) {
          return new RealPersonAuthRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_real_person_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYRECHARGE: {
        if ("layout/user_activity_recharge_0".equals(tag)) {
          return new UserActivityRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYRICHCHARMLEVEL: {
        if ("layout/user_activity_rich_charm_level_0".equals(tag)) {
          return new RichCharmLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_rich_charm_level is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYTEENAGER: {
        if ("layout/user_activity_teenager_0".equals(tag)) {
          return new UserActivityTeenagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_teenager is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYTEENAGERCONFIRMPASSWORD: {
        if ("layout/user_activity_teenager_confirm_password_0".equals(tag)) {
          return new UserActivityTeenagerConfirmPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_teenager_confirm_password is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYTEENAGERPASSWORD: {
        if ("layout/user_activity_teenager_password_0".equals(tag)) {
          return new UserActivityTeenagerPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_teenager_password is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYVERIFYCODE: {
        if ("layout/user_activity_verify_code_0".equals(tag)) {
          return new VerifyCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_verify_code is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYVERIFYFACE: {
        if ("layout/user_activity_verify_face_0".equals(tag)) {
          return new VerifyFaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_verify_face is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYVIP: {
        if ("layout/user_activity_vip_0".equals(tag)) {
          return new UserActivityVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYVISITORS: {
        if ("layout/user_activity_visitors_0".equals(tag)) {
          return new UserActivityVisitorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_visitors is invalid. Received: " + tag);
      }
      // user_activity_withdraw builds PointWithdrawBindingImpl, not a class named after the
      // layout.
      case  LAYOUT_USERACTIVITYWITHDRAW: {
        if ("layout/user_activity_withdraw_0".equals(tag)) {
          return new PointWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_withdraw is invalid. Received: " + tag);
      }
      // Dialog layouts: user_dialog_invite_bottom and user_dialog_invite_poster build
      // InviteBottomDialogBindingImpl and InvitePosterDialogBindingImpl. The tags still use the
      // user_dialog_* names.
      case  LAYOUT_USERDIALOGINVITEBOTTOM: {
        if ("layout/user_dialog_invite_bottom_0".equals(tag)) {
          return new InviteBottomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_dialog_invite_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_USERDIALOGINVITEGUIDE: {
        if ("layout/user_dialog_invite_guide_0".equals(tag)) {
          return new UserDialogInviteGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_dialog_invite_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_USERDIALOGINVITEPOSTER: {
        if ("layout/user_dialog_invite_poster_0".equals(tag)) {
          return new InvitePosterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_dialog_invite_poster is invalid. Received: " + tag);
      }
      case  LAYOUT_USERDIALOGRICHCHARM: {
        if ("layout/user_dialog_rich_charm_0".equals(tag)) {
          return new UserDialogRichCharmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_dialog_rich_charm is invalid. Received: " + tag);
      }
      case  LAYOUT_USERDIALOGVIPBENEFITSAMPLEUI: {
        if ("layout/user_dialog_vip_benefit_sample_ui_0".equals(tag)) {
          return new UserDialogVipBenefitSampleUiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_dialog_vip_benefit_sample_ui is invalid. Received: " + tag);
      }
      case  LAYOUT_USERDIALOGWITHDRAWRESULT: {
        if ("layout/user_dialog_withdraw_result_0".equals(tag)) {
          return new UserDialogWithdrawResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_dialog_withdraw_result is invalid. Received: " + tag);
      }
      case  LAYOUT_USERFRAGMENTINVITEINCOME: {
        if ("layout/user_fragment_invite_income_0".equals(tag)) {
          return new UserFragmentInviteIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_fragment_invite_income is invalid. Received: " + tag);
      }
      case  LAYOUT_USERFRAGMENTINVITEUSERINFO: {
        if ("layout/user_fragment_invite_userinfo_0".equals(tag)) {
          return new UserFragmentInviteUserinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_fragment_invite_userinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_USERFRAGMENTLAYOUT: {
        if ("layout/user_fragment_layout_0".equals(tag)) {
          return new UserFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_fragment_layout is invalid. Received: " + tag);
      }
      // user_fragment_mine (id 81) builds MineFragmentBindingImpl.
      case  LAYOUT_USERFRAGMENTMINE: {
        if ("layout/user_fragment_mine_0".equals(tag)) {
          return new MineFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_USERFRAGMENTPOINTSTATEMENT: {
        if ("layout/user_fragment_point_statement_0".equals(tag)) {
          return new UserFragmentPointStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_fragment_point_statement is invalid. Received: " + tag);
      }
      case  LAYOUT_USERFRAGMENTVISITORS: {
        if ("layout/user_fragment_visitors_0".equals(tag)) {
          return new UserFragmentVisitorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_fragment_visitors is invalid. Received: " + tag);
      }
      // user_fragment_withdraw_product builds WithdrawProductBindingImpl.
      case  LAYOUT_USERFRAGMENTWITHDRAWPRODUCT: {
        if ("layout/user_fragment_withdraw_product_0".equals(tag)) {
          return new WithdrawProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_fragment_withdraw_product is invalid. Received: " + tag);
      }
      case  LAYOUT_USERITEMDAILYQUEST: {
        if ("layout/user_item_daily_quest_0".equals(tag)) {
          return new UserItemDailyQuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_daily_quest is invalid. Received: " + tag);
      }
      case  LAYOUT_USERITEMIMAGEVIDEO: {
        if ("layout/user_item_image_video_0".equals(tag)) {
          return new UserItemImageVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_image_video is invalid. Received: " + tag);
      }
      case  LAYOUT_USERITEMINVITESTATTABLE: {
        if ("layout/user_item_invite_stat_table_0".equals(tag)) {
          return new UserItemInviteStatTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_invite_stat_table is invalid. Received: " + tag);
      }
      case  LAYOUT_USERITEMPOINTEXCHANGERECORD: {
        if ("layout/user_item_point_exchange_record_0".equals(tag)) {
          return new UserItemPointExchangeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_point_exchange_record is invalid. Received: " + tag);
      }
      case  LAYOUT_USERITEMPROFILESGROUP: {
        if ("layout/user_item_profiles_group_0".equals(tag)) {
          return new UserItemProfilesGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_profiles_group is invalid. Received: " + tag);
      }
      case  LAYOUT_USERITEMPROPDETAIL: {
        if ("layout/user_item_prop_detail_0".equals(tag)) {
          return new UserItemPropDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_prop_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_USERLAYOUTUSERINFOBANNER: {
        if ("layout/user_layout_userinfo_banner_0".equals(tag)) {
          return new UserLayoutUserinfoBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_layout_userinfo_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_USERLAYOUTUSERINFOBOTTOM: {
        if ("layout/user_layout_userinfo_bottom_0".equals(tag)) {
          return new UserLayoutUserinfoBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_layout_userinfo_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_USERLAYOUTUSERINFOCONTENT: {
        if ("layout/user_layout_userinfo_content_0".equals(tag)) {
          return new UserLayoutUserinfoContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_layout_userinfo_content is invalid. Received: " + tag);
      }
      case  LAYOUT_USERVIPBENEFITINFOITEM: {
        if ("layout/user_vip_benefit_info_item_0".equals(tag)) {
          return new UserVipBenefitInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_vip_benefit_info_item is invalid. Received: " + tag);
      }
      // Case for id 95, the top of the range. A layout added as 96 would still route here, since
      // (96 - 1) / 50 = 1, and would need a case in this method.
      case  LAYOUT_USERVISITORSITEM: {
        if ("layout/user_visitors_item_0".equals(tag)) {
          return new UserVisitorsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_visitors_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 95, which getDataBinder's routing does not produce.
    return null;
  }

  /**
   * Builds the binding for a single root view. An unknown layoutId returns null without touching
   * the view. A known layout whose view has no tag throws RuntimeException. A tag that does not
   * match the layout throws IllegalArgumentException from the switch method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id not in the table, get returns 0, which the next test treats as "not this
    // module's layout".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value is between 1 and 95, so this test only tells whether the resource id was
    // found.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other layouts
      // are never inspected.
      final Object tag = view.getTag();
      // A null tag is rejected here with a RuntimeException. The switch methods' string check
      // would otherwise report it as an invalid tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits ids into groups of 50: id 1 gives 0 / 50 = 0; id 50 gives 49 / 50 = 0; id 51 gives
      // 50 / 50 = 1; id 95 gives 94 / 50 = 1. With at most 95 ids, no other group number arises,
      // so no further case is needed.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts this class does not map. It returns null rather than throwing.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views. It checks only the first view's
   * tag before choosing a group.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup, so views[0] below is always
    // present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-internal-id table as the single-view method; unknown ids give 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the tags of the other views are not checked.
      final Object tag = views[0].getTag();
      // As in the single-view method, a missing tag throws RuntimeException instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch lists no cases. Every call that gets past the tag check therefore ends at the
      // null below, even for a layout found in the table.
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * Turns a root-view tag string back into its R.layout id. It returns 0 for a null tag or a tag
   * that is not in InnerLayoutIdLookup, so the caller cannot tell these two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first so the lookup never runs with a null key.
    if (tag == null) {
      return 0;
    }
    // The keys are the same "layout/<name>_0" strings the switch cases test. For example,
    // "layout/user_activity_vip_0" yields R.layout.user_activity_vip, which
    // INTERNAL_LAYOUT_ID_LOOKUP maps to 69.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing tmpVal directly would throw on a missing key, so null is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored for a binding variable id. Ids 0 to 17 have names; any other
   * id returns null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The lookup goes through the nested holder, so InnerBrLookup and its table are first built
    // when this method first runs.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other modules' mappers whose layouts or variables this module can use through data
   * binding. The data binding library can consult them for layout ids and tags that this class
   * does not map. Each call builds a new list with new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 equals the number of add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.fennedex.android.base.DataBinderMapperImpl());
    result.add(new com.fennedex.android.common.DataBinderMapperImpl());
    result.add(new com.fennedex.android.common.thirdparty.csj.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so the name table is built only when this class is first accessed, not
   * when DataBinderMapperImpl loads. Java initializes nested classes on their first use.
   */
  private static class InnerBrLookup {
    /**
     * 18 entries, for ids 0 to 17 without gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Id 0 is named "_all". The remaining names follow alphabetical order from 1 upward, so each
      // id equals the name's position in that sorted list.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "agreeButtonText");
      sKeys.put(3, "bean");
      sKeys.put(4, "disagreeButtonText");
      sKeys.put(5, "editText");
      sKeys.put(6, "hintText");
      sKeys.put(7, "labelText");
      sKeys.put(8, "model");
      sKeys.put(9, "post");
      sKeys.put(10, "rcmd");
      sKeys.put(11, "showHeader");
      sKeys.put(12, "statusModel");
      sKeys.put(13, "title");
      sKeys.put(14, "uiHandler");
      sKeys.put(15, "viewHolder");
      sKeys.put(16, "viewModel");
      sKeys.put(17, "vm");
    }
  }

  /**
   * Reverse table from tag string to layout resource id, used only by getLayoutId. Like
   * InnerBrLookup, it is built on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds one entry per mapped layout, the same 95 layouts as INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(95);

    static {
      // Each key is exactly the tag string that the matching switch case compares against. The R
      // ids are written with the package name, but they are the same layout ids used as keys in
      // INTERNAL_LAYOUT_ID_LOOKUP. A spelling change to a tag has to be made here and in its case
      // together.
      sKeys.put("layout/activity_account_appeal_0", com.fennedex.user.R.layout.activity_account_appeal);
      sKeys.put("layout/activity_appeal_config_0", com.fennedex.user.R.layout.activity_appeal_config);
      sKeys.put("layout/activity_appeal_list_0", com.fennedex.user.R.layout.activity_appeal_list);
      sKeys.put("layout/activity_appeal_result_0", com.fennedex.user.R.layout.activity_appeal_result);
      sKeys.put("layout/activity_appeal_rules_0", com.fennedex.user.R.layout.activity_appeal_rules);
      sKeys.put("layout/activity_bind_alipay_0", com.fennedex.user.R.layout.activity_bind_alipay);
      sKeys.put("layout/activity_bind_mobile_0", com.fennedex.user.R.layout.activity_bind_mobile);
      sKeys.put("layout/activity_binding_setting_0", com.fennedex.user.R.layout.activity_binding_setting);
      sKeys.put("layout/activity_black_list_0", com.fennedex.user.R.layout.activity_black_list);
      sKeys.put("layout/activity_browse_picture_0", com.fennedex.user.R.layout.activity_browse_picture);
      sKeys.put("layout/activity_change_password_0", com.fennedex.user.R.layout.activity_change_password);
      sKeys.put("layout/activity_currency_statement_0", com.fennedex.user.R.layout.activity_currency_statement);
      sKeys.put("layout/activity_edit_info_0", com.fennedex.user.R.layout.activity_edit_info);
      sKeys.put("layout/activity_init_avatar_0", com.fennedex.user.R.layout.activity_init_avatar);
      sKeys.put("layout/activity_mine_album_0", com.fennedex.user.R.layout.activity_mine_album);
      sKeys.put("layout/activity_newer_guide_0", com.fennedex.user.R.layout.activity_newer_guide);
      sKeys.put("layout/activity_select_age_0", com.fennedex.user.R.layout.activity_select_age);
      sKeys.put("layout/activity_set_invite_code_0", com.fennedex.user.R.layout.activity_set_invite_code);
      sKeys.put("layout/activity_setting_0", com.fennedex.user.R.layout.activity_setting);
      sKeys.put("layout/activity_sex_selection_0", com.fennedex.user.R.layout.activity_sex_selection);
      sKeys.put("layout/activity_update_nickname_0", com.fennedex.user.R.layout.activity_update_nickname);
      sKeys.put("layout/activity_update_signature_0", com.fennedex.user.R.layout.activity_update_signature);
      sKeys.put("layout/activity_upload_profile_0", com.fennedex.user.R.layout.activity_upload_profile);
      sKeys.put("layout/fragment_complete_height_0", com.fennedex.user.R.layout.fragment_complete_height);
      sKeys.put("layout/fragment_complete_hometown_0", com.fennedex.user.R.layout.fragment_complete_hometown);
      sKeys.put("layout/fragment_complete_income_0", com.fennedex.user.R.layout.fragment_complete_income);
      sKeys.put("layout/fragment_complete_occupation_0", com.fennedex.user.R.layout.fragment_complete_occupation);
      sKeys.put("layout/fragment_complete_signature_0", com.fennedex.user.R.layout.fragment_complete_signature);
      sKeys.put("layout/item_block_list_0", com.fennedex.user.R.layout.item_block_list);
      sKeys.put("layout/item_browse_picture_0", com.fennedex.user.R.layout.item_browse_picture);
      sKeys.put("layout/item_currency_statement_0", com.fennedex.user.R.layout.item_currency_statement);
      sKeys.put("layout/item_occupation_0", com.fennedex.user.R.layout.item_occupation);
      sKeys.put("layout/item_single_choice_0", com.fennedex.user.R.layout.item_single_choice);
      sKeys.put("layout/layout_edit_input_item_0", com.fennedex.user.R.layout.layout_edit_input_item);
      sKeys.put("layout/layout_image_id_card_0", com.fennedex.user.R.layout.layout_image_id_card);
      sKeys.put("layout/user_activity_audio_signature_0", com.fennedex.user.R.layout.user_activity_audio_signature);
      sKeys.put("layout/user_activity_auth_0", com.fennedex.user.R.layout.user_activity_auth);
      sKeys.put("layout/user_activity_call_settings_0", com.fennedex.user.R.layout.user_activity_call_settings);
      sKeys.put("layout/user_activity_cancel_apply_0", com.fennedex.user.R.layout.user_activity_cancel_apply);
      sKeys.put("layout/user_activity_cancel_asset_0", com.fennedex.user.R.layout.user_activity_cancel_asset);
      sKeys.put("layout/user_activity_cancel_progress_0", com.fennedex.user.R.layout.user_activity_cancel_progress);
      sKeys.put("layout/user_activity_cancel_record_0", com.fennedex.user.R.layout.user_activity_cancel_record);
      sKeys.put("layout/user_activity_change_mobile_0", com.fennedex.user.R.layout.user_activity_change_mobile);
      sKeys.put("layout/user_activity_charge_settings_0", com.fennedex.user.R.layout.user_activity_charge_settings);
      sKeys.put("layout/user_activity_daily_quest_0", com.fennedex.user.R.layout.user_activity_daily_quest);
      sKeys.put("layout/user_activity_feedback_0", com.fennedex.user.R.layout.user_activity_feedback);
      sKeys.put("layout/user_activity_invite_0", com.fennedex.user.R.layout.user_activity_invite);
      sKeys.put("layout/user_activity_market_rating_result_0", com.fennedex.user.R.layout.user_activity_market_rating_result);
      sKeys.put("layout/user_activity_mine_page_0", com.fennedex.user.R.layout.user_activity_mine_page);
      sKeys.put("layout/user_activity_mine_point_0", com.fennedex.user.R.layout.user_activity_mine_point);
      sKeys.put("layout/user_activity_notification_settings_0", com.fennedex.user.R.layout.user_activity_notification_settings);
      sKeys.put("layout/user_activity_order_result_0", com.fennedex.user.R.layout.user_activity_order_result);
      sKeys.put("layout/user_activity_personalized_settings_0", com.fennedex.user.R.layout.user_activity_personalized_settings);
      sKeys.put("layout/user_activity_point_product_detail_0", com.fennedex.user.R.layout.user_activity_point_product_detail);
      sKeys.put("layout/user_activity_point_statement_0", com.fennedex.user.R.layout.user_activity_point_statement);
      sKeys.put("layout/user_activity_prop_detail_0", com.fennedex.user.R.layout.user_activity_prop_detail);
      sKeys.put("layout/user_activity_real_name_auth_0", com.fennedex.user.R.layout.user_activity_real_name_auth);
      sKeys.put("layout/user_activity_real_name_card_0", com.fennedex.user.R.layout.user_activity_real_name_card);
      sKeys.put("layout/user_activity_real_person_auth_0", com.fennedex.user.R.layout.user_activity_real_person_auth);
      sKeys.put("layout/user_activity_real_person_auth_result_0", com.fennedex.user.R.layout.user_activity_real_person_auth_result);
      sKeys.put("layout/user_activity_real_person_rule_0", com.fennedex.user.R.layout.user_activity_real_person_rule);
      sKeys.put("layout/user_activity_recharge_0", com.fennedex.user.R.layout.user_activity_recharge);
      sKeys.put("layout/user_activity_rich_charm_level_0", com.fennedex.user.R.layout.user_activity_rich_charm_level);
      sKeys.put("layout/user_activity_teenager_0", com.fennedex.user.R.layout.user_activity_teenager);
      sKeys.put("layout/user_activity_teenager_confirm_password_0", com.fennedex.user.R.layout.user_activity_teenager_confirm_password);
      sKeys.put("layout/user_activity_teenager_password_0", com.fennedex.user.R.layout.user_activity_teenager_password);
      sKeys.put("layout/user_activity_verify_code_0", com.fennedex.user.R.layout.user_activity_verify_code);
      sKeys.put("layout/user_activity_verify_face_0", com.fennedex.user.R.layout.user_activity_verify_face);
      sKeys.put("layout/user_activity_vip_0", com.fennedex.user.R.layout.user_activity_vip);
      sKeys.put("layout/user_activity_visitors_0", com.fennedex.user.R.layout.user_activity_visitors);
      sKeys.put("layout/user_activity_withdraw_0", com.fennedex.user.R.layout.user_activity_withdraw);
      sKeys.put("layout/user_dialog_invite_bottom_0", com.fennedex.user.R.layout.user_dialog_invite_bottom);
      sKeys.put("layout/user_dialog_invite_guide_0", com.fennedex.user.R.layout.user_dialog_invite_guide);
      sKeys.put("layout/user_dialog_invite_poster_0", com.fennedex.user.R.layout.user_dialog_invite_poster);
      sKeys.put("layout/user_dialog_rich_charm_0", com.fennedex.user.R.layout.user_dialog_rich_charm);
      sKeys.put("layout/user_dialog_vip_benefit_sample_ui_0", com.fennedex.user.R.layout.user_dialog_vip_benefit_sample_ui);
      sKeys.put("layout/user_dialog_withdraw_result_0", com.fennedex.user.R.layout.user_dialog_withdraw_result);
      sKeys.put("layout/user_fragment_invite_income_0", com.fennedex.user.R.layout.user_fragment_invite_income);
      sKeys.put("layout/user_fragment_invite_userinfo_0", com.fennedex.user.R.layout.user_fragment_invite_userinfo);
      sKeys.put("layout/user_fragment_layout_0", com.fennedex.user.R.layout.user_fragment_layout);
      sKeys.put("layout/user_fragment_mine_0", com.fennedex.user.R.layout.user_fragment_mine);
      sKeys.put("layout/user_fragment_point_statement_0", com.fennedex.user.R.layout.user_fragment_point_statement);
      sKeys.put("layout/user_fragment_visitors_0", com.fennedex.user.R.layout.user_fragment_visitors);
      sKeys.put("layout/user_fragment_withdraw_product_0", com.fennedex.user.R.layout.user_fragment_withdraw_product);
      sKeys.put("layout/user_item_daily_quest_0", com.fennedex.user.R.layout.user_item_daily_quest);
      sKeys.put("layout/user_item_image_video_0", com.fennedex.user.R.layout.user_item_image_video);
      sKeys.put("layout/user_item_invite_stat_table_0", com.fennedex.user.R.layout.user_item_invite_stat_table);
      sKeys.put("layout/user_item_point_exchange_record_0", com.fennedex.user.R.layout.user_item_point_exchange_record);
      sKeys.put("layout/user_item_profiles_group_0", com.fennedex.user.R.layout.user_item_profiles_group);
      sKeys.put("layout/user_item_prop_detail_0", com.fennedex.user.R.layout.user_item_prop_detail);
      sKeys.put("layout/user_layout_userinfo_banner_0", com.fennedex.user.R.layout.user_layout_userinfo_banner);
      sKeys.put("layout/user_layout_userinfo_bottom_0", com.fennedex.user.R.layout.user_layout_userinfo_bottom);
      sKeys.put("layout/user_layout_userinfo_content_0", com.fennedex.user.R.layout.user_layout_userinfo_content);
      sKeys.put("layout/user_vip_benefit_info_item_0", com.fennedex.user.R.layout.user_vip_benefit_info_item);
      // Last entry, for user_visitors_item, matching internal id 95. Once this block runs, every
      // layout in INTERNAL_LAYOUT_ID_LOOKUP has a tag entry here.
      sKeys.put("layout/user_visitors_item_0", com.fennedex.user.R.layout.user_visitors_item);
    }
  }
}
