/*
 * Public-field holder with no methods: set content, answer text, category name and image,
 * recommend type, drink and step record and surplus values, and int status flags.
 */
package com.evvezo.client.bean;

public class HealthAnalysisInfo {
    public int BrowseCount;
    public String SetContent;
    public String AnswerContent;
    public String SetCategoryName;
    public String SetImgUrl;
    public int IsCorporeity;
    public int RecommendType;
    public String title;
    public int DrinkRecordValue;
    public int DrinkSurplusValue;
    public int StepRecordValue;
    public int StepSurplusValue;
    public int RecordCompleteStatus;

    public int SetCategoryId;
    public int SetSelfCount;
    public int SeeReportStatus;
    public int ShareStatus;


}
