/*
 * Turns server response strings into beans, with one static method per response type. Every method
 * follows the same steps: some first log the raw text, a null string returns null, and any other
 * string is read by a new Gson into one bean that goes into a new ArrayList. The methods share no
 * state and need no call order, since each call builds its own Gson and list. Callers get either
 * null or a list with one element, and that element is null when the input is blank. Malformed
 * JSON makes Gson throw, and nothing here catches it.
 */
package com.evvezo.client.dao.JsonUtils;

import android.util.Log;

import com.example.baseinstallation.utils.LogUtils;
import com.google.gson.Gson;
import com.evvezo.client.bean.HomeMessageInfo;
import com.evvezo.client.bean.ProduceItemInfo;
import com.evvezo.client.bean.TendencySuccessInfo;
import com.evvezo.client.bean.success.AddFamilyMemberSuccess;
import com.evvezo.client.bean.success.BasicInformationSuccess;
import com.evvezo.client.bean.success.CloseAnAccountInfo;
import com.evvezo.client.bean.success.CommentResult711;
import com.evvezo.client.bean.success.DeleteFamilymenber;
import com.evvezo.client.bean.success.DetectionTypeSuccess;
import com.evvezo.client.bean.success.FeekBackSuccess;
import com.evvezo.client.bean.success.HealthPhysicalDetails701;
import com.evvezo.client.bean.success.HealthPhysicalSuccess;
import com.evvezo.client.bean.success.HealthPhysiotherapyDetails503;
import com.evvezo.client.bean.success.InstitutionDetails508;
import com.evvezo.client.bean.success.ObligationSuccessInfo;
import com.evvezo.client.bean.success.OrganizationDetailsInfo;
import com.evvezo.client.bean.success.PersonalFileSuccessInfo;
import com.evvezo.client.bean.success.PhysicalTherapySuccess500;
import com.evvezo.client.bean.success.PublicBean;
import com.evvezo.client.bean.success.RegionalClassificationSuccess204;
import com.evvezo.client.bean.success.ReportVocabularySuccess;
import com.evvezo.client.bean.success.RequestFamilyMemberSuccess;
import com.evvezo.client.bean.success.RequestFamilyrelationSuccess;
import com.evvezo.client.bean.success.RequestHistoryExamintionSuccess;
import com.evvezo.client.bean.success.RequestProjectDaySuccess;
import com.evvezo.client.bean.success.Result605;
import com.evvezo.client.bean.success.ResultSuccess501;
import com.evvezo.client.bean.success.SelfteSing437Info;
import com.evvezo.client.bean.success.ShoppingCartInfo;
import com.evvezo.client.bean.success.TendencyDetailsSuccess;
import com.evvezo.client.bean.success.TendencySugarDetailsSuccess;
import com.evvezo.client.bean.success.TendencychatSuccess;
import com.evvezo.client.bean.success.UseInfoSuccess;
import com.evvezo.client.bean.success.VerifyInfo;
import com.evvezo.client.bean.success.VersionUpdateSuccess;
import com.evvezo.client.bean.success.ZongjianInfo;
import com.evvezo.client.bean.success.paymentInfo;
import com.evvezo.client.bean.success1.SuccessInfo438;

import java.util.ArrayList;
import java.util.List;

/**
 * 解析检测报告
 */
public class ParesJsonForDeteReport {
    /**
     * Reads the whole response as one RequestProjectDaySuccess, so a JSON object string such as
     * {...} gives a list [bean] of size one, and null gives null.
     */
    public static List<RequestProjectDaySuccess> getReportDay(String json) {
        List<RequestProjectDaySuccess> requestProjectDaySuccesses = null;
        // String.valueOf turns a null response into the text "null", so the log line is written
        // before the null check and a missing response still shows up in the log.
        Log.e("TGA302", String.valueOf(json));
        // Returning null, not an empty list, is how callers can tell that no response was passed;
        // they must check for null before reading the list.
        if (json == null) return requestProjectDaySuccesses;
        //解析json数据
        requestProjectDaySuccesses = new ArrayList<>();
        // A new Gson is built on each call, so no parser state carries over between calls or
        // between methods.
        Gson gson = new Gson();
        // Gson maps matching JSON keys onto the bean's fields and ignores keys the bean lacks;
        // malformed text throws JsonSyntaxException, which goes straight to the caller.
        RequestProjectDaySuccess referralSuccessInfo = gson.fromJson(json, RequestProjectDaySuccess.class);
        requestProjectDaySuccesses.add(referralSuccessInfo);
        return requestProjectDaySuccesses;
    }

    /**
     * Same steps as getReportDay with ZongjianInfo as the target: null in gives null out, and a
     * parsed object gives a one-element list.
     */
    public static List<ZongjianInfo> getZongJian(String json) {
        List<ZongjianInfo> listZongJian = null;
        // The tag is written together with the raw text, or "null", so each response can be found
        // in the log.
        Log.e("TGA309", String.valueOf(json));
        if (json == null) return listZongJian;
        //解析json数据
        listZongJian = new ArrayList<>();
        Gson gson = new Gson();
        // The whole JSON string becomes one ZongjianInfo; a JSON array at the top level would not
        // match a single bean and would make Gson throw.
        ZongjianInfo referralSuccessInfo = gson.fromJson(json, ZongjianInfo.class);
        listZongJian.add(referralSuccessInfo);
        return listZongJian;
    }

    /**
     * 获取行为记录
     * @param json
     * @return
     */
    public static List<PublicBean> getReportHealthTest(String json) {
        // PublicBean is also the target type of the cart and delete methods further down, so those
        // responses are read into the same bean here.
        List<PublicBean> listReport = null;
        Log.e("TGA621", String.valueOf(json));
        // The null check comes after logging, so a null input is still logged as "null" before the
        // method returns null.
        if (json == null) return listReport;
        //解析json数据
        listReport = new ArrayList<>();
        Gson gson = new Gson();
        PublicBean referralSuccessInfo = gson.fromJson(json, PublicBean.class);
        listReport.add(referralSuccessInfo);
        return listReport;
    }


    /**
     * 所有外部检测指标
     *
     * @param json
     * @return
     */
    public static List<DetectionTypeSuccess> getTypesList(String json) {
        // Holds the single parsed DetectionTypeSuccess; it stays null only when the input string
        // is null.
        List<DetectionTypeSuccess> typesSuccessList = null;
        Log.e("TGA检测指标303", String.valueOf(json));
        if (json == null) return typesSuccessList;
        //解析json数据
        typesSuccessList = new ArrayList<>();
        Gson gson = new Gson();
        // One bean comes from the whole response, whatever the response holds inside; any inner
        // list stays inside the bean rather than being spread across this list.
        DetectionTypeSuccess referralSuccessInfo = gson.fromJson(json, DetectionTypeSuccess.class);
        typesSuccessList.add(referralSuccessInfo);
        return typesSuccessList;
    }
    /**
     * 返回所有的健康报告
     *
     * @param json
     * @return
     */
    public static List<RequestHistoryExamintionSuccess> getHistoryReport(String json) {
        // Same pattern with RequestHistoryExamintionSuccess: a null string returns null, and
        // anything else returns a list with one element.
        List<RequestHistoryExamintionSuccess> typesSuccessList = null;
        Log.e("TGA健康报告", String.valueOf(json));
        if (json == null) return typesSuccessList;
        //解析json数据
        typesSuccessList = new ArrayList<>();
        Gson gson = new Gson();
        // Blank input turns into a null bean here, which is added anyway, so the caller receives
        // [null].
        RequestHistoryExamintionSuccess referralSuccessInfo = gson.fromJson(json, RequestHistoryExamintionSuccess.class);
        typesSuccessList.add(referralSuccessInfo);
        return typesSuccessList;
    }

    /**
     * Unlike most methods here, this one does not log the raw response; it parses into
     * PersonalFileSuccessInfo and touches the result field before returning.
     */
    public static List<PersonalFileSuccessInfo> getFilesList(String json) {
        List<PersonalFileSuccessInfo> filesSuccessList = null;
        // A null input returns null before any Gson is created.
        if (json == null) return filesSuccessList;
        //解析json数据
        filesSuccessList = new ArrayList<>();
        Gson gson = new Gson();
        PersonalFileSuccessInfo referralSuccessInfo = gson.fromJson(json, PersonalFileSuccessInfo.class);
        // This call dereferences the parsed object, so it is skipped for blank input, which Gson
        // turns into null; the list then holds null.
        if (referralSuccessInfo != null) referralSuccessInfo.getResult();
        filesSuccessList.add(referralSuccessInfo);
        return filesSuccessList;
    }

    /**
     * 添加用户成功
     *
     * @param json
     * @return
     */
    public static List<AddFamilyMemberSuccess> AddFamilyMember(String json) {
        // This method writes no log line; it parses into AddFamilyMemberSuccess and wraps the bean
        // in a list of size one.
        List<AddFamilyMemberSuccess> getAddFamilyMember = null;
        if (json == null) return getAddFamilyMember;
        //解析json数据
        getAddFamilyMember = new ArrayList<>();
        Gson gson = new Gson();
        // The parsed bean is added without a null check, so blank input yields [null].
        AddFamilyMemberSuccess filesSuccessInfo = gson.fromJson(json, AddFamilyMemberSuccess.class);
        getAddFamilyMember.add(filesSuccessInfo);
        return getAddFamilyMember;
    }
    /**
     * 删除用户成功
     *
     * @param json
     * @return
     */
    public static List<DeleteFamilymenber> DeleteFamilyMember(String json) {
        // Same steps as AddFamilyMember but with DeleteFamilymenber as the target class.
        List<DeleteFamilymenber> getAddFamilyMember = null;
        if (json == null) return getAddFamilyMember;
        //解析json数据
        getAddFamilyMember = new ArrayList<>();
        Gson gson = new Gson();
        // Malformed JSON throws here, before the list is returned, so the caller gets an exception
        // and no list.
        DeleteFamilymenber filesSuccessInfo = gson.fromJson(json, DeleteFamilymenber.class);
        getAddFamilyMember.add(filesSuccessInfo);
        return getAddFamilyMember;
    }

    /**
     * Reads a RequestFamilyMemberSuccess from the whole response; a null string returns null.
     */
    public static List<RequestFamilyMemberSuccess> getFamilyMember(String json) {
        List<RequestFamilyMemberSuccess> requestFamilyMemberSuccesses = null;
        if (json == null) return requestFamilyMemberSuccesses;
        //解析json数据
        requestFamilyMemberSuccesses = new ArrayList<>();
        Gson gson = new Gson();
        // Whatever members the response holds stay inside this one bean; the returned list always
        // has one entry for non-null input that parses.
        RequestFamilyMemberSuccess referralSuccessInfo = gson.fromJson(json, RequestFamilyMemberSuccess.class);
        requestFamilyMemberSuccesses.add(referralSuccessInfo);
        return requestFamilyMemberSuccesses;
    }

    /**
     * 获取报告城市搜索的词汇
     * @param json
     * @return
     */
    public static List<ReportVocabularySuccess> getReportVocabulary(String json) {
        // Parses into ReportVocabularySuccess and then touches its result only when the bean is
        // not null.
        List<ReportVocabularySuccess> reportVocabularySuccessList = null;
        if (json == null) return reportVocabularySuccessList;
        //解析json数据
        reportVocabularySuccessList = new ArrayList<>();
        Gson gson = new Gson();
        ReportVocabularySuccess referralSuccessInfo = gson.fromJson(json, ReportVocabularySuccess.class);
        // Like getFilesList, this dereferences the parsed bean only when it is not null, so blank
        // input returns [null].
        if (referralSuccessInfo != null) referralSuccessInfo.getResult();
        reportVocabularySuccessList.add(referralSuccessInfo);
        return reportVocabularySuccessList;
    }

    /**
     * Same pattern with RequestFamilyrelationSuccess and no log line.
     */
    public static List<RequestFamilyrelationSuccess> getFamilyrelation(String json) {
        List<RequestFamilyrelationSuccess> requestFamilyrelationSuccessList= null;
        if (json == null) return requestFamilyrelationSuccessList;
        //解析json数据
        requestFamilyrelationSuccessList = new ArrayList<>();
        Gson gson = new Gson();
        // Blank input gives a null bean, which still becomes the single element of the list.
        RequestFamilyrelationSuccess referralSuccessInfo = gson.fromJson(json, RequestFamilyrelationSuccess.class);
        requestFamilyrelationSuccessList.add(referralSuccessInfo);
        return requestFamilyrelationSuccessList;
    }
    /**135登录获取uesr信息
     * 解析json数据
     * @param json
     * @return
     */
    public static List<UseInfoSuccess> getUesrInfo(String json) {
        // The log line comes first, so even a null response leaves a trace before null is
        // returned.
        List<UseInfoSuccess> useInfoSuccessList= null;
        Log.e("TGA135", String.valueOf(json));
        if (json == null) return useInfoSuccessList;
        //解析json数据
        useInfoSuccessList = new ArrayList<>();
        Gson gson = new Gson();
        // The whole response maps to one UseInfoSuccess; keys the bean does not declare are
        // dropped by Gson.
        UseInfoSuccess referralSuccessInfo = gson.fromJson(json, UseInfoSuccess.class);
        useInfoSuccessList.add(referralSuccessInfo);
        return useInfoSuccessList;
    }

    /**205反馈意见
     * 解析json数据
     * @param json
     * @return
     */
    public static List<FeekBackSuccess> getFeekBack(String json) {
        // Reads a FeekBackSuccess; a null string returns null and anything else returns one
        // element.
        List<FeekBackSuccess> feekBackSuccessList= null;
        Log.e("TGA205", String.valueOf(json));
        if (json == null) return feekBackSuccessList;
        //解析json数据
        feekBackSuccessList = new ArrayList<>();
        Gson gson = new Gson();
        // A JSON syntax error throws here and is not caught in this method.
        FeekBackSuccess referralSuccessInfo = gson.fromJson(json, FeekBackSuccess.class);
        feekBackSuccessList.add(referralSuccessInfo);
        return feekBackSuccessList;
    }

    /**
     * 向服务器修改基本资料
     *
     * @param result
     * @return
     */
    public static List<BasicInformationSuccess> getBasicInformation(String result) {
        // The parameter is named result, but it is handled as raw JSON text in the same way as
        // json is in the other methods.
        List<BasicInformationSuccess> basicInformationSuccessList = null;
        if (result == null) return basicInformationSuccessList;
        //解析json数据
        basicInformationSuccessList = new ArrayList<>();
        Gson gson = new Gson();
        // Parses the whole string into one BasicInformationSuccess; blank text yields a null bean
        // inside the list.
        BasicInformationSuccess BasicInformationList = gson.fromJson(result, BasicInformationSuccess.class);
        basicInformationSuccessList.add(BasicInformationList);
        return basicInformationSuccessList;
    }

    /**
     * @param json
     * @return 返回历史聊天
     */
    public static List<TendencychatSuccess> getTendencychat(String json) {
        // Logs the raw text, then returns null for null, or [TendencychatSuccess] after parsing.
        List<TendencychatSuccess> listTendencychat = null;
        Log.e("TGA312", String.valueOf(json));
        if (json == null) return listTendencychat;
        //解析json数据
        listTendencychat = new ArrayList<>();
        Gson gson = new Gson();
        // Any chat entries stay inside this one bean and are not split into separate list
        // elements.
        TendencychatSuccess Tendencychat = gson.fromJson(json, TendencychatSuccess.class);
        listTendencychat.add(Tendencychat);
        return listTendencychat;
    }
    /**
     * 获取各种类型的具体条目
     *
     * @param json
     * @return
     */
    public static List<TendencySuccessInfo> getTendencyItem(String json) {
        // Reads the whole response into one TendencySuccessInfo bean.
        List<TendencySuccessInfo> listTendencySuccess = null;
        // Written before the null check, so a null response appears in the log as "null".
        Log.e("TGA314", String.valueOf(json));
        if (json == null) return listTendencySuccess;
        //解析json数据
        listTendencySuccess = new ArrayList<>();
        Gson gson = new Gson();
        TendencySuccessInfo tendencySuccess = gson.fromJson(json, TendencySuccessInfo.class);
        listTendencySuccess.add(tendencySuccess);
        return listTendencySuccess;
    }


    /**
     * 获取具体某一种量的详情
     *
     * @param json
     * @return
     */
    public static List<TendencyDetailsSuccess> getTendencyDetails(String json) {
        // The list and local names mention blood pressure, but the bean type is
        // TendencyDetailsSuccess and the code parses any response into it.
        List<TendencyDetailsSuccess> listBloodPressure = null;
        // getSugarTendencyDetails logs with this same tag, so the tag alone does not show which of
        // the two methods wrote a log line.
        Log.e("TGA315", String.valueOf(json));
        if (json == null) return listBloodPressure;
        //解析json数据
        listBloodPressure = new ArrayList<>();
        Gson gson = new Gson();
        TendencyDetailsSuccess bloodPressure = gson.fromJson(json, TendencyDetailsSuccess.class);
        listBloodPressure.add(bloodPressure);
        return listBloodPressure;
    }
    /**
     * 获取血糖的min和max
     *
     * @param json
     * @return
     */
    public static List<TendencySugarDetailsSuccess> getSugarTendencyDetails(String json) {
        // Parses into TendencySugarDetailsSuccess; a null string gives null, and anything else
        // gives a list of one bean.
        List<TendencySugarDetailsSuccess> listTendencySugarDetails = null;
        Log.e("TGA315", String.valueOf(json));
        if (json == null) return listTendencySugarDetails;
        //解析json数据
        listTendencySugarDetails = new ArrayList<>();
        Gson gson = new Gson();
        // Malformed JSON throws JsonSyntaxException here, and the caller must handle it.
        TendencySugarDetailsSuccess tendencySugarDetails = gson.fromJson(json, TendencySugarDetailsSuccess.class);
        listTendencySugarDetails.add(tendencySugarDetails);
        return listTendencySugarDetails;
    }
    /**
     * Same body as getSugarTendencyDetails; only the log tag differs, so the two can be told apart
     * in the log.
     */
    public static List<TendencySugarDetailsSuccess> getSugarTendencyDetails316(String json) {
        List<TendencySugarDetailsSuccess> listTendencySugarDetails = null;
        Log.e("TGA316", String.valueOf(json));
        if (json == null) return listTendencySugarDetails;
        //解析json数据
        listTendencySugarDetails = new ArrayList<>();
        Gson gson = new Gson();
        // Both sugar methods read into the same bean class, so changing that class affects both of
        // them.
        TendencySugarDetailsSuccess tendencySugarDetails = gson.fromJson(json, TendencySugarDetailsSuccess.class);
        listTendencySugarDetails.add(tendencySugarDetails);
        return listTendencySugarDetails;
    }

    /**升级版本
     * @param json
     * @return
     */
    public static List<VersionUpdateSuccess> getVersionUpdate(String json) {
        // No log line here; a null input returns null, and anything else returns a one-element
        // list of VersionUpdateSuccess.
        List<VersionUpdateSuccess> listVersionUpdate = null;
        if (json == null) return listVersionUpdate;
        //解析json数据
        listVersionUpdate = new ArrayList<>();
        Gson gson = new Gson();
        // Blank input makes Gson return null, and that null is still added to the list.
        VersionUpdateSuccess versionUpdate = gson.fromJson(json, VersionUpdateSuccess.class);
        listVersionUpdate.add(versionUpdate);
        return listVersionUpdate;
    }


    /**437确认并提交自助询价
     * @param json
     * @return
     */
    public static List<SelfteSing437Info> getSelfteSing437(String json) {
        // Reads the response into SelfteSing437Info and wraps it, keeping the list name used in
        // getVersionUpdate.
        List<SelfteSing437Info> listVersionUpdate = null;
        if (json == null) return listVersionUpdate;
        //解析json数据
        listVersionUpdate = new ArrayList<>();
        Gson gson = new Gson();
        // The entire string becomes one bean; a malformed response throws to the caller.
        SelfteSing437Info versionUpdate = gson.fromJson(json, SelfteSing437Info.class);
        listVersionUpdate.add(versionUpdate);
        return listVersionUpdate;
    }
    /**
     * 健康体检 自助询价的套餐详情
     *
     * @param json
     * @return
     */
    public static List<HealthPhysicalSuccess> getHealthPhysical(String json) {
        // Parses into HealthPhysicalSuccess and returns it in a list of one.
        List<HealthPhysicalSuccess> healthPhysicalList = null;
        // LogUtils receives json as it is, before the null check, so a null response reaches
        // LogUtils as null, not as the text "null".
        LogUtils.e("TAG", json);
        if (json == null) return healthPhysicalList;
        //解析json数据
        healthPhysicalList = new ArrayList<>();
        Gson gson = new Gson();
        HealthPhysicalSuccess physicalSuccess = gson.fromJson(json, HealthPhysicalSuccess.class);
        healthPhysicalList.add(physicalSuccess);
        return healthPhysicalList;
    }

    /**
     * 解析理疗 套餐
     *
     * @param json
     * @return
     */
    public static List<PhysicalTherapySuccess500> getJsonToList500(String json) {
        // A null input returns null; otherwise the whole response becomes one
        // PhysicalTherapySuccess500.
        List<PhysicalTherapySuccess500> getterCategoryList = null;
        if (json == null) return getterCategoryList;
        //解析json数据
        getterCategoryList = new ArrayList<>();
        Gson gson = new Gson();
        // The element is added without a null check, so blank input gives [null].
        PhysicalTherapySuccess500 category = gson.fromJson(json, PhysicalTherapySuccess500.class);
        getterCategoryList.add(category);
        return getterCategoryList;
    }

    /**
     * 获取机构的检测项
     */
    public static List<RegionalClassificationSuccess204> getJsonToList204(String json) {
        // Same pattern with RegionalClassificationSuccess204 and no logging.
        List<RegionalClassificationSuccess204> getterCategoryList = null;
        if (json == null) return getterCategoryList;
        //解析json数据
        getterCategoryList = new ArrayList<>();
        Gson gson = new Gson();
        // Any items inside the response stay nested in this one bean, not in the returned list.
        RegionalClassificationSuccess204 category = gson.fromJson(json, RegionalClassificationSuccess204.class);
        getterCategoryList.add(category);
        return getterCategoryList;
    }

    /**
     * 解析出的筛选项
     *
     * @param json
     * @return
     */
    public static List<ResultSuccess501> getJsonToList501(String json) {
        // Parses into ResultSuccess501; a null string returns null.
        List<ResultSuccess501> getterCategoryList = null;
        if (json == null) return getterCategoryList;
        //解析json数据
        getterCategoryList = new ArrayList<>();
        Gson gson = new Gson();
        // A malformed response throws here, and no list is returned.
        ResultSuccess501 category = gson.fromJson(json, ResultSuccess501.class);
        getterCategoryList.add(category);
        return getterCategoryList;
    }


    /**
     * 自行搜索所有的项目
     *
     * @param json
     * @return
     */
    public static List<SuccessInfo438> getJsonToList438(String json) {
        // Parses into SuccessInfo438, and logs only when the input is non-null.
        List<SuccessInfo438> getterCategoryList = null;
        if (json == null) return getterCategoryList;
        // Placed after the null check, so LogUtils is never handed null in this method, unlike
        // getHealthPhysical.
        LogUtils.e("TAG438", json);
        //解析json数据
        getterCategoryList = new ArrayList<>();
        Gson gson = new Gson();
        SuccessInfo438 category = gson.fromJson(json, SuccessInfo438.class);
        getterCategoryList.add(category);
        return getterCategoryList;
    }
    /**
     * 解析健康资讯
     * @param json
     * @return
     */
    public static List<HomeMessageInfo> getHomeMessage(String json) {
        // Logs the raw text, then returns null for null, or a one-element list of HomeMessageInfo.
        List<HomeMessageInfo> informationSuccess = null;
        Log.e("TGA470", String.valueOf(json));
        if (json == null) return informationSuccess;
        //解析json数据
        informationSuccess = new ArrayList<>();
        Gson gson = new Gson();
        // Keys that HomeMessageInfo does not declare are ignored, and missing keys leave those
        // fields as the bean starts them.
        HomeMessageInfo basicInformationList = gson.fromJson(json, HomeMessageInfo.class);
        informationSuccess.add(basicInformationList);
        return informationSuccess;
    }
    /**
     * 获取购物车
     *
     * @param json
     * @return
     */
    public static List<PublicBean> getShoppingCart(String json) {
        // Cart responses parse into the generic PublicBean, the same type used by
        // getReportHealthTest and the other cart methods.
        List<PublicBean> basicInformationSuccessList = null;
        Log.e("TGA600", String.valueOf(json));
        if (json == null) return basicInformationSuccessList;
        //解析json数据
        basicInformationSuccessList = new ArrayList<>();
        Gson gson = new Gson();
        // Only one bean comes from the whole response; any cart entries stay inside it.
        PublicBean BasicInformationList = gson.fromJson(json, PublicBean.class);
        basicInformationSuccessList.add(BasicInformationList);
        return basicInformationSuccessList;
    }
    /**
     * 获取购物车数量
     *
     * @param json
     * @return
     */
    public static List<PublicBean> getShoppingCartCount(String json) {
        // Same body as getShoppingCart apart from the log tag; the count has to be read from the
        // PublicBean by the caller.
        List<PublicBean> basicInformationSuccessList = null;
        Log.e("TGA601", String.valueOf(json));
        if (json == null) return basicInformationSuccessList;
        //解析json数据
        basicInformationSuccessList = new ArrayList<>();
        Gson gson = new Gson();
        // Blank input gives a null bean, so the caller must check the single element before
        // reading a count from it.
        PublicBean BasicInformationList = gson.fromJson(json, PublicBean.class);
        basicInformationSuccessList.add(BasicInformationList);
        return basicInformationSuccessList;
    }

    /**
     * 删除购物车
     * @param json
     * @return
     */
    public static List<PublicBean> getDeleteShoppingCart(String json) {
        // Same body as getShoppingCart with its own log tag; the delete result arrives as a
        // PublicBean.
        List<PublicBean> basicInformationSuccessList = null;
        Log.e("TGA602", String.valueOf(json));
        if (json == null) return basicInformationSuccessList;
        //解析json数据
        basicInformationSuccessList = new ArrayList<>();
        Gson gson = new Gson();
        // A malformed response throws JsonSyntaxException, which is not caught here.
        PublicBean BasicInformationList = gson.fromJson(json, PublicBean.class);
        basicInformationSuccessList.add(BasicInformationList);
        return basicInformationSuccessList;
    }
    /**
     * 返回某个购物车列表项目
     * @param json
     * @return
     */
    public static List<ShoppingCartInfo> getShoppingCartItem(String json) {
        // Unlike the other cart methods, this one parses into ShoppingCartInfo, not PublicBean.
        List<ShoppingCartInfo> basicInformationSuccessList = null;
        Log.e("TGA603", String.valueOf(json));
        if (json == null) return basicInformationSuccessList;
        //解析json数据
        basicInformationSuccessList = new ArrayList<>();
        Gson gson = new Gson();
        // The whole string becomes one ShoppingCartInfo bean in a list of size one.
        ShoppingCartInfo BasicInformationList = gson.fromJson(json, ShoppingCartInfo.class);
        basicInformationSuccessList.add(BasicInformationList);
        return basicInformationSuccessList;
    }


    /**
     * 一键结算 删除 机构的项目
     *
     * @param json
     * @return
     */
    public static List<PublicBean> getDeleteAgencyID(String json) {
        // Reads the delete response into a PublicBean; a null string returns null.
        List<PublicBean> decodeAgencyIDList = null;
        Log.e("TGA604", String.valueOf(json));
        if (json == null) return decodeAgencyIDList;
        //解析json数据
        decodeAgencyIDList = new ArrayList<>();
        Gson gson = new Gson();
        // The local name says health details, but the bean read here is a PublicBean.
        PublicBean healthPhysicalDetailsInfo = gson.fromJson(json, PublicBean.class);
        decodeAgencyIDList.add(healthPhysicalDetailsInfo);
        return decodeAgencyIDList;
    }

    /**
     * 健康体检 套餐 项目详情 611
     *
     * @param json
     * @return
     */
    public static List<HealthPhysicalDetails701> getJsonToList611(String json) {
        // Reads into HealthPhysicalDetails701, the same class used by getHealthPhysical701, so
        // both responses share one bean shape.
        List<HealthPhysicalDetails701> healthPhysicalDetailsInfoList = null;
        if (json == null) return healthPhysicalDetailsInfoList;
        //解析json数据
        healthPhysicalDetailsInfoList = new ArrayList<>();
        Gson gson = new Gson();
        // Blank input yields [null], since the bean is added without a check.
        HealthPhysicalDetails701 healthPhysicalDetailsInfo = gson.fromJson(json, HealthPhysicalDetails701.class);
        healthPhysicalDetailsInfoList.add(healthPhysicalDetailsInfo);
        return healthPhysicalDetailsInfoList;
    }
    /**
     * 健康体检产品详情 701
     *
     * @param json
     * @return
     */
    public static List<HealthPhysicalDetails701> getHealthPhysical701(String json) {
        // Same parse target as getJsonToList611, but this method also logs the raw text.
        List<HealthPhysicalDetails701> healthopticalist = null;
        // LogUtils.i gets json before the null check, so it may receive null.
        LogUtils.i("TAG701", json);
        if (json == null) return healthopticalist;
        //解析json数据
        healthopticalist = new ArrayList<>();
        Gson gson = new Gson();
        HealthPhysicalDetails701 healthPhysicalSuccess = gson.fromJson(json, HealthPhysicalDetails701.class);
        healthopticalist.add(healthPhysicalSuccess);
        return healthopticalist;
    }
    /**
     * 理疗套餐详情503
     *
     * @param json
     * @return
     */
    public static List<HealthPhysiotherapyDetails503> getJsonToList503(String json) {
        // Logging comes even before the list is declared, so LogUtils always sees the raw input,
        // null or not.
        LogUtils.i("TAG503", json);
        List<HealthPhysiotherapyDetails503> healthopticalist = null;
        if (json == null) return healthopticalist;
        //解析json数据
        healthopticalist = new ArrayList<>();
        Gson gson = new Gson();
        // Parses the whole string into one HealthPhysiotherapyDetails503 bean.
        HealthPhysiotherapyDetails503 healthPhysicalSuccess = gson.fromJson(json, HealthPhysiotherapyDetails503.class);
        healthopticalist.add(healthPhysicalSuccess);
        return healthopticalist;
    }

    /**
     * 机构详情
     *
     * @param json
     * @return
     */
    public static List<OrganizationDetailsInfo> getOrganizationDetails(String json) {
        // Logs, then returns null for null input, or a one-element list of
        // OrganizationDetailsInfo.
        List<OrganizationDetailsInfo> orgDetailsList = null;
        Log.e("TGA702", String.valueOf(json));
        if (json == null) return orgDetailsList;
        //解析json数据
        orgDetailsList = new ArrayList<>();
        Gson gson = new Gson();
        // A malformed response throws here, and the caller gets no list.
        OrganizationDetailsInfo orgDetails = gson.fromJson(json, OrganizationDetailsInfo.class);
        orgDetailsList.add(orgDetails);
        return orgDetailsList;
    }

    /**
     * 一键结算 校验
     *
     * @param json
     * @return
     */
    public static List<VerifyInfo> getverify(String json) {
        // The verify response is parsed into VerifyInfo and wrapped in a list of size one.
        List<VerifyInfo> verifyInfoList = null;
        Log.e("TGA613", String.valueOf(json));
        if (json == null) return verifyInfoList;
        //解析json数据
        verifyInfoList = new ArrayList<>();
        Gson gson = new Gson();
        // The local name is reused from elsewhere; what is parsed here is a VerifyInfo.
        VerifyInfo healthPhysicalDetailsInfo = gson.fromJson(json, VerifyInfo.class);
        verifyInfoList.add(healthPhysicalDetailsInfo);
        return verifyInfoList;
    }
    /**
     * 解析机构详情508
     *
     * @param json
     * @return
     */
    public static List<InstitutionDetails508> getJsonToList508(String json) {
        // Logs with String.valueOf, so a null input shows as "null" before null is returned.
        List<InstitutionDetails508> institutionDetailsList = null;
        Log.e("TGA508", String.valueOf(json));
        if (json == null) return institutionDetailsList;
        //解析json数据
        institutionDetailsList = new ArrayList<>();
        Gson gson = new Gson();
        // The whole response becomes one InstitutionDetails508.
        InstitutionDetails508 institutionDetails508 = gson.fromJson(json, InstitutionDetails508.class);
        institutionDetailsList.add(institutionDetails508);
        return institutionDetailsList;
    }

    /**
     * 解析评论和更多评论
     *
     * @param json
     * @return
     */
    public static List<CommentResult711> getJsonToList711(String json) {
        // No logging; a null string returns null, and anything else returns [CommentResult711].
        List<CommentResult711> getterCategoryList = null;
        if (json == null) return getterCategoryList;
        //解析json数据
        getterCategoryList = new ArrayList<>();
        Gson gson = new Gson();
        // Any comments in the response stay inside this one bean, not spread across the returned
        // list.
        CommentResult711 category = gson.fromJson(json, CommentResult711.class);
        getterCategoryList.add(category);
        return getterCategoryList;
    }

    /**
     * 获取健康监测列表
     * 605
     *
     * @param json
     * @return
     */
    public static List<Result605> getJsonToList605(String json) {
        // Parses into Result605 and returns a list holding that one bean.
        List<Result605> getterCategoryList = null;
        // LogUtils.i receives json before the null check, so a null response reaches it unchanged.
        LogUtils.i("TAG605", json);
        if (json == null) return getterCategoryList;
        //解析json数据
        getterCategoryList = new ArrayList<>();
        Gson gson = new Gson();
        Result605 category = gson.fromJson(json, Result605.class);
        getterCategoryList.add(category);
        return getterCategoryList;
    }

    /**
     * 一键结算 结算 检测体检 是否可以结算
     *
     * @param json
     * @return
     */
    public static List<CloseAnAccountInfo> getProduceOrganizat(String json) {
        // Reads a CloseAnAccountInfo, and a null input returns null after logging.
        List<CloseAnAccountInfo> produceOrganizatList = null;
        Log.e("TGA611", String.valueOf(json));
        if (json == null) return produceOrganizatList;
        //解析json数据
        produceOrganizatList = new ArrayList<>();
        Gson gson = new Gson();
        // The caller reads the single bean to decide what happens next; a blank response gives a
        // null element.
        CloseAnAccountInfo produceOrganizat = gson.fromJson(json, CloseAnAccountInfo.class);
        produceOrganizatList.add(produceOrganizat);
        return produceOrganizatList;
    }
    /**
     * 解析订单列表
     *
     * @param json
     * @return
     */
    public static List<ObligationSuccessInfo> getJsonToList615(String json) {
        // Parses into ObligationSuccessInfo; any orders stay nested in this single bean.
        List<ObligationSuccessInfo> getterCategoryList = null;
        // LogUtils.e is called with json before the null check.
        LogUtils.e("TAG615", json);
        if (json == null) return getterCategoryList;
        //解析json数据
        getterCategoryList = new ArrayList<>();
        Gson gson = new Gson();
        ObligationSuccessInfo category = gson.fromJson(json, ObligationSuccessInfo.class);
        getterCategoryList.add(category);
        return getterCategoryList;
    }

    /**
     * 解析订单详情616
     *
     * @param json
     * @return
     */
    public static List<ProduceItemInfo> getJsonToList616(String json) {
        // Same steps as getJsonToList615 with ProduceItemInfo as the target class.
        List<ProduceItemInfo> getterCategoryList = null;
        LogUtils.e("TAG616", json);
        if (json == null) return getterCategoryList;
        //解析json数据
        getterCategoryList = new ArrayList<>();
        Gson gson = new Gson();
        // Malformed JSON throws here, and it is not caught.
        ProduceItemInfo category = gson.fromJson(json, ProduceItemInfo.class);
        getterCategoryList.add(category);
        return getterCategoryList;
    }
    /**
     * 获取支付方式 623
     * @param json
     * @return
     */
    public static List<paymentInfo> getJsonPaymentInfoList(String json) {
        // Parses into paymentInfo and returns it in a one-element list.
        List<paymentInfo> PaymentInfoList = null;
        // Logs before the null check, so LogUtils may receive null.
        LogUtils.e("TAG623",json);
        if (json == null) return PaymentInfoList;
        //解析json数据
        PaymentInfoList = new ArrayList<>();
        Gson gson = new Gson();
        paymentInfo Payment = gson.fromJson(json, paymentInfo.class);
        PaymentInfoList.add(Payment);
        return PaymentInfoList;
    }
}
