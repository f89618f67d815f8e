/*
 * Maps Android data binding layout resources to their generated binding classes, and view tags
 * back to layout ids. getLayoutId turns a tag of the form "layout/<name>_0" into an R.layout id by
 * switching on the tag's hashCode and confirming with equals, returning 0 for null or unknown
 * tags. Every nonzero id it can return is also a case in the single-view getDataBinder, which
 * calls that layout's binding class's static bind(view, bindingComponent) and returns null for ids
 * it does not list. convertBrIdToString reads binding variable names by index from a fixed array
 * in InnerBrLookup. No method reads or writes instance state, so the methods can be called in any
 * order and on any instance.
 */
package android.databinding;

import android.view.View;

import com.example.baseinstallation.databinding.ActivityWebBinding;
import com.example.baseinstallation.databinding.ActivityWebNotitleBinding;
import com.example.baseinstallation.databinding.ItemFamilyHeadBinding;
import com.example.baseinstallation.databinding.ItemReportSelectBinding;
import com.example.healthfile.databinding.ActivityAddHealthfilesBinding;
import com.example.healthfile.databinding.ActivityDeleteHealthfilesBinding;
import com.example.healthfile.databinding.ActivityHealthFilesBinding;
import com.example.healthfile.databinding.ItemDeleteFamilyBinding;
import com.example.healthfile.databinding.ItemExceptionReportBinding;
import com.example.healthmonitoring.databinding.ActivityAddfamilyCretifictionBinding;
import com.example.healthmonitoring.databinding.ActivityAddfamilyDetailsBinding;
import com.example.healthmonitoring.databinding.ActivityAddfamilyLinkmanBinding;
import com.example.healthmonitoring.databinding.ActivityAddfamilyMemberBinding;
import com.example.healthmonitoring.databinding.ActivityAddfamilyMemberComplteBinding;
import com.example.healthmonitoring.databinding.ActivityDatebirthdayPickBinding;
import com.example.healthmonitoring.databinding.ActivityHealthmonitoringBinding;
import com.example.healthmonitoring.databinding.ActivityReportdetailsBinding;
import com.example.healthmonitoring.databinding.FragmentDetetionreportBinding;
import com.example.healthmonitoring.databinding.FragmentHealthcareBinding;
import com.example.healthmonitoring.databinding.ItemFamilyAddBinding;
import com.example.healthmonitoring.databinding.ItemFamilyShowBinding;
import com.example.healthmonitoring.databinding.ItemHealthReportBinding;
import com.evvezo.client.R;
import com.evvezo.client.databinding.ActivityBeQuietBinding;
import com.evvezo.client.databinding.ActivityBirthdaypickBinding;
import com.evvezo.client.databinding.ActivityBreatheBinding;
import com.evvezo.client.databinding.ActivityBreathefollowBinding;
import com.evvezo.client.databinding.ActivityDetectReportBinding;
import com.evvezo.client.databinding.ActivityDeviceBing;
import com.evvezo.client.databinding.ActivityFamilyMessageBinding;
import com.evvezo.client.databinding.ActivityForgetPasswordBinding;
import com.evvezo.client.databinding.ActivityGuideBinding;
import com.evvezo.client.databinding.ActivityGuideimageBinding;
import com.evvezo.client.databinding.ActivityHealthNewsDetailsBinding;
import com.evvezo.client.databinding.ActivityHealthReportBinding;
import com.evvezo.client.databinding.ActivityHealthTaskBinding;
import com.evvezo.client.databinding.ActivityHeightandweightBinding;
import com.evvezo.client.databinding.ActivityInputMeassgerBing;
import com.evvezo.client.databinding.ActivityJoinBinding;
import com.evvezo.client.databinding.ActivityLogingBinding;
import com.evvezo.client.databinding.ActivityLookMedicalRecordsBinding;
import com.evvezo.client.databinding.ActivityMeasureBloodLipidsBinding;
import com.evvezo.client.databinding.ActivityMeasureBloodPressureBinding;
import com.evvezo.client.databinding.ActivityMeasureBodyfatBinding;
import com.evvezo.client.databinding.ActivityMeasureEquipmentBinding;
import com.evvezo.client.databinding.ActivityMeasureEquipmentBindingBinding;
import com.evvezo.client.databinding.ActivityMeasureEquipmentOperationBinding;
import com.evvezo.client.databinding.ActivityMeasureMainBinding;
import com.evvezo.client.databinding.ActivityMeasureOxgenTemSugarBinding;
import com.evvezo.client.databinding.ActivityMeasureResultBodyfatBinding;
import com.evvezo.client.databinding.ActivityMeasureTobuyBinding;
import com.evvezo.client.databinding.ActivityMedicalRecordListBinding;
import com.evvezo.client.databinding.ActivityMessageBinding;
import com.evvezo.client.databinding.ActivityMoodBinding;
import com.evvezo.client.databinding.ActivityOldornewBinding;
import com.evvezo.client.databinding.ActivityQuestionBinding;
import com.evvezo.client.databinding.ActivityQuestionDrinkBinding;
import com.evvezo.client.databinding.ActivityQuietSilentBinding;
import com.evvezo.client.databinding.ActivityRegisterBinding;
import com.evvezo.client.databinding.ActivityReleaseTopicBinding;
import com.evvezo.client.databinding.ActivitySplashBinding;
import com.evvezo.client.databinding.ActivitySportsTargetBinding;
import com.evvezo.client.databinding.ActivityStartRidingBinding;
import com.evvezo.client.databinding.ActivitySystemSettingsBinding;
import com.evvezo.client.databinding.ActivityTendencyDetailsBinding;
import com.evvezo.client.databinding.ActivityTendencyDetailsNewBinding;
import com.evvezo.client.databinding.ActivityTendencyDetailsSignBinding;
import com.evvezo.client.databinding.AdapterHomeNewBinding;
import com.evvezo.client.databinding.BlutoothBing;
import com.evvezo.client.databinding.FargmentTendencyDetailsBinding;
import com.evvezo.client.databinding.FragmentHealthEplusBinding;
import com.evvezo.client.databinding.FragmentHealthEplusNewBinding;
import com.evvezo.client.databinding.FragmentHealthHomeNewsBinding;
import com.evvezo.client.databinding.FragmentHealthTreeBinding;
import com.evvezo.client.databinding.FragmentMeBinding;
import com.evvezo.client.databinding.FragmentSportsMountaineeringBinding;
import com.evvezo.client.databinding.FragmentSportsRidingBinding;
import com.evvezo.client.databinding.FragmentSportsRunningBinding;
import com.evvezo.client.databinding.FragmentSportsSetpBinding;
import com.evvezo.client.databinding.ItemHealthTaskBinding;
import com.evvezo.client.databinding.ItemHealthselfTestBinding;
import com.evvezo.client.databinding.ItemJoinBinding;
import com.evvezo.client.databinding.ItemMeasureBloodpressTopBinding;
import com.evvezo.client.databinding.MeasureAdapterBingding;
import com.evvezo.client.databinding.MeasureEquimentAdapterBing;
import com.evvezo.client.databinding.MeasureResultAdvicesBind;

/**
 * Has no instance fields; the only field is a static constant. Every instance therefore behaves
 * the same, and the no-argument constructor is all that is needed before use. Being
 * package-private, the class can be named only from code in android.databinding.
 */
class DataBinderMapper {
  /**
   * A static final int initialised with a literal is a compile-time constant, so other code that
   * reads it gets the value 19 copied in when that code is compiled. A change here reaches those
   * classes only once they are rebuilt as well.
   */
  final static int TARGET_MIN_SDK = 19;

  /**
   * Does nothing, because the mapper keeps no state that would need setting up before its methods
   * are called.
   */
  public DataBinderMapper() {
  }

  /**
   * Builds the binding for a single inflated root view. The layoutId picks the generated class,
   * and that class's static bind does the real work, so a view whose shape does not match the
   * chosen layout gets whatever that bind call does with it. The bindingComponent is passed
   * through unchanged to whichever bind runs. Any id with no case, including the 0 that
   * getLayoutId returns for an unknown tag, falls out of the switch and yields null, so callers
   * must check the result before using it.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Case labels in a switch must be compile-time constants, so each R.layout field used here has
    // to be a final int, and no two of them may hold the same value or the class will not compile.
    // Every layout is reached through the one R class imported from com.evvezo.client, even where
    // the binding class lives in another package.
    switch(layoutId) {
                // Each case returns at once, so no case falls through into the next. A new layout
                // needs both a label and its own return line, and the class in that return must be
                // the one generated for that same layout. Otherwise the view would be bound by a
                // class built for a different layout.
                case R.layout.activity_add_healthfiles:
                  return ActivityAddHealthfilesBinding.bind(view, bindingComponent);
                // The four activity_addfamily_* layouts differ only after the shared prefix. They
                // are separate R fields, however, so each one reaches only its own binding class.
                case R.layout.activity_addfamily_cretifiction:
                  return ActivityAddfamilyCretifictionBinding.bind(view, bindingComponent);
                case R.layout.activity_addfamily_details:
                  return ActivityAddfamilyDetailsBinding.bind(view, bindingComponent);
                case R.layout.activity_addfamily_linkman:
                  return ActivityAddfamilyLinkmanBinding.bind(view, bindingComponent);
                case R.layout.activity_addfamily_member:
                  return ActivityAddfamilyMemberBinding.bind(view, bindingComponent);
                case R.layout.activity_addfamily_member_complte:
                  return ActivityAddfamilyMemberComplteBinding.bind(view, bindingComponent);
                case R.layout.activity_be_quiet:
                  return ActivityBeQuietBinding.bind(view, bindingComponent);
                case R.layout.activity_birthdaypick:
                  return ActivityBirthdaypickBinding.bind(view, bindingComponent);
                case R.layout.activity_breathe:
                  return ActivityBreatheBinding.bind(view, bindingComponent);
                case R.layout.activity_breathefollow:
                  return ActivityBreathefollowBinding.bind(view, bindingComponent);
                case R.layout.activity_datebirthday_pick:
                  return ActivityDatebirthdayPickBinding.bind(view, bindingComponent);
                case R.layout.activity_delete_healthfiles:
                  return ActivityDeleteHealthfilesBinding.bind(view, bindingComponent);
                case R.layout.activity_detect_report:
                  return ActivityDetectReportBinding.bind(view, bindingComponent);
                case R.layout.activity_family_message:
                  return ActivityFamilyMessageBinding.bind(view, bindingComponent);
                case R.layout.activity_forget_password:
                  return ActivityForgetPasswordBinding.bind(view, bindingComponent);
                case R.layout.activity_guide:
                  return ActivityGuideBinding.bind(view, bindingComponent);
                case R.layout.activity_guideimage:
                  return ActivityGuideimageBinding.bind(view, bindingComponent);
                case R.layout.activity_health_files:
                  return ActivityHealthFilesBinding.bind(view, bindingComponent);
                case R.layout.activity_health_news_details:
                  return ActivityHealthNewsDetailsBinding.bind(view, bindingComponent);
                case R.layout.activity_health_report:
                  return ActivityHealthReportBinding.bind(view, bindingComponent);
                case R.layout.activity_health_task:
                  return ActivityHealthTaskBinding.bind(view, bindingComponent);
                case R.layout.activity_healthmonitoring:
                  return ActivityHealthmonitoringBinding.bind(view, bindingComponent);
                case R.layout.activity_heightandweight:
                  return ActivityHeightandweightBinding.bind(view, bindingComponent);
                case R.layout.activity_join:
                  return ActivityJoinBinding.bind(view, bindingComponent);
                case R.layout.activity_loging:
                  return ActivityLogingBinding.bind(view, bindingComponent);
                case R.layout.activity_look_medical_records:
                  return ActivityLookMedicalRecordsBinding.bind(view, bindingComponent);
                case R.layout.activity_measure_blood_lipids:
                  return ActivityMeasureBloodLipidsBinding.bind(view, bindingComponent);
                case R.layout.activity_measure_blood_pressure:
                  return ActivityMeasureBloodPressureBinding.bind(view, bindingComponent);
                case R.layout.activity_measure_bodyfat:
                  return ActivityMeasureBodyfatBinding.bind(view, bindingComponent);
                // activity_measure_equipment, activity_measure_equipment_binding and
                // activity_measure_equipment_operation are three distinct ids. The doubled word in
                // ActivityMeasureEquipmentBindingBinding comes from the layout name ending in
                // _binding, followed by the usual Binding suffix of generated classes.
                case R.layout.activity_measure_equipment:
                  return ActivityMeasureEquipmentBinding.bind(view, bindingComponent);
                case R.layout.activity_measure_equipment_binding:
                  return ActivityMeasureEquipmentBindingBinding.bind(view, bindingComponent);
                case R.layout.activity_measure_equipment_operation:
                  return ActivityMeasureEquipmentOperationBinding.bind(view, bindingComponent);
                case R.layout.activity_measure_main:
                  return ActivityMeasureMainBinding.bind(view, bindingComponent);
                case R.layout.activity_measure_oxgen_tem_sugar:
                  return ActivityMeasureOxgenTemSugarBinding.bind(view, bindingComponent);
                case R.layout.activity_measure_result_bodyfat:
                  return ActivityMeasureResultBodyfatBinding.bind(view, bindingComponent);
                case R.layout.activity_measure_tobuy:
                  return ActivityMeasureTobuyBinding.bind(view, bindingComponent);
                case R.layout.activity_medical_record_list:
                  return ActivityMedicalRecordListBinding.bind(view, bindingComponent);
                case R.layout.activity_message:
                  return ActivityMessageBinding.bind(view, bindingComponent);
                case R.layout.activity_mood:
                  return ActivityMoodBinding.bind(view, bindingComponent);
                case R.layout.activity_oldornew:
                  return ActivityOldornewBinding.bind(view, bindingComponent);
                case R.layout.activity_question:
                  return ActivityQuestionBinding.bind(view, bindingComponent);
                case R.layout.activity_question_drink:
                  return ActivityQuestionDrinkBinding.bind(view, bindingComponent);
                case R.layout.activity_quiet_silent:
                  return ActivityQuietSilentBinding.bind(view, bindingComponent);
                case R.layout.activity_register:
                  return ActivityRegisterBinding.bind(view, bindingComponent);
                case R.layout.activity_release_topic:
                  return ActivityReleaseTopicBinding.bind(view, bindingComponent);
                case R.layout.activity_reportdetails:
                  return ActivityReportdetailsBinding.bind(view, bindingComponent);
                case R.layout.activity_splash:
                  return ActivitySplashBinding.bind(view, bindingComponent);
                case R.layout.activity_sports_target:
                  return ActivitySportsTargetBinding.bind(view, bindingComponent);
                case R.layout.activity_start_riding:
                  return ActivityStartRidingBinding.bind(view, bindingComponent);
                case R.layout.activity_system_settings:
                  return ActivitySystemSettingsBinding.bind(view, bindingComponent);
                case R.layout.activity_tendency_details:
                  return ActivityTendencyDetailsBinding.bind(view, bindingComponent);
                case R.layout.activity_tendency_details_new:
                  return ActivityTendencyDetailsNewBinding.bind(view, bindingComponent);
                case R.layout.activity_tendency_details_sign:
                  return ActivityTendencyDetailsSignBinding.bind(view, bindingComponent);
                // Traced example: a view inflated from activity_web, passed with
                // R.layout.activity_web, matches this label and comes back from
                // ActivityWebBinding.bind. The same view passed with R.layout.activity_web_notitle
                // would instead take the next case and be bound by ActivityWebNotitleBinding.
                case R.layout.activity_web:
                  return ActivityWebBinding.bind(view, bindingComponent);
                case R.layout.activity_web_notitle:
                  return ActivityWebNotitleBinding.bind(view, bindingComponent);
                case R.layout.adapter_home_new:
                  return AdapterHomeNewBinding.bind(view, bindingComponent);
                // The class used for this layout does not carry the layout's name, so a search for
                // a class named after dialog_bluetooth finds nothing. This line is the only link
                // between the two in this file, and it has to be updated if either of them is
                // renamed.
                case R.layout.dialog_bluetooth:
                  return ActivityDeviceBing.bind(view, bindingComponent);
                // dialog_inputmeassger is bound through ActivityInputMeassgerBing, another class
                // whose name does not follow its layout. Both names must stay spelled exactly as
                // they are here for the case to compile.
                case R.layout.dialog_inputmeassger:
                  return ActivityInputMeassgerBing.bind(view, bindingComponent);
                // The layout name is spelled fargment_tendency_details, and so is its binding
                // class FargmentTendencyDetailsBinding. Neither can be reached with a fragment_
                // spelling.
                case R.layout.fargment_tendency_details:
                  return FargmentTendencyDetailsBinding.bind(view, bindingComponent);
                case R.layout.fragment_detetionreport:
                  return FragmentDetetionreportBinding.bind(view, bindingComponent);
                case R.layout.fragment_health_eplus:
                  return FragmentHealthEplusBinding.bind(view, bindingComponent);
                case R.layout.fragment_health_eplus_new:
                  return FragmentHealthEplusNewBinding.bind(view, bindingComponent);
                case R.layout.fragment_health_home_news:
                  return FragmentHealthHomeNewsBinding.bind(view, bindingComponent);
                case R.layout.fragment_health_tree:
                  return FragmentHealthTreeBinding.bind(view, bindingComponent);
                case R.layout.fragment_healthcare:
                  return FragmentHealthcareBinding.bind(view, bindingComponent);
                case R.layout.fragment_me:
                  return FragmentMeBinding.bind(view, bindingComponent);
                case R.layout.fragment_sports_mountaineering:
                  return FragmentSportsMountaineeringBinding.bind(view, bindingComponent);
                case R.layout.fragment_sports_riding:
                  return FragmentSportsRidingBinding.bind(view, bindingComponent);
                case R.layout.fragment_sports_running:
                  return FragmentSportsRunningBinding.bind(view, bindingComponent);
                case R.layout.fragment_sports_setp:
                  return FragmentSportsSetpBinding.bind(view, bindingComponent);
                // item_bluetooth is bound through BlutoothBing rather than a class derived from
                // the layout name. A view from this layout therefore comes back as an instance of
                // that class.
                case R.layout.item_bluetooth:
                  return BlutoothBing.bind(view, bindingComponent);
                case R.layout.item_delete_family:
                  return ItemDeleteFamilyBinding.bind(view, bindingComponent);
                case R.layout.item_exception_report:
                  return ItemExceptionReportBinding.bind(view, bindingComponent);
                case R.layout.item_family_add:
                  return ItemFamilyAddBinding.bind(view, bindingComponent);
                case R.layout.item_family_head:
                  return ItemFamilyHeadBinding.bind(view, bindingComponent);
                case R.layout.item_family_show:
                  return ItemFamilyShowBinding.bind(view, bindingComponent);
                case R.layout.item_health_report:
                  return ItemHealthReportBinding.bind(view, bindingComponent);
                case R.layout.item_health_task:
                  return ItemHealthTaskBinding.bind(view, bindingComponent);
                case R.layout.item_healthself_test:
                  return ItemHealthselfTestBinding.bind(view, bindingComponent);
                case R.layout.item_join:
                  return ItemJoinBinding.bind(view, bindingComponent);
                // item_measure maps to MeasureAdapterBingding, while item_measure_bloodpress_top,
                // two cases below, keeps the usual naming. The class name alone cannot be relied
                // on to find the layout of these item bindings.
                case R.layout.item_measure:
                  return MeasureAdapterBingding.bind(view, bindingComponent);
                case R.layout.item_measure_bloodpress_top:
                  return ItemMeasureBloodpressTopBinding.bind(view, bindingComponent);
                // item_measure_equipment is bound through MeasureEquimentAdapterBing, not a class
                // named after the layout.
                case R.layout.item_measure_equipment:
                  return MeasureEquimentAdapterBing.bind(view, bindingComponent);
                case R.layout.item_report_select:
                  return ItemReportSelectBinding.bind(view, bindingComponent);
                // This is the last case. item_result_advices binds through
                // MeasureResultAdvicesBind, whose name ends differently from most classes here.
                // Like every other class in this switch, it is still returned as a
                // ViewDataBinding.
                case R.layout.item_result_advices:
                  return MeasureResultAdvicesBind.bind(view, bindingComponent);
    }
    // Reached only when layoutId matches no case above. Returning null instead of throwing leaves
    // it to the caller to decide what a layout with no binding class means.
    return null;
  }

  /**
   * Overload for content given as several root views. It ignores all three arguments and returns
   * null whatever the layoutId, so this mapper produces no binding for a multi-root layout.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Turns a view tag into a layout resource id, matching the whole tag exactly, including the
   * "layout/" prefix and the "_0" suffix. For example, "layout/activity_web_0" returns
   * R.layout.activity_web. By contrast "layout/activity_web_1", "activity_web_0" and
   * "LAYOUT/activity_web_0" all return 0, because equals is case-sensitive and compares every
   * character. A result of 0 thus covers null, unknown and malformed tags alike, and passing it to
   * getDataBinder gives null.
   */
  int getLayoutId(String tag) {
    // Checked before anything else, because calling hashCode on a null tag would throw
    // NullPointerException. Returning 0 here means a view without a tag is treated the same as one
    // whose tag is unknown.
    if (tag == null) {
      return 0;
    }
    // String.hashCode adds up each character times a power of 31 in int arithmetic, so "ab" gives
    // 97*31+98 = 3105. Longer tags overflow and wrap around, which is why many of the case labels
    // below are negative. The hash only picks a candidate case, and the equals check inside that
    // case decides the match.
    final int code = tag.hashCode();
    // Jumping on the int hash means at most one equals call runs per lookup, instead of comparing
    // the tag against every known string in turn.
    switch(code) {
            // The labels run in ascending numeric order, which helps in finding one but has no
            // effect on which case runs. Switch labels must all be distinct, so if a new tag's
            // hash equals an existing label, its equals test has to go into that same case block
            // rather than a new case.
            case -2109120877: {
                // If the hash matches but equals fails, the tag is a different string that happens
                // to share this hash. Such a tag is never mapped to this layout; it leaves through
                // the break below and ends with 0.
                if(tag.equals("layout/item_healthself_test_0")) {
                  return R.layout.item_healthself_test;
                }
                // On a failed match, leaving the case sends control to the final return of 0.
                // Without the break, control would run on through the equals checks of the
                // following cases, none of which can match a tag whose hash picked this case.
                break;
            }
            case -2088915850: {
                if(tag.equals("layout/activity_measure_main_0")) {
                  return R.layout.activity_measure_main;
                }
                break;
            }
            case -2077659011: {
                if(tag.equals("layout/activity_health_report_0")) {
                  return R.layout.activity_health_report;
                }
                break;
            }
            case -2036315986: {
                if(tag.equals("layout/activity_start_riding_0")) {
                  return R.layout.activity_start_riding;
                }
                break;
            }
            case -2021664062: {
                if(tag.equals("layout/item_delete_family_0")) {
                  return R.layout.item_delete_family;
                }
                break;
            }
            case -2021079589: {
                if(tag.equals("layout/activity_guideimage_0")) {
                  return R.layout.activity_guideimage;
                }
                break;
            }
            case -1772158446: {
                if(tag.equals("layout/item_health_task_0")) {
                  return R.layout.item_health_task;
                }
                break;
            }
            case -1711172673: {
                // "layout/activity_addfamily_member_complte_0" and
                // "layout/activity_addfamily_member_0", handled further down, share a long prefix.
                // Exact equality keeps the two from matching each other, so each returns only its
                // own layout.
                if(tag.equals("layout/activity_addfamily_member_complte_0")) {
                  return R.layout.activity_addfamily_member_complte;
                }
                break;
            }
            case -1676998221: {
                if(tag.equals("layout/fragment_me_0")) {
                  return R.layout.fragment_me;
                }
                break;
            }
            case -1640744427: {
                if(tag.equals("layout/fragment_sports_setp_0")) {
                  return R.layout.fragment_sports_setp;
                }
                break;
            }
            case -1639551398: {
                // A tag lands in this block only when its hashCode equals this label.
                // "layout/activity_web_notitle_0" begins the same way but is handled by its own
                // case further down, so the two web layouts are never confused.
                if(tag.equals("layout/activity_web_0")) {
                  return R.layout.activity_web;
                }
                break;
            }
            case -1637972556: {
                if(tag.equals("layout/activity_be_quiet_0")) {
                  return R.layout.activity_be_quiet;
                }
                break;
            }
            case -1622707289: {
                if(tag.equals("layout/activity_measure_blood_lipids_0")) {
                  return R.layout.activity_measure_blood_lipids;
                }
                break;
            }
            case -1561680478: {
                // item_join and activity_join are separate layouts with separate tags. Only the
                // tag spelled exactly as in this check returns R.layout.item_join.
                if(tag.equals("layout/item_join_0")) {
                  return R.layout.item_join;
                }
                break;
            }
            case -1495889305: {
                if(tag.equals("layout/activity_measure_blood_pressure_0")) {
                  return R.layout.activity_measure_blood_pressure;
                }
                break;
            }
            case -1444164243: {
                if(tag.equals("layout/dialog_bluetooth_0")) {
                  return R.layout.dialog_bluetooth;
                }
                break;
            }
            case -1397117422: {
                if(tag.equals("layout/activity_oldornew_0")) {
                  return R.layout.activity_oldornew;
                }
                break;
            }
            case -1258882901: {
                if(tag.equals("layout/fragment_health_home_news_0")) {
                  return R.layout.fragment_health_home_news;
                }
                break;
            }
            case -1223210767: {
                if(tag.equals("layout/item_report_select_0")) {
                  return R.layout.item_report_select;
                }
                break;
            }
            case -1217491992: {
                if(tag.equals("layout/fragment_health_tree_0")) {
                  return R.layout.fragment_health_tree;
                }
                break;
            }
            case -920096379: {
                if(tag.equals("layout/activity_tendency_details_0")) {
                  return R.layout.activity_tendency_details;
                }
                break;
            }
            case -860406825: {
                if(tag.equals("layout/activity_sports_target_0")) {
                  return R.layout.activity_sports_target;
                }
                break;
            }
            case -731582472: {
                if(tag.equals("layout/item_bluetooth_0")) {
                  return R.layout.item_bluetooth;
                }
                break;
            }
            case -727214148: {
                if(tag.equals("layout/activity_quiet_silent_0")) {
                  return R.layout.activity_quiet_silent;
                }
                break;
            }
            case -712240770: {
                if(tag.equals("layout/item_family_add_0")) {
                  return R.layout.item_family_add;
                }
                break;
            }
            case -657565464: {
                if(tag.equals("layout/item_measure_0")) {
                  return R.layout.item_measure;
                }
                break;
            }
            case -583314408: {
                if(tag.equals("layout/fragment_health_eplus_new_0")) {
                  return R.layout.fragment_health_eplus_new;
                }
                break;
            }
            case -558396935: {
                if(tag.equals("layout/activity_tendency_details_sign_0")) {
                  return R.layout.activity_tendency_details_sign;
                }
                break;
            }
            case -516862901: {
                if(tag.equals("layout/activity_breathe_0")) {
                  return R.layout.activity_breathe;
                }
                break;
            }
            case -510157989: {
                if(tag.equals("layout/activity_measure_equipment_operation_0")) {
                  return R.layout.activity_measure_equipment_operation;
                }
                break;
            }
            case -492581990: {
                if(tag.equals("layout/activity_birthdaypick_0")) {
                  return R.layout.activity_birthdaypick;
                }
                break;
            }
            case -475933712: {
                if(tag.equals("layout/activity_look_medical_records_0")) {
                  return R.layout.activity_look_medical_records;
                }
                break;
            }
            case -403763213: {
                // Tags for activity_measure_equipment_binding and
                // activity_measure_equipment_operation start with this same text but go to their
                // own cases. Only the full "layout/activity_measure_equipment_0" returns this id.
                if(tag.equals("layout/activity_measure_equipment_0")) {
                  return R.layout.activity_measure_equipment;
                }
                break;
            }
            case -403382875: {
                if(tag.equals("layout/item_family_head_0")) {
                  return R.layout.item_family_head;
                }
                break;
            }
            case -339868612: {
                if(tag.equals("layout/activity_breathefollow_0")) {
                  return R.layout.activity_breathefollow;
                }
                break;
            }
            case -206318910: {
                if(tag.equals("layout/activity_guide_0")) {
                  return R.layout.activity_guide;
                }
                break;
            }
            case -85256318: {
                if(tag.equals("layout/item_family_show_0")) {
                  return R.layout.item_family_show;
                }
                break;
            }
            case -67825715: {
                if(tag.equals("layout/activity_message_0")) {
                  return R.layout.activity_message;
                }
                break;
            }
            case -19793408: {
                if(tag.equals("layout/activity_measure_oxgen_tem_sugar_0")) {
                  return R.layout.activity_measure_oxgen_tem_sugar;
                }
                break;
            }
            case -6672172: {
                if(tag.equals("layout/activity_reportdetails_0")) {
                  return R.layout.activity_reportdetails;
                }
                break;
            }
            case 103603048: {
                if(tag.equals("layout/activity_family_message_0")) {
                  return R.layout.activity_family_message;
                }
                break;
            }
            case 157090906: {
                if(tag.equals("layout/fragment_sports_running_0")) {
                  return R.layout.fragment_sports_running;
                }
                break;
            }
            case 173422306: {
                if(tag.equals("layout/activity_question_0")) {
                  return R.layout.activity_question;
                }
                break;
            }
            case 302064976: {
                if(tag.equals("layout/activity_addfamily_member_0")) {
                  return R.layout.activity_addfamily_member;
                }
                break;
            }
            case 350794918: {
                if(tag.equals("layout/activity_join_0")) {
                  return R.layout.activity_join;
                }
                break;
            }
            case 375262936: {
                if(tag.equals("layout/item_measure_bloodpress_top_0")) {
                  return R.layout.item_measure_bloodpress_top;
                }
                break;
            }
            case 401143644: {
                if(tag.equals("layout/activity_measure_bodyfat_0")) {
                  return R.layout.activity_measure_bodyfat;
                }
                break;
            }
            case 414498291: {
                if(tag.equals("layout/activity_forget_password_0")) {
                  return R.layout.activity_forget_password;
                }
                break;
            }
            case 415930516: {
                if(tag.equals("layout/dialog_inputmeassger_0")) {
                  return R.layout.dialog_inputmeassger;
                }
                break;
            }
            case 434504311: {
                if(tag.equals("layout/fragment_health_eplus_0")) {
                  return R.layout.fragment_health_eplus;
                }
                break;
            }
            case 436851507: {
                if(tag.equals("layout/activity_mood_0")) {
                  return R.layout.activity_mood;
                }
                break;
            }
            case 623226299: {
                if(tag.equals("layout/activity_datebirthday_pick_0")) {
                  return R.layout.activity_datebirthday_pick;
                }
                break;
            }
            case 626115410: {
                if(tag.equals("layout/activity_web_notitle_0")) {
                  return R.layout.activity_web_notitle;
                }
                break;
            }
            case 652580983: {
                if(tag.equals("layout/item_measure_equipment_0")) {
                  return R.layout.item_measure_equipment;
                }
                break;
            }
            case 719006742: {
                if(tag.equals("layout/activity_detect_report_0")) {
                  return R.layout.activity_detect_report;
                }
                break;
            }
            case 767592526: {
                if(tag.equals("layout/activity_heightandweight_0")) {
                  return R.layout.activity_heightandweight;
                }
                break;
            }
            case 840779324: {
                if(tag.equals("layout/fragment_sports_riding_0")) {
                  return R.layout.fragment_sports_riding;
                }
                break;
            }
            case 888979528: {
                if(tag.equals("layout/fragment_healthcare_0")) {
                  return R.layout.fragment_healthcare;
                }
                break;
            }
            case 947096614: {
                if(tag.equals("layout/activity_tendency_details_new_0")) {
                  return R.layout.activity_tendency_details_new;
                }
                break;
            }
            case 1021167483: {
                if(tag.equals("layout/activity_question_drink_0")) {
                  return R.layout.activity_question_drink;
                }
                break;
            }
            case 1152108985: {
                if(tag.equals("layout/activity_measure_equipment_binding_0")) {
                  return R.layout.activity_measure_equipment_binding;
                }
                break;
            }
            case 1169982672: {
                if(tag.equals("layout/activity_health_files_0")) {
                  return R.layout.activity_health_files;
                }
                break;
            }
            case 1235747290: {
                if(tag.equals("layout/activity_loging_0")) {
                  return R.layout.activity_loging;
                }
                break;
            }
            case 1318536259: {
                if(tag.equals("layout/activity_add_healthfiles_0")) {
                  return R.layout.activity_add_healthfiles;
                }
                break;
            }
            case 1334566886: {
                if(tag.equals("layout/adapter_home_new_0")) {
                  return R.layout.adapter_home_new;
                }
                break;
            }
            case 1342803961: {
                if(tag.equals("layout/activity_system_settings_0")) {
                  return R.layout.activity_system_settings;
                }
                break;
            }
            case 1408010655: {
                if(tag.equals("layout/activity_health_news_details_0")) {
                  return R.layout.activity_health_news_details;
                }
                break;
            }
            case 1420561941: {
                if(tag.equals("layout/fragment_detetionreport_0")) {
                  return R.layout.fragment_detetionreport;
                }
                break;
            }
            case 1539753614: {
                if(tag.equals("layout/activity_health_task_0")) {
                  return R.layout.activity_health_task;
                }
                break;
            }
            case 1544759462: {
                // The tag must read "layout/fargment_tendency_details_0", spelled as written. A
                // tag spelled "layout/fragment_tendency_details_0" matches no case in this switch
                // and returns 0.
                if(tag.equals("layout/fargment_tendency_details_0")) {
                  return R.layout.fargment_tendency_details;
                }
                break;
            }
            case 1573928931: {
                if(tag.equals("layout/activity_splash_0")) {
                  return R.layout.activity_splash;
                }
                break;
            }
            case 1583781629: {
                if(tag.equals("layout/activity_release_topic_0")) {
                  return R.layout.activity_release_topic;
                }
                break;
            }
            case 1585754660: {
                if(tag.equals("layout/fragment_sports_mountaineering_0")) {
                  return R.layout.fragment_sports_mountaineering;
                }
                break;
            }
            case 1599514834: {
                if(tag.equals("layout/activity_measure_result_bodyfat_0")) {
                  return R.layout.activity_measure_result_bodyfat;
                }
                break;
            }
            case 1657851167: {
                if(tag.equals("layout/activity_addfamily_cretifiction_0")) {
                  return R.layout.activity_addfamily_cretifiction;
                }
                break;
            }
            case 1753766030: {
                if(tag.equals("layout/activity_addfamily_details_0")) {
                  return R.layout.activity_addfamily_details;
                }
                break;
            }
            case 1846307872: {
                if(tag.equals("layout/activity_healthmonitoring_0")) {
                  return R.layout.activity_healthmonitoring;
                }
                break;
            }
            case 1868268035: {
                if(tag.equals("layout/activity_delete_healthfiles_0")) {
                  return R.layout.activity_delete_healthfiles;
                }
                break;
            }
            case 1951120804: {
                if(tag.equals("layout/activity_medical_record_list_0")) {
                  return R.layout.activity_medical_record_list;
                }
                break;
            }
            case 1980255056: {
                if(tag.equals("layout/activity_measure_tobuy_0")) {
                  return R.layout.activity_measure_tobuy;
                }
                break;
            }
            case 2013163103: {
                if(tag.equals("layout/activity_register_0")) {
                  return R.layout.activity_register;
                }
                break;
            }
            case 2014370460: {
                if(tag.equals("layout/item_exception_report_0")) {
                  return R.layout.item_exception_report;
                }
                break;
            }
            case 2040584961: {
                if(tag.equals("layout/item_health_report_0")) {
                  return R.layout.item_health_report;
                }
                break;
            }
            case 2104340561: {
                if(tag.equals("layout/item_result_advices_0")) {
                  return R.layout.item_result_advices;
                }
                break;
            }
            case 2114904556: {
                if(tag.equals("layout/activity_addfamily_linkman_0")) {
                  return R.layout.activity_addfamily_linkman;
                }
                break;
            }
    }
    // Reached by any non-null tag that no case accepted, either because its hash matches no label
    // or because its equals check failed. Android never uses 0 as a resource id, so callers can
    // test for 0 to detect a miss.
    return 0;
  }

  /**
   * Turns a binding variable id into its name by indexing InnerBrLookup.sKeys, so an id is just
   * the position of its name in that array. For example, 0 gives "_all", 2 gives "item" and 9
   * gives "join".
   */
  String convertBrIdToString(int id) {
    // The array holds ten names, so valid ids run from 0 to 9. Ids such as -1 or 10 return null
    // instead of letting the array access throw ArrayIndexOutOfBoundsException. The bound is read
    // from the array on every call, so it follows any change to the size of sKeys.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // Every entry in the table is a non-null literal, so an id inside the range never yields null
    // here. Null means only that the id was out of range.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Private nested class that holds only the name table, reached here through convertBrIdToString.
   * The JVM initialises a nested class on its first active use, so the array is built on the first
   * read of sKeys rather than when DataBinderMapper loads.
   */
  private static class InnerBrLookup {
    /**
     * Positions are the ids, so the names must keep this order. Inserting a name before "join"
     * would move it from 9 to 10, and callers passing 9 would then get the new name instead. The
     * field is static and not final, and convertBrIdToString hands entries back directly, so any
     * code that replaces an element or the array changes the answer for that id in every later
     * call.
     */
    static String[] sKeys = new String[]{
            "_all"
          ,"ite"
          ,"item"
          ,"itemExceptionReport"
          ,"itemHealhtTask"
          ,"item_delete_head"
          ,"item_family_head"
          ,"itemed"
          ,"items"
          ,"join"};
  }
}
