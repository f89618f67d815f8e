/*
 * Public fields: the ids are ints, while TotalAmount and OrderCode are strings, so the amount is
 * not parsed here.
 */
package com.evvezo.client.bean;

public class PayMentBean {
    public int OrderID;
    public int orderType;
    public String TotalAmount;
    public String OrderCode;
}
