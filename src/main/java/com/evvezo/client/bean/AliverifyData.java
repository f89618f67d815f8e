/*
 * Mutable holder for an order id, a member id, an OS code and a pay-method status as ints, plus an
 * amount as a double, with getters and setters and no checks. Because Amount is a double, values
 * such as 0.1 carry binary rounding.
 */
package com.evvezo.client.bean;

public class AliverifyData {

    private int OrderID;
    private double Amount;
    private int MemberId;
    private int OS;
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

    public int getPayMethodStatus() {
        return PayMethodStatus;
    }

    public void setPayMethodStatus(int PayMethodStatus) {
        this.PayMethodStatus = PayMethodStatus;
    }
}
