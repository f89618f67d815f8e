package com.evvezo.client.bean;

public class ChartDataInit {
    public String Name; //姓名
    public String unitLeft; //左单位
    public String unitRight; //右单位
}
