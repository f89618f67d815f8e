/*
 * Holds one cart entry, with its agency and suit details, in public fields that are read and
 * written directly with no accessors or checks.
 */
package com.evvezo.client.bean;

public class ShoppingInfo {
    public int ID;
    public int AgencyID;
    public String AgencyName;
    public String AgencyImage;
    public int SuitID;
    public String SuitName;
    public String Reminder;
    public int MemberID;
    public int Count;
    public double Price;
    public int Type;

    public String SuitImgUrl;

}
