/*
 * Maps Android layout resource ids and view tags to data binding classes for 63 layouts of this
 * app. A layout resource id is first turned into a local number from 1 to 63 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the one tag
 * string expected for that layout and builds the matching binding implementation, or throws when
 * the tag disagrees. Numbers 1 to 50 are dispatched in getDataBinder itself and 51 to 63 in
 * internalGetViewDataBinding1. getLayoutId and convertBrIdToString answer the reverse questions
 * from two static tables built on first use, and collectDependencies names one further mapper from
 * the androidx base adapters library.
 */
package com.prilavia.teacherApp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.databinding.ActivityAddExchangeCodeBindingImpl;
import com.prilavia.teacherApp.databinding.ActivityBankCardBindingImpl;
import com.prilavia.teacherApp.databinding.ActivityChatEvidenceBindingImpl;
import com.prilavia.teacherApp.databinding.ActivityChooseCourseBindingImpl;
import com.prilavia.teacherApp.databinding.ActivityCourseLibraryBindingImpl;
import com.prilavia.teacherApp.databinding.ActivityDocumentDetailBindingImpl;
import com.prilavia.teacherApp.databinding.ActivityDocumentListBindingImpl;
import com.prilavia.teacherApp.databinding.ActivityDocumentSearchBindingImpl;
import com.prilavia.teacherApp.databinding.ActivityExchangeCodeDetailBindingImpl;
import com.prilavia.teacherApp.databinding.ActivityExchangeManageBindingImpl;
import com.prilavia.teacherApp.databinding.ActivityInvoiceDetailBindingImpl;
import com.prilavia.teacherApp.databinding.ActivityInvoiceInfoBindingImpl;
import com.prilavia.teacherApp.databinding.ActivityInvoiceManageBindingImpl;
import com.prilavia.teacherApp.databinding.ActivityLearnGuidanceBindingImpl;
import com.prilavia.teacherApp.databinding.ActivityLearnGuidanceListBindingImpl;
import com.prilavia.teacherApp.databinding.ActivityLearnGuidanceSearchBindingImpl;
import com.prilavia.teacherApp.databinding.ActivityLearnPlanHomeBindingImpl;
import com.prilavia.teacherApp.databinding.ActivityMainHomeBindingImpl;
import com.prilavia.teacherApp.databinding.ActivityMessageBindingImpl;
import com.prilavia.teacherApp.databinding.ActivityNoticeListBindingImpl;
import com.prilavia.teacherApp.databinding.ActivityPlanOverviewDetailBindingImpl;
import com.prilavia.teacherApp.databinding.ActivityReAddInvoiceBindingImpl;
import com.prilavia.teacherApp.databinding.ActivityReplayPeriodDetailBindingImpl;
import com.prilavia.teacherApp.databinding.ActivityReplayPeriodListBindingImpl;
import com.prilavia.teacherApp.databinding.ActivityReplayPeriodSearchBindingImpl;
import com.prilavia.teacherApp.databinding.ActivityStudyManageBindingImpl;
import com.prilavia.teacherApp.databinding.ActivityStudyManageSearchBindingImpl;
import com.prilavia.teacherApp.databinding.ActivityVerifyCodeBindingImpl;
import com.prilavia.teacherApp.databinding.ActivityWithdrawBindingImpl;
import com.prilavia.teacherApp.databinding.ActivityWithdrawManageBindingImpl;
import com.prilavia.teacherApp.databinding.ActivityWithdrawReasonBindingImpl;
import com.prilavia.teacherApp.databinding.ActivityWithdrawRuleBindingImpl;
import com.prilavia.teacherApp.databinding.BaseBindTitleBarBindingImpl;
import com.prilavia.teacherApp.databinding.DialogDocumentListFilterBindingImpl;
import com.prilavia.teacherApp.databinding.DialogLearnGuidanceListFilterBindingImpl;
import com.prilavia.teacherApp.databinding.DialogShareCourseBindingImpl;
import com.prilavia.teacherApp.databinding.DialogStudyManagePromptFromOneKeyBindingImpl;
import com.prilavia.teacherApp.databinding.FragmentDocumentListBindingImpl;
import com.prilavia.teacherApp.databinding.FragmentHomeBindingImpl;
import com.prilavia.teacherApp.databinding.FragmentImBindingImpl;
import com.prilavia.teacherApp.databinding.FragmentInviteCardBindingImpl;
import com.prilavia.teacherApp.databinding.FragmentInviteLinkBindingImpl;
import com.prilavia.teacherApp.databinding.FragmentInvoiceListBindingImpl;
import com.prilavia.teacherApp.databinding.FragmentInvoiceRecordListBindingImpl;
import com.prilavia.teacherApp.databinding.FragmentMeBindingImpl;
import com.prilavia.teacherApp.databinding.FragmentMessageListBindingImpl;
import com.prilavia.teacherApp.databinding.FragmentReplayPeriodListBindingImpl;
import com.prilavia.teacherApp.databinding.ItemDocumentLayoutBindingImpl;
import com.prilavia.teacherApp.databinding.ItemExamInLearnPlanBindingImpl;
import com.prilavia.teacherApp.databinding.ItemLearnGuidanceLayoutBindingImpl;
import com.prilavia.teacherApp.databinding.ItemLearnPlanBindingImpl;
import com.prilavia.teacherApp.databinding.ItemLearnPlanOverviewBindingImpl;
import com.prilavia.teacherApp.databinding.ItemListSearchFilterBindingImpl;
import com.prilavia.teacherApp.databinding.ItemReplayPeriodCellBindingImpl;
import com.prilavia.teacherApp.databinding.ItemReplayPeriodLayoutBindingImpl;
import com.prilavia.teacherApp.databinding.ItemReplayPeriodPicBindingImpl;
import com.prilavia.teacherApp.databinding.ItemReplayPeriodRadioBindingImpl;
import com.prilavia.teacherApp.databinding.ItemReplayPeriodRadioCellBindingImpl;
import com.prilavia.teacherApp.databinding.ItemSearchHistoryBindingImpl;
import com.prilavia.teacherApp.databinding.ItemStudyManageBindingImpl;
import com.prilavia.teacherApp.databinding.LayoutCalendarFilterSheetBindingImpl;
import com.prilavia.teacherApp.databinding.LayoutSearchHistoryBindingImpl;
import com.prilavia.teacherApp.databinding.LayoutSearchInputBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state: every table is static and filled once in a static initializer, and
 * nothing in the class writes to them afterwards. Adding a layout means changing four places that
 * must agree: a LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case with its tag
 * string, and an InnerLayoutIdLookup entry with the same tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 63 without gaps. 0 is left unused because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as "not one of this mapper's layouts".
   * Case labels use the constant names, so a constant can be renumbered as long as it stays
   * positive and unique.
   */
  private static final int LAYOUT_ACTIVITYADDEXCHANGECODE = 1;

  private static final int LAYOUT_ACTIVITYBANKCARD = 2;

  private static final int LAYOUT_ACTIVITYCHATEVIDENCE = 3;

  private static final int LAYOUT_ACTIVITYCHOOSECOURSE = 4;

  private static final int LAYOUT_ACTIVITYCOURSELIBRARY = 5;

  private static final int LAYOUT_ACTIVITYDOCUMENTDETAIL = 6;

  private static final int LAYOUT_ACTIVITYDOCUMENTLIST = 7;

  private static final int LAYOUT_ACTIVITYDOCUMENTSEARCH = 8;

  private static final int LAYOUT_ACTIVITYEXCHANGECODEDETAIL = 9;

  private static final int LAYOUT_ACTIVITYEXCHANGEMANAGE = 10;

  private static final int LAYOUT_ACTIVITYINVOICEDETAIL = 11;

  private static final int LAYOUT_ACTIVITYINVOICEINFO = 12;

  private static final int LAYOUT_ACTIVITYINVOICEMANAGE = 13;

  private static final int LAYOUT_ACTIVITYLEARNGUIDANCE = 14;

  private static final int LAYOUT_ACTIVITYLEARNGUIDANCELIST = 15;

  private static final int LAYOUT_ACTIVITYLEARNGUIDANCESEARCH = 16;

  private static final int LAYOUT_ACTIVITYLEARNPLANHOME = 17;

  private static final int LAYOUT_ACTIVITYMAINHOME = 18;

  private static final int LAYOUT_ACTIVITYMESSAGE = 19;

  private static final int LAYOUT_ACTIVITYNOTICELIST = 20;

  private static final int LAYOUT_ACTIVITYPLANOVERVIEWDETAIL = 21;

  private static final int LAYOUT_ACTIVITYREADDINVOICE = 22;

  private static final int LAYOUT_ACTIVITYREPLAYPERIODDETAIL = 23;

  private static final int LAYOUT_ACTIVITYREPLAYPERIODLIST = 24;

  private static final int LAYOUT_ACTIVITYREPLAYPERIODSEARCH = 25;

  private static final int LAYOUT_ACTIVITYSTUDYMANAGE = 26;

  private static final int LAYOUT_ACTIVITYSTUDYMANAGESEARCH = 27;

  private static final int LAYOUT_ACTIVITYVERIFYCODE = 28;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 29;

  private static final int LAYOUT_ACTIVITYWITHDRAWMANAGE = 30;

  private static final int LAYOUT_ACTIVITYWITHDRAWREASON = 31;

  private static final int LAYOUT_ACTIVITYWITHDRAWRULE = 32;

  /**
   * Numbers 33 to 47 cover the title bar, dialog and fragment layouts. Like the activity layouts
   * before them, their cases sit in the getDataBinder switch.
   */
  private static final int LAYOUT_BASEBINDTITLEBAR = 33;

  private static final int LAYOUT_DIALOGDOCUMENTLISTFILTER = 34;

  private static final int LAYOUT_DIALOGLEARNGUIDANCELISTFILTER = 35;

  private static final int LAYOUT_DIALOGSHARECOURSE = 36;

  private static final int LAYOUT_DIALOGSTUDYMANAGEPROMPTFROMONEKEY = 37;

  private static final int LAYOUT_FRAGMENTDOCUMENTLIST = 38;

  private static final int LAYOUT_FRAGMENTHOME = 39;

  private static final int LAYOUT_FRAGMENTIM = 40;

  private static final int LAYOUT_FRAGMENTINVITECARD = 41;

  private static final int LAYOUT_FRAGMENTINVITELINK = 42;

  private static final int LAYOUT_FRAGMENTINVOICELIST = 43;

  private static final int LAYOUT_FRAGMENTINVOICERECORDLIST = 44;

  private static final int LAYOUT_FRAGMENTME = 45;

  private static final int LAYOUT_FRAGMENTMESSAGELIST = 46;

  private static final int LAYOUT_FRAGMENTREPLAYPERIODLIST = 47;

  /**
   * Item layouts start here. Numbers 48 to 50 are still matched in getDataBinder, while later item
   * layouts have their cases only in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMDOCUMENTLAYOUT = 48;

  private static final int LAYOUT_ITEMEXAMINLEARNPLAN = 49;

  private static final int LAYOUT_ITEMLEARNGUIDANCELAYOUT = 50;

  /**
   * The getDataBinder switch has no label for this constant or any later one, so these numbers
   * leave that switch unmatched. A number with no case in either switch makes getDataBinder return
   * null even though its layout is registered.
   */
  private static final int LAYOUT_ITEMLEARNPLAN = 51;

  private static final int LAYOUT_ITEMLEARNPLANOVERVIEW = 52;

  private static final int LAYOUT_ITEMLISTSEARCHFILTER = 53;

  private static final int LAYOUT_ITEMREPLAYPERIODCELL = 54;

  private static final int LAYOUT_ITEMREPLAYPERIODLAYOUT = 55;

  private static final int LAYOUT_ITEMREPLAYPERIODPIC = 56;

  private static final int LAYOUT_ITEMREPLAYPERIODRADIO = 57;

  private static final int LAYOUT_ITEMREPLAYPERIODRADIOCELL = 58;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 59;

  private static final int LAYOUT_ITEMSTUDYMANAGE = 60;

  /**
   * The last three layouts have file names that begin with "layout_", so their tags begin with
   * "layout/layout_".
   */
  private static final int LAYOUT_LAYOUTCALENDARFILTERSHEET = 61;

  private static final int LAYOUT_LAYOUTSEARCHHISTORY = 62;

  /**
   * 63 is the highest local number and also the count of entries put into
   * INTERNAL_LAYOUT_ID_LOOKUP and into InnerLayoutIdLookup.
   */
  private static final int LAYOUT_LAYOUTSEARCHINPUT = 63;

  /**
   * Keyed by R.layout resource id, with the local number as value. The constructor argument is
   * only an initial capacity, sized to the 63 entries. SparseIntArray keeps its keys sorted and
   * finds them by binary search.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(63);

  static {
    // Each put pairs one layout resource with its local constant. For example,
    // R.layout.activity_bank_card maps to 2, which later selects the case that builds
    // ActivityBankCardBindingImpl. A layout left out of this block gets 0 from the lookup and is
    // never bound by this mapper, even if a switch case exists for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_exchange_code, LAYOUT_ACTIVITYADDEXCHANGECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_card, LAYOUT_ACTIVITYBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_evidence, LAYOUT_ACTIVITYCHATEVIDENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_course, LAYOUT_ACTIVITYCHOOSECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_library, LAYOUT_ACTIVITYCOURSELIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_detail, LAYOUT_ACTIVITYDOCUMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_list, LAYOUT_ACTIVITYDOCUMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_search, LAYOUT_ACTIVITYDOCUMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_code_detail, LAYOUT_ACTIVITYEXCHANGECODEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_manage, LAYOUT_ACTIVITYEXCHANGEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_detail, LAYOUT_ACTIVITYINVOICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_info, LAYOUT_ACTIVITYINVOICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_manage, LAYOUT_ACTIVITYINVOICEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_learn_guidance, LAYOUT_ACTIVITYLEARNGUIDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_learn_guidance_list, LAYOUT_ACTIVITYLEARNGUIDANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_learn_guidance_search, LAYOUT_ACTIVITYLEARNGUIDANCESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_learn_plan_home, LAYOUT_ACTIVITYLEARNPLANHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_home, LAYOUT_ACTIVITYMAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_list, LAYOUT_ACTIVITYNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_overview_detail, LAYOUT_ACTIVITYPLANOVERVIEWDETAIL);
    // The constant drops the underscores of the file name (LAYOUT_ACTIVITYREADDINVOICE), but the
    // tag checked in its case keeps them: "layout/activity_re_add_invoice_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_re_add_invoice, LAYOUT_ACTIVITYREADDINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_replay_period_detail, LAYOUT_ACTIVITYREPLAYPERIODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_replay_period_list, LAYOUT_ACTIVITYREPLAYPERIODLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_replay_period_search, LAYOUT_ACTIVITYREPLAYPERIODSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_manage, LAYOUT_ACTIVITYSTUDYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_manage_search, LAYOUT_ACTIVITYSTUDYMANAGESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_code, LAYOUT_ACTIVITYVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_manage, LAYOUT_ACTIVITYWITHDRAWMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_reason, LAYOUT_ACTIVITYWITHDRAWREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_rule, LAYOUT_ACTIVITYWITHDRAWRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_bind_title_bar, LAYOUT_BASEBINDTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_document_list_filter, LAYOUT_DIALOGDOCUMENTLISTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_learn_guidance_list_filter, LAYOUT_DIALOGLEARNGUIDANCELISTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_course, LAYOUT_DIALOGSHARECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_study_manage_prompt_from_one_key, LAYOUT_DIALOGSTUDYMANAGEPROMPTFROMONEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_list, LAYOUT_FRAGMENTDOCUMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_im, LAYOUT_FRAGMENTIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_card, LAYOUT_FRAGMENTINVITECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_link, LAYOUT_FRAGMENTINVITELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_list, LAYOUT_FRAGMENTINVOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_record_list, LAYOUT_FRAGMENTINVOICERECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_list, LAYOUT_FRAGMENTMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_replay_period_list, LAYOUT_FRAGMENTREPLAYPERIODLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_document_layout, LAYOUT_ITEMDOCUMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_in_learn_plan, LAYOUT_ITEMEXAMINLEARNPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learn_guidance_layout, LAYOUT_ITEMLEARNGUIDANCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learn_plan, LAYOUT_ITEMLEARNPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learn_plan_overview, LAYOUT_ITEMLEARNPLANOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_search_filter, LAYOUT_ITEMLISTSEARCHFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_replay_period_cell, LAYOUT_ITEMREPLAYPERIODCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_replay_period_layout, LAYOUT_ITEMREPLAYPERIODLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_replay_period_pic, LAYOUT_ITEMREPLAYPERIODPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_replay_period_radio, LAYOUT_ITEMREPLAYPERIODRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_replay_period_radio_cell, LAYOUT_ITEMREPLAYPERIODRADIOCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_manage, LAYOUT_ITEMSTUDYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_calendar_filter_sheet, LAYOUT_LAYOUTCALENDARFILTERSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_history, LAYOUT_LAYOUTSEARCHHISTORY);
    // Last entry, mapping to 63. After this block the table is only read.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_input, LAYOUT_LAYOUTSEARCHINPUT);
  }

  /**
   * Builds the binding for a single root view in four steps. It translates layoutId to a local
   * number, returns null if that number is 0, requires a non-null tag on the view, and then lets
   * the switch pick the constructor whose expected tag equals that tag. Every successful call
   * constructs a new binding object; this mapper caches none.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids that are not in the table, such as layouts of other modules or layouts without binding,
    // give 0 here. No negative values are stored, so the check below only tests whether the layout
    // is present.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and, for numbers above 50, passed on to internalGetViewDataBinding1,
      // so both switches compare the same object.
      final Object tag = view.getTag();
      // A null tag is rejected before any per-layout check, so a known layout whose root has no
      // tag fails with RuntimeException rather than IllegalArgumentException. Unknown layout ids
      // never reach this point and still return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case follows one pattern: the tag must equal "layout/", then the layout file name,
        // then "_0". equals is called on the literal, so a tag of any type, including a
        // non-String, is compared without a cast and simply fails to match.
        case  LAYOUT_ACTIVITYADDEXCHANGECODE: {
          if ("layout/activity_add_exchange_code_0".equals(tag)) {
            return new ActivityAddExchangeCodeBindingImpl(component, view);
          }
          // Reached when the layout id is known but the view carries another layout's tag or an
          // unrelated one. For example, a root tagged "layout/fragment_me_0" passed with
          // R.layout.activity_add_exchange_code ends here, and the message includes the received
          // tag.
          throw new IllegalArgumentException("The tag for activity_add_exchange_code is invalid. Received: " + tag);
        }
        // With layoutId R.layout.activity_bank_card the lookup gives 2 and this case runs. A view
        // tagged "layout/activity_bank_card_0" yields a new ActivityBankCardBindingImpl built from
        // the caller's component and view.
        case  LAYOUT_ACTIVITYBANKCARD: {
          if ("layout/activity_bank_card_0".equals(tag)) {
            return new ActivityBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATEVIDENCE: {
          if ("layout/activity_chat_evidence_0".equals(tag)) {
            return new ActivityChatEvidenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_evidence is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSECOURSE: {
          if ("layout/activity_choose_course_0".equals(tag)) {
            return new ActivityChooseCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSELIBRARY: {
          if ("layout/activity_course_library_0".equals(tag)) {
            return new ActivityCourseLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_library is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENTDETAIL: {
          if ("layout/activity_document_detail_0".equals(tag)) {
            return new ActivityDocumentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENTLIST: {
          if ("layout/activity_document_list_0".equals(tag)) {
            return new ActivityDocumentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENTSEARCH: {
          if ("layout/activity_document_search_0".equals(tag)) {
            return new ActivityDocumentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGECODEDETAIL: {
          if ("layout/activity_exchange_code_detail_0".equals(tag)) {
            return new ActivityExchangeCodeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_code_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGEMANAGE: {
          if ("layout/activity_exchange_manage_0".equals(tag)) {
            return new ActivityExchangeManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICEDETAIL: {
          if ("layout/activity_invoice_detail_0".equals(tag)) {
            return new ActivityInvoiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICEINFO: {
          if ("layout/activity_invoice_info_0".equals(tag)) {
            return new ActivityInvoiceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICEMANAGE: {
          if ("layout/activity_invoice_manage_0".equals(tag)) {
            return new ActivityInvoiceManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEARNGUIDANCE: {
          if ("layout/activity_learn_guidance_0".equals(tag)) {
            return new ActivityLearnGuidanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learn_guidance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEARNGUIDANCELIST: {
          if ("layout/activity_learn_guidance_list_0".equals(tag)) {
            return new ActivityLearnGuidanceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learn_guidance_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEARNGUIDANCESEARCH: {
          if ("layout/activity_learn_guidance_search_0".equals(tag)) {
            return new ActivityLearnGuidanceSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learn_guidance_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEARNPLANHOME: {
          if ("layout/activity_learn_plan_home_0".equals(tag)) {
            return new ActivityLearnPlanHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learn_plan_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINHOME: {
          if ("layout/activity_main_home_0".equals(tag)) {
            return new ActivityMainHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICELIST: {
          if ("layout/activity_notice_list_0".equals(tag)) {
            return new ActivityNoticeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANOVERVIEWDETAIL: {
          if ("layout/activity_plan_overview_detail_0".equals(tag)) {
            return new ActivityPlanOverviewDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_overview_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADDINVOICE: {
          if ("layout/activity_re_add_invoice_0".equals(tag)) {
            return new ActivityReAddInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_re_add_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPLAYPERIODDETAIL: {
          if ("layout/activity_replay_period_detail_0".equals(tag)) {
            return new ActivityReplayPeriodDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_replay_period_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPLAYPERIODLIST: {
          if ("layout/activity_replay_period_list_0".equals(tag)) {
            return new ActivityReplayPeriodListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_replay_period_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPLAYPERIODSEARCH: {
          if ("layout/activity_replay_period_search_0".equals(tag)) {
            return new ActivityReplayPeriodSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_replay_period_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDYMANAGE: {
          if ("layout/activity_study_manage_0".equals(tag)) {
            return new ActivityStudyManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_study_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDYMANAGESEARCH: {
          if ("layout/activity_study_manage_search_0".equals(tag)) {
            return new ActivityStudyManageSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_study_manage_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYCODE: {
          if ("layout/activity_verify_code_0".equals(tag)) {
            return new ActivityVerifyCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_code is invalid. Received: " + tag);
        }
        // The comparison is on the whole string, so "layout/activity_withdraw_manage_0" cannot
        // match this shorter name. Here "_0" must come directly after "activity_withdraw".
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWMANAGE: {
          if ("layout/activity_withdraw_manage_0".equals(tag)) {
            return new ActivityWithdrawManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWREASON: {
          if ("layout/activity_withdraw_reason_0".equals(tag)) {
            return new ActivityWithdrawReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWRULE: {
          if ("layout/activity_withdraw_rule_0".equals(tag)) {
            return new ActivityWithdrawRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_rule is invalid. Received: " + tag);
        }
        // The match is exact and case-sensitive. "layout/base_bind_title_bar_1", or the same text
        // with a trailing space, goes to the throw below.
        case  LAYOUT_BASEBINDTITLEBAR: {
          if ("layout/base_bind_title_bar_0".equals(tag)) {
            return new BaseBindTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_bind_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOCUMENTLISTFILTER: {
          if ("layout/dialog_document_list_filter_0".equals(tag)) {
            return new DialogDocumentListFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_document_list_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLEARNGUIDANCELISTFILTER: {
          if ("layout/dialog_learn_guidance_list_filter_0".equals(tag)) {
            return new DialogLearnGuidanceListFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_learn_guidance_list_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARECOURSE: {
          if ("layout/dialog_share_course_0".equals(tag)) {
            return new DialogShareCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_course is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTUDYMANAGEPROMPTFROMONEKEY: {
          if ("layout/dialog_study_manage_prompt_from_one_key_0".equals(tag)) {
            return new DialogStudyManagePromptFromOneKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_study_manage_prompt_from_one_key is invalid. Received: " + tag);
        }
        // fragment_document_list (38) and activity_document_list (7) are separate layouts with
        // separate binding classes. Only the "layout/fragment_" versus "layout/activity_" start of
        // the tag tells their tags apart.
        case  LAYOUT_FRAGMENTDOCUMENTLIST: {
          if ("layout/fragment_document_list_0".equals(tag)) {
            return new FragmentDocumentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIM: {
          if ("layout/fragment_im_0".equals(tag)) {
            return new FragmentImBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_im is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITECARD: {
          if ("layout/fragment_invite_card_0".equals(tag)) {
            return new FragmentInviteCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITELINK: {
          if ("layout/fragment_invite_link_0".equals(tag)) {
            return new FragmentInviteLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_link is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICELIST: {
          if ("layout/fragment_invoice_list_0".equals(tag)) {
            return new FragmentInvoiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICERECORDLIST: {
          if ("layout/fragment_invoice_record_list_0".equals(tag)) {
            return new FragmentInvoiceRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoice_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGELIST: {
          if ("layout/fragment_message_list_0".equals(tag)) {
            return new FragmentMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPLAYPERIODLIST: {
          if ("layout/fragment_replay_period_list_0".equals(tag)) {
            return new FragmentReplayPeriodListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_replay_period_list is invalid. Received: " + tag);
        }
        // Cases 48 to 50 are the last ones in this switch. Any number from 51 upward matches none
        // of these labels, leaves the switch, and is passed on together with the tag already read.
        case  LAYOUT_ITEMDOCUMENTLAYOUT: {
          if ("layout/item_document_layout_0".equals(tag)) {
            return new ItemDocumentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_document_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXAMINLEARNPLAN: {
          if ("layout/item_exam_in_learn_plan_0".equals(tag)) {
            return new ItemExamInLearnPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exam_in_learn_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEARNGUIDANCELAYOUT: {
          if ("layout/item_learn_guidance_layout_0".equals(tag)) {
            return new ItemLearnGuidanceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_learn_guidance_layout is invalid. Received: " + tag);
        }
      }
      // Layouts after the first 50 are resolved by the second lookup method.
      return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
    }
    // Returned only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP. null tells the caller
    // that this mapper has no binding for that layout.
    return null;
  }

  /**
   * Second half of the dispatch, covering local numbers 51 to 63 with the same tag rule and the
   * same exceptions as getDataBinder. It does not test for a null tag itself; it relies on
   * getDataBinder having rejected one before calling.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // item_learn_plan, number 51, is the first case in this switch. Its tag differs from
      // item_learn_plan_overview's, and whole-string equality keeps the two apart.
      case  LAYOUT_ITEMLEARNPLAN: {
        if ("layout/item_learn_plan_0".equals(tag)) {
          return new ItemLearnPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNPLANOVERVIEW: {
        if ("layout/item_learn_plan_overview_0".equals(tag)) {
          return new ItemLearnPlanOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_plan_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTSEARCHFILTER: {
        if ("layout/item_list_search_filter_0".equals(tag)) {
          return new ItemListSearchFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_search_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPLAYPERIODCELL: {
        if ("layout/item_replay_period_cell_0".equals(tag)) {
          return new ItemReplayPeriodCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_replay_period_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPLAYPERIODLAYOUT: {
        if ("layout/item_replay_period_layout_0".equals(tag)) {
          return new ItemReplayPeriodLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_replay_period_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPLAYPERIODPIC: {
        if ("layout/item_replay_period_pic_0".equals(tag)) {
          return new ItemReplayPeriodPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_replay_period_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPLAYPERIODRADIO: {
        if ("layout/item_replay_period_radio_0".equals(tag)) {
          return new ItemReplayPeriodRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_replay_period_radio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPLAYPERIODRADIOCELL: {
        if ("layout/item_replay_period_radio_cell_0".equals(tag)) {
          return new ItemReplayPeriodRadioCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_replay_period_radio_cell is invalid. Received: " + tag);
      }
      // Worked round trip: getLayoutId("layout/item_search_history_0") gives
      // R.layout.item_search_history. INTERNAL_LAYOUT_ID_LOOKUP turns that into 59. The
      // getDataBinder switch has no case for it, and this case builds ItemSearchHistoryBindingImpl
      // because the view carries the same tag.
      case  LAYOUT_ITEMSEARCHHISTORY: {
        if ("layout/item_search_history_0".equals(tag)) {
          return new ItemSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDYMANAGE: {
        if ("layout/item_study_manage_0".equals(tag)) {
          return new ItemStudyManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_study_manage is invalid. Received: " + tag);
      }
      // The leading "layout/" is the fixed prefix every tag here has; the second "layout" belongs
      // to the file name layout_calendar_filter_sheet.
      case  LAYOUT_LAYOUTCALENDARFILTERSHEET: {
        if ("layout/layout_calendar_filter_sheet_0".equals(tag)) {
          return new LayoutCalendarFilterSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_calendar_filter_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHHISTORY: {
        if ("layout/layout_search_history_0".equals(tag)) {
          return new LayoutSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_history is invalid. Received: " + tag);
      }
      // Number 63 is the last case. An internalId outside 51 to 63 matches nothing here and ends
      // at the return below.
      case  LAYOUT_LAYOUTSEARCHINPUT: {
        if ("layout/layout_search_input_0".equals(tag)) {
          return new LayoutSearchInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_input is invalid. Received: " + tag);
      }
    }
    // Null here means that no case in this switch covers internalId.
    return null;
  }

  /**
   * Variant for a layout with several root views. It returns null for a null or empty array and
   * for unknown layouts. For a known layout it only checks that the first view has a tag, then
   * returns null as well, because no case in this mapper builds a binding from an array of views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag throws RuntimeException, while every other
        // path through this method returns null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: it turns a tag such as "layout/fragment_home_0" into
   * R.layout.fragment_home. Null and unknown tags both give 0, which is never a valid Android
   * resource id, so callers can test the result against 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get yields null for an unknown key. The ternary keeps that null from being unboxed,
    // which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Ids 0 to 3 give "_all",
   * "item", "title" and "vm"; any other id gives null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new one-element list holding a new instance of the base adapters mapper
   * from the androidx data binding library. The list capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static nested holder: Java initializes it, and runs its static block, only when sKeys is first
   * touched. The table is therefore built on the first convertBrIdToString call, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 matches the four names put below. The keys are consecutive from 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is "_all". Ids 1 to 3 name the variables item, title and vm, in the same sorted order
      // as the names.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "title");
      sKeys.put(3, "vm");
    }
  }

  /**
   * Same holder pattern: this map is built on the first getLayoutId call. Its 63 keys are exactly
   * the tag strings that the two switches accept, each mapped to the layout that the switch ties
   * it to. A tag converted here and passed back to getDataBinder with the returned id therefore
   * selects the same binding class.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(63);

    static {
      // Keys keep the full tag text, including the "layout/" prefix and the "_0" suffix. Lookups
      // are exact string matches, so a tag missing either part gives 0 from getLayoutId.
      sKeys.put("layout/activity_add_exchange_code_0", R.layout.activity_add_exchange_code);
      sKeys.put("layout/activity_bank_card_0", R.layout.activity_bank_card);
      sKeys.put("layout/activity_chat_evidence_0", R.layout.activity_chat_evidence);
      sKeys.put("layout/activity_choose_course_0", R.layout.activity_choose_course);
      sKeys.put("layout/activity_course_library_0", R.layout.activity_course_library);
      sKeys.put("layout/activity_document_detail_0", R.layout.activity_document_detail);
      sKeys.put("layout/activity_document_list_0", R.layout.activity_document_list);
      sKeys.put("layout/activity_document_search_0", R.layout.activity_document_search);
      sKeys.put("layout/activity_exchange_code_detail_0", R.layout.activity_exchange_code_detail);
      sKeys.put("layout/activity_exchange_manage_0", R.layout.activity_exchange_manage);
      sKeys.put("layout/activity_invoice_detail_0", R.layout.activity_invoice_detail);
      sKeys.put("layout/activity_invoice_info_0", R.layout.activity_invoice_info);
      sKeys.put("layout/activity_invoice_manage_0", R.layout.activity_invoice_manage);
      sKeys.put("layout/activity_learn_guidance_0", R.layout.activity_learn_guidance);
      sKeys.put("layout/activity_learn_guidance_list_0", R.layout.activity_learn_guidance_list);
      sKeys.put("layout/activity_learn_guidance_search_0", R.layout.activity_learn_guidance_search);
      sKeys.put("layout/activity_learn_plan_home_0", R.layout.activity_learn_plan_home);
      sKeys.put("layout/activity_main_home_0", R.layout.activity_main_home);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_notice_list_0", R.layout.activity_notice_list);
      sKeys.put("layout/activity_plan_overview_detail_0", R.layout.activity_plan_overview_detail);
      sKeys.put("layout/activity_re_add_invoice_0", R.layout.activity_re_add_invoice);
      sKeys.put("layout/activity_replay_period_detail_0", R.layout.activity_replay_period_detail);
      sKeys.put("layout/activity_replay_period_list_0", R.layout.activity_replay_period_list);
      sKeys.put("layout/activity_replay_period_search_0", R.layout.activity_replay_period_search);
      sKeys.put("layout/activity_study_manage_0", R.layout.activity_study_manage);
      sKeys.put("layout/activity_study_manage_search_0", R.layout.activity_study_manage_search);
      sKeys.put("layout/activity_verify_code_0", R.layout.activity_verify_code);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_manage_0", R.layout.activity_withdraw_manage);
      sKeys.put("layout/activity_withdraw_reason_0", R.layout.activity_withdraw_reason);
      sKeys.put("layout/activity_withdraw_rule_0", R.layout.activity_withdraw_rule);
      sKeys.put("layout/base_bind_title_bar_0", R.layout.base_bind_title_bar);
      sKeys.put("layout/dialog_document_list_filter_0", R.layout.dialog_document_list_filter);
      sKeys.put("layout/dialog_learn_guidance_list_filter_0", R.layout.dialog_learn_guidance_list_filter);
      sKeys.put("layout/dialog_share_course_0", R.layout.dialog_share_course);
      sKeys.put("layout/dialog_study_manage_prompt_from_one_key_0", R.layout.dialog_study_manage_prompt_from_one_key);
      sKeys.put("layout/fragment_document_list_0", R.layout.fragment_document_list);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_im_0", R.layout.fragment_im);
      sKeys.put("layout/fragment_invite_card_0", R.layout.fragment_invite_card);
      sKeys.put("layout/fragment_invite_link_0", R.layout.fragment_invite_link);
      sKeys.put("layout/fragment_invoice_list_0", R.layout.fragment_invoice_list);
      sKeys.put("layout/fragment_invoice_record_list_0", R.layout.fragment_invoice_record_list);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_message_list_0", R.layout.fragment_message_list);
      sKeys.put("layout/fragment_replay_period_list_0", R.layout.fragment_replay_period_list);
      sKeys.put("layout/item_document_layout_0", R.layout.item_document_layout);
      sKeys.put("layout/item_exam_in_learn_plan_0", R.layout.item_exam_in_learn_plan);
      sKeys.put("layout/item_learn_guidance_layout_0", R.layout.item_learn_guidance_layout);
      // From this entry on, the tags correspond to cases in internalGetViewDataBinding1, local
      // numbers 51 to 63. The entries above correspond to cases in getDataBinder.
      sKeys.put("layout/item_learn_plan_0", R.layout.item_learn_plan);
      sKeys.put("layout/item_learn_plan_overview_0", R.layout.item_learn_plan_overview);
      sKeys.put("layout/item_list_search_filter_0", R.layout.item_list_search_filter);
      sKeys.put("layout/item_replay_period_cell_0", R.layout.item_replay_period_cell);
      sKeys.put("layout/item_replay_period_layout_0", R.layout.item_replay_period_layout);
      sKeys.put("layout/item_replay_period_pic_0", R.layout.item_replay_period_pic);
      sKeys.put("layout/item_replay_period_radio_0", R.layout.item_replay_period_radio);
      sKeys.put("layout/item_replay_period_radio_cell_0", R.layout.item_replay_period_radio_cell);
      sKeys.put("layout/item_search_history_0", R.layout.item_search_history);
      sKeys.put("layout/item_study_manage_0", R.layout.item_study_manage);
      sKeys.put("layout/layout_calendar_filter_sheet_0", R.layout.layout_calendar_filter_sheet);
      sKeys.put("layout/layout_search_history_0", R.layout.layout_search_history);
      // Last of the 63 entries. A layout bound through getDataBinder but missing here would still
      // get its binding, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/layout_search_input_0", R.layout.layout_search_input);
    }
  }
}
