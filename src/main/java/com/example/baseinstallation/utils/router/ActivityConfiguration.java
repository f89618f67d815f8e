package com.example.baseinstallation.utils.router;

public class ActivityConfiguration {
    /**
     * Scheme prefix that RouterUtils.StartActivity and the map overload of StartActivityForResult
     * put in front of every route name; the plain StartActivityForResult overload does not add it.
     */
    public final static String index = "router://";
    public final static String app = "app";
    public final static String healthfile = "healthfile";
    public final static String healthmonitoring = "healthmonitoring";
    public final static String SplashActivity = "SplashActivity";
    public final static String WxChangeActivity = "WxChangeActivity";
    public final static String OldorNewUserActivity = "OldorNewUserActivity";
    public final static String LoginActivity = "LoginActivity";
    public final static String MainActivity = "MainActivity";
    public final static String QuestionActivity = "QuestionActivity";
    public final static String JoinActivity = "JoinActivity";
    public final static String AddFamilyMemberActivity = "AddFamilyMemberActivity";
    public final static String AddFamilyMemberDetailsActivity = "AddFamilyMemberDetailsActivity";
    public final static String AddFamilyMemberCompleteActivity = "AddFamilyMemberCompleteActivity";
    public final static String AddFamiy_CertificationActivity = "AddFamiy_CertificationActivity";
    public final static String AddFamilyMemberLinkmanActivity = "AddFamilyMemberLinkmanActivity";
    public final static String QuestionDrinkActivity = "QuestionDrinkActivity";
    /**
     * ShiLiGameActivity, SeJueGameActivity, HuiQuanGameActivity and RouRenDuGameActivity are the
     * targets of goGame ids 1, 2, 3 and 4 respectively.
     */
    public final static String ShiLiGameActivity = "ShiLiGameActivity";
    public final static String SeJueGameActivity = "SeJueGameActivity";
    public final static String HuiQuanGameActivity = "HuiQuanGameActivity";
    public final static String HealthSelfTestActivity = "HealthSelfTestActivity";
    public final static String GuideActivity = "GuideActivity";
    public final static String WebActivity = "WebActivity";
    public final static String GuideImageActivity = "GuideImageActivity";
    public final static String MoodActivity = "MoodActivity";
    public final static String BreatheFollowActivity = "BreatheFollowActivity";
    public final static String BreatheActivity = "BreatheActivity";
    public final static String SportsActivity = "SportsActivity";
    public final static String RouRenDuGameActivity = "RouRenDuGameActivity";
    public final static String QuietSilentActivity = "QuietSilentActivity";
    public final static String BeQuietActivity = "BeQuietActivity";
    public final static String HealthMonitoringActivity = "HealthMonitoringActivity";
    public final static String AddHealthFilesActivity = "AddHealthFilesActivity";
    public final static String HeightAndWeight = "HeightAndWeight";
    public final static String MedicalRecordListActivity = "MedicalRecordListActivity";
    public final static String AddMedicalActivity = "AddMedicalActivity";
    public final static String LookMedicalRecordsActivity = "LookMedicalRecordsActivity";
    public final static String HealthFilesActivity = "HealthFilesActivity";
    public final static String DeletedHealthFilesActivity="DeletedHealthFilesActivity";
    public final static String DetectReportActivity="DetectReportActivity";
    public final static String ReportDetailsActivity="ReportDetailsActivity";
    public final static String MeasureEquipmentOperationActivity="MeasureEquipmentOperationActivity";
    public final static String ReleaseTopicActivity="ReleaseTopicActivity";
    /**
     * HealthNewsActivity is opened for both taskRuleId 17 and 18 in BaseJSInterface.goTask.
     */
    public final static String HealthNewsActivity="HealthNewsActivity";
    public final static String DateBirthdayPickActivity="DateBirthdayPickActivity";
    public final static String HealthNewsDetailsActivity="HealthNewsDetailsActivity";
    public final static String BirthdayPickActivity="BirthdayPickActivity";

}
