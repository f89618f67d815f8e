/*
 * Public-field holder for one day's values: gravity, day, temp, bubble offset, two step strings
 * and sleep hours.
 */
package com.evvezo.client.bean;

public class DayBean {
    public int gravity;
    public int day; //2月1号 儿月 01
    public int temp;
    public float bubbleOffset;
    public String mStepNum; //数步数
    public  String step; //步数
    public int SleepHour;
}
