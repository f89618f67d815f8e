/*
 * Record with public fields only and no methods: ids and counts as ints, step, calorie and
 * distance figures as doubles, a latitude and longitude pair, a long CreateTime, and several
 * strings. Any field left unset stays 0, 0.0 or null.
 */
package com.evvezo.client.bean;

public class CheckBean
{
    public int StepOrder;
    public String PictureUrl;
     public long CreateTime;
    public int ChamberID;
    public String  SuggestContent;
    public int LoudTime;
    public int BrowseCount;
    public double StepCount;
    public double KilocalorieCount;
    public double KilometerCount;
    public String result;
    public String seek;
    public String stander;
    public String distance;
    public String type;
    public double Latitude;
    public double Longitude;
    public int PhysiotherapyTypeID;
    public int FoodID;
    public String ChamberName;
    public int categoryId;
    public String value;
}
