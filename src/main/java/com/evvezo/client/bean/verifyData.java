/*
 * Collects the member, order, amount, OS, URL and pay-method status in private fields, with plain
 * accessors and no validation. The ints default to 0 and Url to null until set. MemberId and
 * OrderID are capitalised differently from each other, which matters wherever field names become
 * JSON keys.
 */
package com.evvezo.client.bean;

public class verifyData {

    private int MemberId;
    private int OrderID;
    private double Amount;
    private int OS;
    private String Url;
    private int PayMethodStatus;

    public int getOrderID() {
        return OrderID;
    }

    public void setOrderID(int OrderID) {
        this.OrderID = OrderID;
    }

    public double getAmount() {
        return Amount;
    }

    public void setAmount(double Amount) {
        this.Amount = Amount;
    }

    public int getMemberId() {
        return MemberId;
    }

    public void setMemberId(int MemberId) {
        this.MemberId = MemberId;
    }

    public int getOS() {
        return OS;
    }

    public void setOS(int OS) {
        this.OS = OS;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public int getPayMethodStatus() {
        return PayMethodStatus;
    }

    public void setPayMethodStatus(int PayMethodStatus) {
        this.PayMethodStatus = PayMethodStatus;
    }
}
