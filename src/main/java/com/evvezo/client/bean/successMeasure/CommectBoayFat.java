/*
 * Holds one body-fat measurement as a plain serializable bean: a float score, an int body age, a
 * long test time, and every other reading as a String. Each getter returns its field as stored and
 * each setter overwrites it, with no check, conversion or derived value, so the units and number
 * format of the String readings are whatever the caller puts in. Unset references read null and
 * unset numbers read 0.
 */
package com.evvezo.client.bean.successMeasure;

import java.io.Serializable;

/**
 * 体脂成功界面 通用体脂请求参数bean
 */
public class CommectBoayFat implements Serializable {

    /**
     * Declared as float, so a score held as a double must be cast by the caller before setScore
     * accepts it. With no serialVersionUID declared, the JVM derives the id from the class's
     * shape, so adding or removing a field makes earlier serialized forms unreadable.
     */
    private float Score;//体检评分
    /**
     * BodyType is free text; nothing here limits it to a set of allowed values.
     */
    private String   BodyType;//体型

    /**
     * Kept as an int of whole years, unlike the String readings around it, so a fractional age
     * cannot be stored.
     */
    private int BodyAge;//身体年龄，单位岁
    private String FatRate;//体脂率
    private String FatLevel;//脂肪等级
    private String WaterMass;//水分
    private String MuscleMass;//肌肉量
    /**
     * Spelled Hight here and in getHight/setHight; a caller looking for the height accessor must
     * use that spelling.
     */
    private String Hight;//身高
    private String Weight;//体重
    private String BMI;//身体质量指数
    private String SubcutaneousFatRate;//皮下脂肪率
    private String SkeletalMuscleRate;//骨骼肌率
    private String LeanWeight;//瘦体重
    private String Proteins;//蛋白质
    private String BoneMass;//骨量
    private String   Metabolism;//基础代谢

    // 测量时间戳
    private long TestTime;

    public float getScore() {
        return Score;
    }

    public void setScore(float score) {
        Score = score;
    }

    public String getBodyType() {
        return BodyType;
    }

    public void setBodyType(String bodyType) {
        BodyType = bodyType;
    }

    public int getBodyAge() {
        return BodyAge;
    }

    public void setBodyAge(int bodyAge) {
        BodyAge = bodyAge;
    }

    public String getFatLevel() {
        return FatLevel;
    }

    public void setFatLevel(String fatLevel) {
        FatLevel = fatLevel;
    }

    public String getBMI() {
        return BMI;
    }

    public void setBMI(String BMI) {
        this.BMI = BMI;
    }

    public String getFatRate() {
        return FatRate;
    }

    public void setFatRate(String fatRate) {
        FatRate = fatRate;
    }

    public String getWaterMass() {
        return WaterMass;
    }

    public void setWaterMass(String waterMass) {
        WaterMass = waterMass;
    }

    public String getMuscleMass() {
        return MuscleMass;
    }

    public void setMuscleMass(String muscleMass) {
        MuscleMass = muscleMass;
    }

    public String getHight() {
        return Hight;
    }

    public void setHight(String hight) {
        Hight = hight;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public String getSubcutaneousFatRate() {
        return SubcutaneousFatRate;
    }

    public void setSubcutaneousFatRate(String subcutaneousFatRate) {
        SubcutaneousFatRate = subcutaneousFatRate;
    }

    public String getSkeletalMuscleRate() {
        return SkeletalMuscleRate;
    }

    public void setSkeletalMuscleRate(String skeletalMuscleRate) {
        SkeletalMuscleRate = skeletalMuscleRate;
    }

    public String getLeanWeight() {
        return LeanWeight;
    }

    public void setLeanWeight(String leanWeight) {
        LeanWeight = leanWeight;
    }

    public String getProteins() {
        return Proteins;
    }

    public void setProteins(String proteins) {
        Proteins = proteins;
    }

    public String getMetabolism() {
        return Metabolism;
    }

    public void setMetabolism(String metabolism) {
        Metabolism = metabolism;
    }

    public String getBoneMass() {
        return BoneMass;
    }

    public void setBoneMass(String boneMass) {
        BoneMass = boneMass;
    }

    /**
     * Returns 0 until setTestTime is called, since a long field starts at 0.
     */
    public long getTestTime() {
        return TestTime;
    }

    public void setTestTime(long testTime) {
        TestTime = testTime;
    }
}
