/*
 * Holds three display strings in public fields, with no checks.
 */
package com.evvezo.client.bean;

public class TendencyInfo {
    public String name;        //检查名字
    public String textCount; //检查次数
    public String time;     //最近检查时间
}
